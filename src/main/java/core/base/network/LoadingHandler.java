/*
 * Drives the loading dialog's dots: each message with what equal to 1 shows one to three dots in
 * turn, and it reschedules itself every 300 ms while the dialog stays showing.
 */
package core.base.network;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {
    final LoadingDialog dialog;
    private int count = 0;

    LoadingHandler(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1)
            return;
        StringBuilder sb = new StringBuilder();
        // count cycles 1, 2, 3, 1 and so on. Once the dialog is hidden it resets to 0, so the next
        // show starts at one dot.
        if (count >= 3)
            count = 0;
        count++;
        for (int i = 0; i < count; i++)
            sb.append('·');
        dialog.pointView.setText(sb.toString());
        if (dialog.isShowing())
            dialog.handler.sendEmptyMessageDelayed(1, 300);
        else
            count = 0;
    }
}
