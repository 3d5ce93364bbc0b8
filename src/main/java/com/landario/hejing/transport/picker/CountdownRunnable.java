/*
 * Runs one second of the verification-code countdown: it either restores the button once the
 * controller's counter reaches 0, or decrements the counter, shows the seconds left and posts the
 * next run through scheduleTick.
 */
package com.landario.hejing.transport.picker;

class CountdownRunnable implements Runnable {
    final VerifyCodeController controller;

    CountdownRunnable(VerifyCodeController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.countdown == 0) {
            controller.button.setText("获取验证码");
            controller.button.setEnabled(true);
        } else {
            controller.button.setEnabled(false);
            controller.countdown--;
            controller.button.setText(controller.countdown + "s后获取");
            controller.scheduleTick();
        }
    }
}
