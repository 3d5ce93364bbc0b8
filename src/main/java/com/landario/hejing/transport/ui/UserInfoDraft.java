/*
 * Holds one text input for the profile completion screen together with a flag saying whether it
 * may be left blank.
 */
package com.landario.hejing.transport.ui;

import android.text.TextUtils;

public class UserInfoDraft {

    final CompleteUserInfoActivity activity;

    public UserInfoDraft(CompleteUserInfoActivity activity, boolean optional) {
        this.activity = activity;
        this.optional = optional;
    }

    public String input;

    public boolean optional;

    public boolean isInputMissing() {
        // Blank counts only for required inputs: a null or empty input with optional false is
        // missing, while the same input with optional true is not.
        return !optional && TextUtils.isEmpty(input);
    }

}
