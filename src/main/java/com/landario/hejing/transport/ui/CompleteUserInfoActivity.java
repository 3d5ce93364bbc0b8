/*
 * Shows a profile form with four text fields and four images, fills it from stored user data, and
 * uploads the completed profile. loadUserInfo parses the JSON stored under "userinfo" in the
 * "trans" preferences, fills the views, and tags each image view with a UserInfoDraft. Tapping an
 * image opens PhotoPickerActivity with a string key. The pick comes back through EventBus to
 * onEventMainThread, which stores the chosen file path in that view's tag. submitInfo validates
 * the form and uploads the fields and picked files; onResult stores the returned profile and
 * closes the screen.
 */
package com.landario.hejing.transport.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.UserInfo;
import com.landario.hejing.transport.event.UserInfoEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.JsonResponseParser;
import com.lling.photopicker.PhotoPickerActivity;
import com.lling.photopicker.beans.MediaBean;
import com.squareup.picasso.Picasso;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.manager.ActivityStack;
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
 * Implements ResponseCallback so that onResult receives the response of requestUserInfo, which
 * passes this activity as the callback.
 */
public class CompleteUserInfoActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.iv_headimage)
    ImageView ivHeadImage;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_cardid)
    EditText etCardid;
    @Bind(R.id.et_carid)
    EditText etCarid;


    /**
     * Parsed from preferences in loadUserInfo; if parsing yields null, the activity has already
     * been finished.
     */
    UserInfo userInfo;

    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_insurance_id)
    EditText etInsuranceId;
    @Bind(R.id.iv_driver_ico)
    ImageView ivDriverIco;
    @Bind(R.id.iv_run_ico)
    ImageView ivRunIco;
    @Bind(R.id.iv_operate_ico)
    ImageView ivOperateIco;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.title_bar_right)
    TextView titleBarRight;
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_mid)
    TextView titleMid;
    @Bind(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_user_info);
        // Binding must come before initTitle, which writes to the bound views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so photo-pick events reach the activity
        // only during its lifetime.
        EventBus.getDefault().register(this);
        initTitle();
    }

    /**
     * Title 初始化
     */
    private void initTitle() {
        titleMid.setText("完善个人资料");
        loadUserInfo();
    }

    private void loadUserInfo() {
        // onResult writes the same preferences key, so a successful submit changes what this
        // screen loads the next time it opens.
        String userInfoJson = PrefsUtil.getInstance("trans").getString("userinfo");
        Logger.log(TAG, "userInfoJson=" + userInfoJson);
        try {
            // Any parse failure, including malformed JSON, is treated the same as missing data.
            userInfo = JSON.parseObject(userInfoJson, UserInfo.class);
        } catch (Exception ex) {
            userInfo = null;
        }
        // Without stored user info there is nothing to show, so go to login instead
        if (userInfo == null) {
            LoginActivity.start(this);
            finish();
            // Returning here keeps the view code below from dereferencing a null userInfo.
            return;
        }
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.ico)).fit().centerCrop().into(ivHeadImage);
        etName.setText(userInfo.name);
        tvPhone.setText(userInfo.phone);
        etCardid.setText(userInfo.idCard);
        etCardid.setText(userInfo.idCard);
        etCarid.setText(userInfo.licence);
        etInsuranceId.setText(userInfo.insurance);
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.ico))
                .fit().placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .centerCrop().into(ivHeadImage);
        // Every image view gets a UserInfoDraft tag whose flag records whether the stored profile
        // already has a path for that image. submitInfo and onEventMainThread cast getTag to
        // UserInfoDraft, so both rely on the tags set here.
        ivHeadImage.setTag(new UserInfoDraft(this,!TextUtils.isEmpty(userInfo.ico)));
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.driverIco)).placeholder(R.mipmap.complete_picture).error(R.mipmap.complete_picture)
                .fit().centerCrop().into(ivDriverIco);
        ivDriverIco.setTag(new UserInfoDraft(this,!TextUtils.isEmpty(userInfo.driverIco)));
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.runIco)).placeholder(R.mipmap.complete_picture).error(R.mipmap.complete_picture)
                .fit().centerCrop().into(ivRunIco);
        ivRunIco.setTag(new UserInfoDraft(this,!TextUtils.isEmpty(userInfo.runIco)));
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.operateIco)).fit().placeholder(R.mipmap.complete_picture)
                .error(R.mipmap.complete_picture)
                .centerCrop().into(ivOperateIco);
        ivOperateIco.setTag(new UserInfoDraft(this,!TextUtils.isEmpty(userInfo.operateIco)));
    }

    @OnClick({R.id.title_left, R.id.submit, R.id.iv_headimage, R.id.iv_driver_ico, R.id.iv_run_ico, R.id.iv_operate_ico})
    public void clickListener(View view) {
        // One handler serves all six ids bound by the view binder. Each image id starts the picker
        // with its own key, so the returned event can be matched to the right view.
        switch (view.getId()) {
            case R.id.submit:
                submitInfo();
                break;
            case R.id.title_left:
                // The back arrow closes the screen without saving anything typed.
                finish();
                break;
            case R.id.iv_headimage:
                // This key comes back as event.tag in onEventMainThread and must match a case label
                // there exactly, including the "complete_opreate" spelling.
                PhotoPickerActivity.start(this, true, "complete_head", 1);
                break;
            case R.id.iv_driver_ico:
                PhotoPickerActivity.start(this, true,"complete_driver",1);
                break;
            case R.id.iv_run_ico:
                PhotoPickerActivity.start(this, true, "complete_run", 1);
                break;
            case R.id.iv_operate_ico:
                PhotoPickerActivity.start(this, true, "complete_opreate", 1);
                break;

        }
    }

    /**
     * 提交用户信息
     */
    private void submitInfo() {
        // Checks run in this order and stop at the first failure with a toast. Because values are
        // trimmed, a field holding only spaces counts as empty.
        if (StringUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.show(this, "请填写真实姓名");
            return;
        }
        if (StringUtils.isEmpty(etCardid.getText().toString().trim())) {
            ToastUtil.show(this, "请填写身份证号码");
            return;
        }
        if (StringUtils.isEmpty(etCarid.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车牌号");
            return;
        }
        if (StringUtils.isEmpty(etInsuranceId.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车保险号");
            return;
        }

        // Image checks run only after all text checks pass; whether each slot counts as missing is
        // decided by its UserInfoDraft tag.
        if (((UserInfoDraft)ivHeadImage.getTag()).isInputMissing()) {
            ToastUtil.show(this, "请选择头像");
            return;
        }
        if (((UserInfoDraft)ivDriverIco.getTag()).isInputMissing()) {
            ToastUtil.show(this, "请选择驾照照片");
            return;
        }
        if (((UserInfoDraft)ivRunIco.getTag()).isInputMissing()) {
            ToastUtil.show(this, "请选择行驶证照片");
            return;
        }
        if (((UserInfoDraft)ivOperateIco.getTag()).isInputMissing()) {
            ToastUtil.show(this, "请选择营业证照片");
            return;
        }
        // Text values are sent trimmed, the same way they were validated.
        Map<String, String> map = ApiConfig.getBaseParams(true);
        map.put("name", etName.getText().toString().trim());
        map.put("idCard", etCardid.getText().toString().trim());
        map.put("licence", etCarid.getText().toString().trim());
        map.put("insurance", etInsuranceId.getText().toString().trim());

        // Tagging the request with this activity lets onDestroy cancel it through
        // UploadRequest.cancelTag.
        com.net.http.client.request.UploadRequest request = NetRequest.getInstance()
                .url(ApiConfig.URL_COMPLETE_INFO)
                .params(map)
                .tag(this);
        // A slot adds a file part only when its tag holds a non-empty path, which
        // onEventMainThread sets after a pick. The part names are ico, driverIco, operateIco and
        // runIco.
        if (!TextUtils.isEmpty(((UserInfoDraft)ivHeadImage.getTag()).input)) {
            request.addFile(new Pair<String, File>("ico", new File(((UserInfoDraft)ivHeadImage.getTag()).input)));
        }
        if (!TextUtils.isEmpty(((UserInfoDraft)ivDriverIco.getTag()).input)) {
            request.addFile(new Pair<String, File>("driverIco", new File(((UserInfoDraft)ivDriverIco.getTag()).input)));
        }
        if (!TextUtils.isEmpty(((UserInfoDraft)ivOperateIco.getTag()).input)) {
            request.addFile(new Pair<String, File>("operateIco", new File(((UserInfoDraft)ivOperateIco.getTag()).input)));
        }
        if (!TextUtils.isEmpty(((UserInfoDraft)ivRunIco.getTag()).input)) {
            request.addFile(new Pair<String, File>("runIco", new File(((UserInfoDraft)ivRunIco.getTag()).input)));
        }
        // The dialog cannot be cancelled, so the form stays covered while the upload runs; it is
        // kept in a field so onResult can dismiss it.
        progressDialog = new LoadingDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("正在上传……");
        progressDialog.show();
        request.execute(new CompleteUserInfoUploadCallback(this));

    }

    /**
     * Created in submitInfo and dismissed in onResult.
     */
    Dialog progressDialog;

    /**
     * The onEventMainThread name makes EventBus deliver the pick event on the UI thread, where
     * Picasso and the views can safely be updated.
     */
    public void onEventMainThread(com.lling.photopicker.beans.PhotoPickEvent event) {
        // The selection is read from PhotoSelection, not from the event, and only the first item
        // is used; a null or empty list leaves every tag unchanged.
        List<MediaBean> list = com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos();
        if (list == null || list.size() <= 0)
            return;
        // event.tag is the key that clickListener passed to PhotoPickerActivity.start; a key with
        // no matching case changes nothing.
        switch (event.tag) {
            case "complete_head":
                UserInfoDraft tag = (UserInfoDraft) ivHeadImage.getTag();
                // The raw path is stored first, so if compression throws, submitInfo still uploads
                // the original file.
                tag.input = list.get(0).getRealPath();
                ivHeadImage.setTag(tag);
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit()
                        .placeholder(R.mipmap.head_default).error(R.mipmap.head_default).centerCrop()
                        .centerCrop().into(ivHeadImage);
                try {
                    // On success the tag points to the compressed file, which is what submitInfo
                    // uploads. The tag is the same object, so setTag only stores it again.
                    File destFile = ImageUtils.compressImage(list.get(0).getRealPath());
                    tag.input = destFile.getAbsolutePath();
                    ivHeadImage.setTag(tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "complete_driver":
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().placeholder(R.mipmap.complete_picture)
                        .error(R.mipmap.complete_picture)
                        .centerCrop().into(ivDriverIco);
                // Same steps as the head slot, except the preview starts before the tag is
                // updated; this order does not change the stored path.
                tag = (UserInfoDraft) ivDriverIco.getTag();
                tag.input = list.get(0).getRealPath();
                ivDriverIco.setTag(tag);
                try {
                    File destFile = ImageUtils.compressImage(list.get(0).getRealPath());
                    tag.input = destFile.getAbsolutePath();
                    ivDriverIco.setTag(tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "complete_run":
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().placeholder(R.mipmap.complete_picture)
                        .error(R.mipmap.complete_picture)
                        .centerCrop().into(ivRunIco);
                tag = (UserInfoDraft) ivRunIco.getTag();
                tag.input = list.get(0).getRealPath();
                ivRunIco.setTag(tag);
                try {
                    File destFile = ImageUtils.compressImage(list.get(0).getRealPath());
                    tag.input = destFile.getAbsolutePath();
                    ivRunIco.setTag(tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "complete_opreate":
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().placeholder(R.mipmap.complete_picture)
                        .error(R.mipmap.complete_picture)
                        .centerCrop().into(ivOperateIco);
                tag = (UserInfoDraft) ivOperateIco.getTag();
                tag.input = list.get(0).getRealPath();
                ivOperateIco.setTag(tag);
                try {
                    File destFile = ImageUtils.compressImage(list.get(0).getRealPath());
                    tag.input = destFile.getAbsolutePath();
                    ivOperateIco.setTag(tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels any upload started by submitInfo, since that request was tagged with this
        // activity.
        com.net.http.client.request.UploadRequest.cancelTag(this);
    }

    /**
     * No extras are passed; the screen reads everything it needs from preferences.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CompleteUserInfoActivity.class));
    }

    /**
     * Sends the common base parameters to the user-info endpoint; the response arrives in onResult
     * because this activity is the callback.
     */
    final void requestUserInfo() {
        NetRequest.with(this)
                .params(ApiConfig.getBaseParams(true))
                .request(ApiConfig.URL_USER_INFO, this);
    }

    @Override
    public void onResult(boolean success, String result, VolleyError volleyError, String tag) {
        // Dismisses the upload dialog that submitInfo showed before handling the response.
        progressDialog.dismiss();
        // parseResponse gets both the raw result and any Volley error; a null event or missing
        // data goes to the else branch.
        UserInfoEvent event = JsonResponseParser.parseResponse(this, UserInfoEvent.class, result, volleyError);
        // On success the returned profile is turned back into JSON and stored under the key that
        // loadUserInfo reads.
        if (event != null && event.data != null) {
            String userInfoJson = JSON.toJSONString(event.data);
            PrefsUtil.getInstance("trans").putString("userinfo", userInfoJson).commit();
            // When the activity stack has at least two entries, the entry at index size minus two
            // is also finished; with three entries, that is index 1.
            if (ActivityStack.getInstance().getActivities().size() >= 2)
                ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 2).finish();
            finish();

            // Launched after finish with true as the hint argument, using this finishing activity
            // as the context.
            AuthUserInfoActivity.startWithHint(this, true);
        } else {
            // A failed or empty response still closes this screen and the same stack entry, so the
            // user is not left on the form.
            if (ActivityStack.getInstance().getActivities().size() >= 2)
                ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 2).finish();
            finish();
        }

    }

}
