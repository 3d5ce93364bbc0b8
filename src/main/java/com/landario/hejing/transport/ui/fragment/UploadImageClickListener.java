/*
 * Click handler that uploads the first picked image path of a TakeOrderFragment. When no path is
 * held, it asks the user to pick an image instead.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import core.base.common.Logger;
import core.base.common.ToastUtil;

/**
 * 类描述：上传图片
 */
class UploadImageClickListener implements View.OnClickListener {
    final TakeOrderFragment fragment;

    UploadImageClickListener(TakeOrderFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        if (fragment.imagePaths.size() > 0) {
            Logger.log(fragment.TAG + "AAAAA", fragment.imagePaths.get(0));
            // Only index 0 is uploaded; the clear that follows also drops any further paths.
            fragment.uploadImages(fragment.imagePaths.get(0));
            fragment.imagePaths.clear();
        } else {
            ToastUtil.show(fragment.activity, "请选择图片");
        }
    }
}
