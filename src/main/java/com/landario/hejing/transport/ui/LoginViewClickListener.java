/*
 * Click listener that holds a LoginActivity; its onClick method body is empty, so a click does
 * nothing.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

class LoginViewClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginViewClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }

}
