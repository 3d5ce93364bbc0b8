/*
 * Shows and edits a user's profile details. The form is filled from user JSON cached in the
 * "trans" preferences; the save button sends the trimmed name and ID number to the server, and
 * onResult reports success. A photo picked through PhotoPickerActivity is shown at once and
 * uploaded behind a progress dialog. The activity stays registered on the default EventBus from
 * onCreate to onDestroy, which is how the picker's event reaches onEventMainThread; onDestroy also
 * cancels uploads tagged with this activity.
 */
package com.landario.hejing.transport.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.UserInfo;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.lling.photopicker.PhotoPickerActivity;
import com.lling.photopicker.beans.MediaBean;
import com.squareup.picasso.Picasso;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.dialog.DialogUtil;
import core.base.network.LoadingDialog;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.ImageUtils;
import core.base.utils.PrefsUtil;
import core.base.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @Description:未认证用户查看修改个人资料界面
 */
public class NoAuthUserInfoActivity extends BaseActivity implements ResponseCallback {
    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_tv)
    TextView titleMid;
    @Bind(R.id.title_bar_right)
    TextView titleRight;
    @Bind(R.id.tv_name)
    EditText tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.iv_head_image)
    ImageView headImage;
    @Bind(R.id.et_real_name)
    EditText etRealName;
    @Bind(R.id.et_cardid)
    EditText etCardid;

    /**
     * Created anew for each avatar upload, so the field holds only the latest dialog.
     */
    Dialog progressDialog;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_auth_user_info);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the picker's PhotoPickEvent is delivered
        // only while registered.
        EventBus.getDefault().register(this);
        showUserInfo();
    }

    /**
     * Fills the form from the cached user JSON. If it is missing or parsing throws, the login
     * screen is opened in this screen's place.
     */
    private void showUserInfo() {
        // Title and save button are set before the cache is read, so they are in place even when
        // the screen then closes for login.
        titleMid.setText("个人资料");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");
        String userInfoJson = PrefsUtil.getInstance("trans").getString("userinfo");
        Logger.log(TAG, "userInfoJson=" + userInfoJson);
        try {
            userInfo = JSONObject.parseObject(userInfoJson, UserInfo.class);
        } catch (Exception e) {
            userInfo = null;
        }
        if (userInfo == null) {
            LoginActivity.start(NoAuthUserInfoActivity.this);
            finish();
            return;
        }
        // A failed image load falls back to R.drawable.test; fit and centerCrop scale the picture
        // to the view's size.
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.ico)).fit().error(R.drawable.test).centerCrop().into(headImage);
        etRealName.setText(userInfo.name);
        etCardid.setText(userInfo.idCard);
        tvPhone.setText(userInfo.phone);
    }

    @OnClick({R.id.title_bar_left, R.id.tv_call_phone, R.id.tv_update_pwd, R.id.iv_head_image, R.id.title_bar_right,
            R.id.tv_phone, R.id.btn_submit})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.tv_call_phone:
                DialogUtil.show(this, getString(R.string.service_phone));
                break;
            case R.id.tv_update_pwd:
                UpdatePwdActivity.start(this);
                break;
            case R.id.btn_submit:
                CompleteUserInfoActivity.launch(NoAuthUserInfoActivity.this);
                break;
            case R.id.iv_head_image:
                // The tag noAuth_headImag is checked again in onEventMainThread, so pick events
                // carrying other tags are ignored there.
                PhotoPickerActivity.start(this, true, "noAuth_headImag", 1);
                break;
            case R.id.title_bar_right:
                submitInfo();
                break;
            case R.id.tv_phone:
                ToastUtil.show(this, "电话号码不能修改！");
                break;
        }
    }

    private void submitInfo() {
        // Both fields are checked after trimming, so input of only spaces counts as empty; the
        // first empty field stops the save with its own message.
        if (StringUtils.isEmpty(etRealName.getText().toString().trim())) {
            ToastUtil.show(this, "真实姓名不能为空");
        } else if (StringUtils.isEmpty(etCardid.getText().toString().trim())) {
            ToastUtil.show(this, "身份证号不能为空");
        } else {
            Map<String, String> params = ApiConfig.getBaseParams(true);//通用参数
            params.put("name", etRealName.getText().toString().trim());//修改后的真实姓名
            params.put("idCard", etCardid.getText().toString().trim());//修改后的身份证号
            // No tag is set, and onResult checks none, so every reply it receives is treated as
            // the reply to this save.
            NetRequest.with(NoAuthUserInfoActivity.this)
                    .showLoading(false)
                    .params(params)
                    .request(ApiConfig.UPDATE_USER_INFO_URL, this);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NoAuthUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResult(boolean success, String data, VolleyError error, String tag) {
        // Only a validated reply shows the success message; nothing more is done here when
        // validation fails.
        if (ResponseValidator.validateResponse(this, success, data, error)) {
            ToastUtil.show(this, "修改成功");
        }
    }

    /**
     * 监听相册操作回调
     */
    public void onEventMainThread(com.lling.photopicker.beans.PhotoPickEvent event) {
        // Events with other tags are ignored, and of the selected photos only the first is used.
        if ("noAuth_headImag".equals(event.tag)) {
            List<MediaBean> picList = com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos();
            if (picList != null) {
                if (picList.get(0) != null) {
                    // The local file is shown before uploading, so the new avatar appears at once
                    // whatever the upload result.
                    Picasso.with(this).load(new File(picList.get(0).getRealPath()))
                            .error(R.drawable.test)
                            .fit()
                            .centerCrop()
                            .into(headImage);
                    // Tagging the request with this activity lets onDestroy cancel it through
                    // cancelTag(this).
                    com.net.http.client.request.UploadRequest uploadRequest = NetRequest.getInstance().url(ApiConfig.UPLOAD_AVATAR_URL)
                            .params(ApiConfig.getBaseParams(true))
                            .tag(this);
                    // The compressed file is tried first; if compression throws, the original file
                    // is attached under the same field name ico, so the upload goes ahead either
                    // way.
                    try {
                        uploadRequest.addFile(new Pair<String, File>("ico", ImageUtils
                                .compressImage(picList.get(0).getRealPath())));
                    } catch (Exception e) {
                        uploadRequest.addFile(new Pair<String, File>("ico", new File(picList.get(0)
                                .getRealPath())));
                        e.printStackTrace();
                        Logger.log(TAG, "压缩图片出错");
                    }
                    // The dialog cannot be dismissed by the user; it is created after the file is
                    // attached and shown before the upload starts.
                    progressDialog = new LoadingDialog(this);
                    progressDialog.setTitle("正在上传……");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The upload result goes to NoAuthAvatarUploadCallback, which is given this
                    // activity.
                    uploadRequest.execute(new NoAuthAvatarUploadCallback(this));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps later picker events away from a destroyed activity, and cancelTag
        // asks to cancel any upload still tagged with it.
        EventBus.getDefault().unregister(this);
        com.net.http.client.request.UploadRequest.cancelTag(this);
    }
}
