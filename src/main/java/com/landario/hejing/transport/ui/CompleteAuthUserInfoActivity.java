/*
 * Shows the stored profile of the current user and lets them edit name, ID number, plate number,
 * insurance number, the head photo and three certificate photos, then uploads only what differs.
 * loadUserInfo parses the profile JSON from preferences, sends the user to login if it can't be
 * parsed, sets editability from checkState and fills the views. Picked photos arrive as EventBus
 * events (registered in onCreate, unregistered in onDestroy) and are kept as file paths in each
 * ImageView's tag. submitChanges and clickListener read that tag to tell a newly picked image from
 * the stored one. submitChanges compares the trimmed fields with userInfo and sends the changed
 * ones together with any tagged files.
 */
package com.landario.hejing.transport.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.callback.SuccessDialog;
import com.landario.hejing.transport.event.UserInfo;
import com.landario.hejing.transport.network.ApiConfig;
import com.lling.photopicker.PhotoPickerActivity;
import com.lling.photopicker.beans.MediaBean;
import com.squareup.picasso.Picasso;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.dialog.DialogUtil;
import core.base.network.LoadingDialog;
import core.base.network.NetRequest;
import core.base.utils.ImageUtils;
import core.base.utils.PrefsUtil;
import core.base.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 个人资料页面，展示认证用户信息并提交修改
 */
public class CompleteAuthUserInfoActivity extends BaseActivity {

    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_mid)
    TextView titleMid;
    @Bind(R.id.title_right)
    TextView titleRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_head_image)
    ImageView ivHeadImage;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_cardid)
    EditText etCardid;
    @Bind(R.id.et_checkstate)
    TextView etCheckState;
    @Bind(R.id.et_carid)
    EditText etCarid;
    @Bind(R.id.et_insurance_id)
    EditText etInsuranceId;
    @Bind(R.id.iv_driver_ico)
    ImageView ivDriverIco;
    @Bind(R.id.iv_run_ico)
    ImageView ivRunIco;
    @Bind(R.id.iv_operate_ico)
    ImageView ivOperateIco;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_update_pwd)
    TextView tvUpdatePwd;


    /**
     * Holds the value of the last setEditable call and is forwarded to PreviewSingleImageActivity
     * for the certificate images. If checkState is none of "1", "-1" or "2", setEditable never
     * runs. This flag then stays false while the views keep the enabled state set by the layout.
     */
    private boolean editable;


    /**
     * The parsed stored profile. It is the baseline that submitChanges compares the fields
     * against, and it supplies the server image paths when no new photo is tagged. It is non-null
     * whenever loadUserInfo returns without finishing the activity.
     */
    UserInfo userInfo;
    /**
     * A new LoadingDialog is created for each save that actually sends a request.
     */
    Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_authuser_info);
        // Binding must come before initViews, because initViews and loadUserInfo touch the bound
        // views. Registering with EventBus here lets photo-pick events reach onEventMainThread.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        titleMid.setText("个人资料");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");
        loadUserInfo();

        // isHint comes from the intent that launched this screen. A missing extra means false, so
        // the service-phone dialog appears only when the caller asks for it.
        boolean isHint = getIntent().getBooleanExtra("isHint", false);
        if (isHint){
            SuccessDialog.showSuccessDialog(this,getString(R.string.service_phone));
        }
    }


    private void loadUserInfo() {
        // Reads the cached profile JSON stored under key "userinfo" in the "trans" preferences.
        String userInfoJson = PrefsUtil.getInstance("trans").getString("userinfo");
        Logger.log(TAG, "userInfoJson=" + userInfoJson);
        try {
            // Any exception thrown while parsing is treated the same as a missing profile.
            userInfo = com.alibaba.fastjson.JSON.parseObject(userInfoJson, UserInfo.class);

        } catch (Exception e) {
            userInfo = null;
        }
        // Without a readable stored profile the login screen takes this screen's place, so no
        // save runs on a null profile.
        if (userInfo == null) {
            LoginActivity.start(this);
            finish();
            return;
        }


        // checkState "1" locks the form and hides both save controls, so nothing can be submitted
        // while review is pending. "-1" and "2" unlock editing and show btnSubmit. Any other value
        // leaves these views as the layout set them.
        if ("1".equals(userInfo.checkState)) {           //正在审核中
            setEditable(false);
            etCheckState.setText("正在审核中");
            etCheckState.setTextColor(getResources().getColor(R.color.yellow));
            titleRight.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        } else if ("-1".equals(userInfo.checkState)) {    //审核被拒绝
            setEditable(true);
            etCheckState.setText("审核不通过");
            etCheckState.setTextColor(getResources().getColor(R.color.yellow));
            btnSubmit.setVisibility(View.VISIBLE);
        } else if ("2".equals(userInfo.checkState)){     //审核通过
            setEditable(true);
            etCheckState.setText("审核通过");
            btnSubmit.setVisibility(View.VISIBLE);
        }
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.ico)).fit().centerCrop().into(ivHeadImage);

        etName.setText(userInfo.name);
        tvPhone.setText(userInfo.phone);

        etCardid.setText(userInfo.idCard);
        etCardid.setText(userInfo.idCard);
        etCarid.setText(userInfo.licence);
        etInsuranceId.setText(userInfo.insurance);

        // The head image falls back to the upload placeholder both while loading and on error. The
        // three certificate images below use the "normal" variant instead.
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.ico)).fit().placeholder(R.mipmap.ic_upload_image).error(R.mipmap.ic_upload_image).centerCrop().into(ivHeadImage);
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.driverIco)).placeholder(R.mipmap.ic_upload_image_normal).error(R.mipmap.ic_upload_image_normal).fit().centerCrop().into(ivDriverIco);
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.runIco)).placeholder(R.mipmap.ic_upload_image_normal).error(R.mipmap.ic_upload_image_normal).fit().centerCrop().into(ivRunIco);
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.operateIco)).fit().placeholder(R.mipmap.ic_upload_image_normal).error(R.mipmap.ic_upload_image_normal).centerCrop().into(ivOperateIco);

    }

    /**
     * 设置页面的展示状态
     */
    public void setEditable(boolean editable) {
        // Only the head image and the four text fields are toggled. The certificate images stay
        // clickable in both states and open a preview either way, with the editable flag passed
        // along.
        ivHeadImage.setEnabled(editable);
        etName.setEnabled(editable);
        etCardid.setEnabled(editable);
        etCarid.setEnabled(editable);
        etInsuranceId.setEnabled(editable);
        this.editable = editable;
    }


    @OnClick({R.id.title_left, R.id.title_right, R.id.tv_phone, R.id.btn_submit, R.id.tv_update_pwd, R.id.iv_head_image, R.id.iv_driver_ico, R.id.iv_run_ico, R.id.iv_operate_ico, R.id.tv_tip_tip})
    public void clickListener(View view) {
        // The three certificate cases choose their source from the view's tag. A tag means a newly
        // picked local path (last argument true); no tag means the stored server path from
        // userInfo (false). Their tags ("authuserinfo_…") must match the branches in
        // onEventMainThread.
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_tip_tip:
                DialogUtil.show(this,getString(R.string.update_success_hint));
                break;
            case R.id.title_right:          //title上的更改提交
                // Saving runs only from the title's right action. btn_submit opens
                // CompleteUserInfoActivity instead.
                submitChanges();
                break;
            case R.id.tv_phone://手机号不能修改了
                ToastUtil.show(this,"电话号码不能修改！");
                break;
            case R.id.btn_submit:
                CompleteUserInfoActivity.launch(this);
                break;
            case R.id.tv_update_pwd:        //更改密码
                UpdatePwdActivity.start(this);
                break;
            case R.id.iv_head_image:        //headImage
                // The tag "Auth_headImag" comes back on the PhotoPickEvent and selects the
                // head-image branch in onEventMainThread.
                PhotoPickerActivity.start(this, true, "Auth_headImag", 1);
                break;
            case R.id.iv_driver_ico:        //驾驶证
                if (ivDriverIco.getTag()==null)
                    PreviewSingleImageActivity.start(this, this.editable, "authuserinfo_driver", userInfo.driverIco,false);
                else
                    PreviewSingleImageActivity.start(this, this.editable, "authuserinfo_driver", ivDriverIco.getTag().toString(),true);
                break;
            case R.id.iv_run_ico:           //行驶证
                if (ivRunIco.getTag()==null)
                    PreviewSingleImageActivity.start(this, this.editable, "authuserinfo_run", userInfo.runIco,false);
                else
                    PreviewSingleImageActivity.start(this, this.editable, "authuserinfo_run", ivRunIco.getTag().toString(),true);
                break;
            case R.id.iv_operate_ico:       //营运证
                if (ivOperateIco.getTag()==null)
                    PreviewSingleImageActivity.start(this, this.editable, "authuserinfo_operate", userInfo.operateIco,false);
                else
                    PreviewSingleImageActivity.start(this, this.editable, "authuserinfo_operate", ivOperateIco.getTag().toString(),true);
                break;

        }
    }


    //提交出更改
    private void submitChanges() {
        // Change detection below counts map entries and treats two entries from getBaseParams as
        // the baseline. Each field that differs from userInfo adds exactly one entry.
        Map<String, String> params = ApiConfig.getBaseParams(true);
        // Each of the four fields is required. The first empty one shows its toast and returns
        // before any request is built. A field equal to the stored value after trimming is left
        // out of params.
        if (StringUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.show(this, "请填写姓名");
            return;
        } else {
            if (!etName.getText().toString().trim().equals(userInfo.name)) {  //新改的不等于老的
                params.put("name", etName.getText().toString().trim());
            }
        }


        if (StringUtils.isEmpty(etCardid.getText().toString().trim())) {
            ToastUtil.show(this, "请填写身份证号");
            return;
        } else {
            if (!etCardid.getText().toString().trim().equals(userInfo.idCard)) {
                params.put("idCard", etCardid.getText().toString().trim());
            }
        }

        if (StringUtils.isEmpty(etCarid.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车牌号");
            return;
        } else {
            if (!etCarid.getText().toString().trim().equals(userInfo.licence)) {
                params.put("licence", etCarid.getText().toString().trim());
            }
        }

        if (StringUtils.isEmpty(etInsuranceId.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车保险号");
            return;
        } else {
            if (!etInsuranceId.getText().toString().trim().equals(userInfo.insurance)) {
                params.put("insurance", etInsuranceId.getText().toString().trim());
            }
        }
        boolean isChanges = false;    //有更改吗？
        // Worked example: a baseline of 2 entries plus a changed name and a changed plate gives
        // size 4, which counts as a change. With no field changed the size stays 2, so only a
        // picked image can still set isChanges.
        if (params.size() > 2) {      //说明有更改
            isChanges = true;
        }
        // The request is built even when nothing changed. It is executed only in the else branch
        // below.
        com.net.http.client.request.UploadRequest request = NetRequest.getInstance().url(ApiConfig.UPDATE_USER_INFO_URL).params(params).tag(this);
        // A non-null tag means a photo was picked in this session. Its value is the compressed
        // path if compression succeeded, otherwise the original path. Any picked image counts as a
        // change even when no text field differs.
        if (ivHeadImage.getTag() != null) {
            request.addFile(new Pair<String, File>("ico", new File(ivHeadImage.getTag().toString())));
            isChanges = true;
        }
        if (ivDriverIco.getTag() != null) {
            request.addFile(new Pair<String, File>("driverIco", new File(ivDriverIco.getTag().toString())));
            isChanges = true;
        }
        if (ivRunIco.getTag() != null) {
            request.addFile(new Pair<String, File>("runIco", new File(ivRunIco.getTag().toString())));
            isChanges = true;
        }
        if (ivOperateIco.getTag() != null) {
            request.addFile(new Pair<String, File>("operateIco", new File(ivOperateIco.getTag().toString())));
            isChanges = true;
        }

        if (!isChanges) {   //未做任何更改
            ToastUtil.show(this, "未做更改，无需保存");
        } else {
            // The dialog is non-cancelable so it can't be dismissed while the upload runs.
            // UploadImageCallback receives this activity.
            progressDialog = new LoadingDialog(this);
            progressDialog.setTitle("正在保存……");
            progressDialog.setCancelable(false);
            progressDialog.show();
            request.execute(new UploadImageCallback(this));
        }

    }

    //拍照或选择照片回调
    public void onEventMainThread(com.lling.photopicker.beans.PhotoPickEvent event) {
        List<MediaBean> list = com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos();
        if (list != null && list.get(0) != null) {
            if ("Auth_headImag".equals(event.tag)) {//headimag action
                // The original path is set first so the tag still holds a usable path if
                // compressImage throws. On success the compressed result replaces it. The preview
                // always shows the original file.
                ivHeadImage.setTag(list.get(0).getRealPath());
                try {
                    ivHeadImage.setTag(ImageUtils.compressImage(list.get(0).getRealPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().centerCrop().into(ivHeadImage);
            } else if ("authuserinfo_driver".equals(event.tag)) {         //驾驶证
                // Same pattern as the head image. The tag later drives both the driverIco upload
                // and the preview choice in clickListener.
                ivDriverIco.setTag(list.get(0).getRealPath());
                try {
                    ivDriverIco.setTag(ImageUtils.compressImage(list.get(0).getRealPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().centerCrop().into(ivDriverIco);
            } else if ("authuserinfo_run".equals(event.tag)) {             //行驶证
                // Same pattern, for the runIco upload part and its preview.
                ivRunIco.setTag(list.get(0).getRealPath());
                try {
                    ivRunIco.setTag(ImageUtils.compressImage(list.get(0).getRealPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().centerCrop().into(ivRunIco);
            } else if ("authuserinfo_operate".equals(event.tag)) {        //营运证
                // Same pattern, for the operateIco upload part and its preview.
                ivOperateIco.setTag(list.get(0).getRealPath());
                try {
                    ivOperateIco.setTag(ImageUtils.compressImage(list.get(0).getRealPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().centerCrop().into(ivOperateIco);
            }
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. Without it the bus would keep delivering events to
        // the destroyed activity and keep a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
