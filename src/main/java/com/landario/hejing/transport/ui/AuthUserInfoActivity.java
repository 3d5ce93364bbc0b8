/*
 * Shows and edits the user's profile: name, ID card, plate number, insurance number, avatar and
 * three certificate photos. loadUserInfo reads the stored user JSON, sets editability and status
 * text from checkState and fills the views; without a parsable record it opens login instead. A
 * picked photo arrives through EventBus as a PhotoPickEvent, and onEventMainThread stores its
 * local file path in the matching ImageView's tag. saveUserInfo then sends only the changed text
 * fields plus every image whose tag is set, so a null tag means no new image. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.landario.hejing.transport.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.callback.SuccessDialog;
import com.landario.hejing.transport.event.UserInfo;
import com.landario.hejing.transport.network.ApiConfig;
import com.lling.photopicker.PhotoPickerActivity;
import com.lling.photopicker.beans.MediaBean;
import com.lling.photopicker.beans.PhotoPickEvent;
import com.lling.photopicker.utils.PhotoSelection;
import com.net.http.client.request.UploadRequest;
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
 * 认证用户信息页面
 */
public class AuthUserInfoActivity extends BaseActivity {

    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_tv)
    TextView titleMid;
    @Bind(R.id.title_bar_right)
    TextView titleRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_update_pwd)
    TextView tvUpdatePwd;
    @Bind(R.id.et_check_state)
    TextView etCheckState;
    @Bind(R.id.iv_head_image)
    ImageView ivHeadImage;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_cardid)
    EditText etCardid;
    @Bind(R.id.et_carid)
    EditText etCarid;
    @Bind(R.id.et_insurance_id)
    EditText etInsuranceId;
    @Bind(R.id.iv_driverIco)
    ImageView ivDriverIco;
    @Bind(R.id.iv_runIco)
    ImageView ivRunIco;
    @Bind(R.id.iv_operateIco)
    ImageView ivOperateIco;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Mirrors the last setEditable call; clickListener hands it to the certificate preview.
     */
    private boolean editable;
    /**
     * Parsed from stored prefs in loadUserInfo; saveUserInfo compares the edited text against it,
     * so only changed fields are sent.
     */
    UserInfo userInfo;
    /**
     * Created fresh for each save that has something to send, and made non-cancelable before it is
     * shown.
     */
    Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_user_info);
        ButterKnife.bind(this);
        // Registered before initViews, so picker events can be delivered as soon as the photo
        // picker is opened; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        titleMid.setText("个人资料");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");
        loadUserInfo();

        // Set only by startWithHint; a true value shows the service-phone dialog on top of the
        // loaded profile.
        if (getIntent().getBooleanExtra("isHint", false)) {
            SuccessDialog.showSuccessDialog(this, getString(R.string.service_phone));
        }

    }

    private void loadUserInfo() {
        // Reads the "userinfo" entry of the "trans" preferences; a parse failure is treated like a
        // missing record.
        String userInfoJson = PrefsUtil.getInstance("trans").getString("userinfo");
        Logger.log(TAG, "userInfoJson=" + userInfoJson);
        try {
            userInfo = JSON.parseObject(userInfoJson, UserInfo.class);
        } catch (Exception e) {
            userInfo = null;
        }
        // Starts the login screen in this screen's place when the stored JSON is missing or
        // cannot be parsed.
        if (userInfo == null) {
            LoginActivity.start(this);
            finish();
            return;
        }

        // checkState "1" locks the form and hides both save controls, while "-1" and "2" unlock it
        // and show the submit button; any other value leaves editability and the status text
        // untouched by this method.
        if ("1".equals(userInfo.checkState)) {
            setEditable(false);
            etCheckState.setText("正在审核中");
            etCheckState.setTextColor(getResources().getColor(R.color.orange));
            titleRight.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);

        } else if ("-1".equals(userInfo.checkState)) {
            setEditable(true);
            etCheckState.setText("审核不通过");
            etCheckState.setTextColor(getResources().getColor(R.color.orange));
            btnSubmit.setVisibility(View.VISIBLE);
        } else if ("2".equals(userInfo.checkState)) {
            setEditable(true);
            etCheckState.setText("审核通过");
            btnSubmit.setVisibility(View.VISIBLE);
        }


        // 头像
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.ico)).fit().centerCrop().into(ivHeadImage);

        // The phone number is shown but never enabled for editing; tapping it only shows a toast.
        etName.setText(userInfo.name);
        tvPhone.setText(userInfo.phone);
        etCardid.setText(userInfo.idCard);
        etCardid.setText(userInfo.idCard);
        etCarid.setText(userInfo.licence);
        etInsuranceId.setText(userInfo.insurance);


        // 头像
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.ico)).fit().placeholder(R.mipmap.mine_news_bg_2).error(R.mipmap.mine_news_bg_2).centerCrop().into(ivHeadImage);
        // 驾驶证
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.driverIco)).placeholder(R.mipmap.auth_bg).error(R.mipmap.auth_bg).fit().centerCrop().into(ivDriverIco);
        // 运输证
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.runIco)).placeholder(R.mipmap.auth_bg).error(R.mipmap.auth_bg).fit().centerCrop().into(ivRunIco);
        // 运营证
        Picasso.with(this).load(ApiConfig.getImageUrl(userInfo.operateIco)).fit().placeholder(R.mipmap.auth_bg).error(R.mipmap.auth_bg).centerCrop().into(ivOperateIco);


    }

    /**
     * The phone field is not part of this set, because it is never editable. The certificate
     * images stay clickable either way, and the isChanges is passed on to the preview instead.
     */
    public void setEditable(boolean editable) {
        // Disabling the head image also stops its clicks, so a locked profile cannot open the
        // avatar picker.
        ivHeadImage.setEnabled(editable);
        etName.setEnabled(editable);
        etCardid.setEnabled(editable);
        etCarid.setEnabled(editable);
        etInsuranceId.setEnabled(editable);

        this.editable = editable;
    }

    /**
     * tv_call_phone has no bound field; only its click is wired.
     */
    @OnClick({R.id.title_bar_left, R.id.title_bar_right, R.id.tv_phone, R.id.btn_submit, R.id.tv_update_pwd, R.id.iv_head_image, R.id.iv_driverIco, R.id.iv_runIco, R.id.iv_operateIco, R.id.tv_call_phone})
    public void clickListener(View view) {
        // Every bound view funnels here; the case labels must stay in step with the id list in the
        // annotation, since an id without a case is silently ignored.
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right://保存用户信息
                saveUserInfo();

                break;
            case R.id.tv_call_phone:
                DialogUtil.show(this, getString(R.string.hint_content_authuserinfo));
                break;
            case R.id.tv_update_pwd://修改密码

                UpdatePwdActivity.start(this);

                break;
            case R.id.tv_phone://手机号

                ToastUtil.show(this, "电话号码不能修改！");
                break;

            case R.id.btn_submit://完善用户信息
                CompleteUserInfoActivity.launch(this);
                break;
            case R.id.iv_head_image://选择头像

                // The tag "Auth_headImag" is the one onEventMainThread matches to route the chosen
                // picture to the avatar.
                PhotoPickerActivity.start(this, true, "Auth_headImag", 1);

                break;

            case R.id.iv_driverIco://驾驶证
                // A null tag means no photo was picked on this screen, so the preview gets the
                // server image name from userInfo and false; otherwise it gets the local file path
                // and true. The tag string passed is the same one onEventMainThread matches.
                if (ivDriverIco.getTag() == null) {
                    PreviewSingleImageActivity.start(this, editable, "authuserinfo_driver", userInfo.driverIco, false);
                } else {
                    PreviewSingleImageActivity.start(this, editable, "authuserinfo_driver", ivDriverIco.getTag().toString(), true);
                }
                break;

            case R.id.iv_runIco://运输证
                if (ivRunIco.getTag() == null) {
                    PreviewSingleImageActivity.start(this, editable, "authuserinfo_run", userInfo.runIco, false);
                } else {
                    PreviewSingleImageActivity.start(this, editable, "authuserinfo_run", ivRunIco.getTag().toString(), true);
                }

                break;
            case R.id.iv_operateIco://运营证
                if (ivOperateIco.getTag() == null) {
                    PreviewSingleImageActivity.start(this, editable, "authuserinfo_operate", userInfo.operateIco, false);
                } else {
                    PreviewSingleImageActivity.start(this, editable, "authuserinfo_operate", ivOperateIco.getTag().toString(), true);
                }


                break;


        }
    }


    private void saveUserInfo() {
        Map<String, String> map = ApiConfig.getBaseParams(true);
        // Fields are checked in form order, and the first empty one stops the save with a toast.
        // Values are trimmed before both the empty check and the comparison, so " Li " against a
        // stored "Li" counts as unchanged and is not sent.
        if (StringUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.show(this, "请填写姓名");
            return;
        } else {
            if (!etName.getText().toString().trim().equals(userInfo.name)) {
                map.put("name", etName.getText().toString().trim());
            }
        }
        if (StringUtils.isEmpty(etCardid.getText().toString().trim())) {
            ToastUtil.show(this, "请填写身份证号");
            return;
        } else {
            if (!etCardid.getText().toString().trim().equals(userInfo.idCard)) {
                map.put("idCard", etCardid.getText().toString().trim());
            }
        }
        if (StringUtils.isEmpty(etCarid.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车牌号");
            return;
        } else {
            if (!etCarid.getText().toString().trim().equals(userInfo.licence)) {
                map.put("licence", etCarid.getText().toString().trim());
            }
        }
        if (StringUtils.isEmpty(etInsuranceId.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车保险号");
            return;
        } else {
            if (!etInsuranceId.getText().toString().trim().equals(userInfo.insurance)) {
                map.put("insurance", etInsuranceId.getText().toString().trim());
            }
        }




        boolean isChanges = false;

        // This assumes getBaseParams(true) contributes two base entries. For example, two base entries
        // plus a changed name gives 3, which counts as a change. If the base count changes, this
        // threshold must follow.
        if (map.size() > 2) {
            isChanges = true;
        }



        UploadRequest request = NetRequest.getInstance().url(ApiConfig.SAVE_USER_INFO_URL)
                .params(map)
                .tag(this);

        // Each tag holds a local file path set in onEventMainThread, either the compressed copy or
        // the original if compression failed; any set tag forces a save even when no text changed.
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
        // With nothing to send, no request is executed and the user only sees a toast.
        if (isChanges) {
            // The dialog is non-cancelable, so the user cannot dismiss it while the upload runs.
            progressDialog = new LoadingDialog(this);
            progressDialog.setTitle("正在保存……");
            progressDialog.setCancelable(false);
            progressDialog.show();

            request.execute(new ModifyUserInfoCallback(this));
        } else {
            ToastUtil.show(this, "未做更改，无需保存");
        }

    }


    /**
     * EventBus calls this on the main thread for every PhotoPickEvent; event.tag picks the target
     * view, and unknown tags are ignored. Only the first selected photo is used.
     */
    public void onEventMainThread(PhotoPickEvent event) {
        List<MediaBean> list = PhotoSelection.getSelectedPhotos();
        if (list != null && list.get(0) != null) {
            if ("Auth_headImag".equals(event.tag)) {
                // The raw path is stored first so the tag still holds a usable file if compression
                // throws; on success it is replaced by the compressed path, while the view keeps
                // showing the original file.
                ivHeadImage.setTag(list.get(0).getRealPath());
                try {
                    ivHeadImage.setTag(ImageUtils.compressImage(list.get(0).getRealPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().centerCrop().into(ivHeadImage);
            } else if ("authuserinfo_driver".equals(event.tag)) {
                ivDriverIco.setTag(list.get(0).getRealPath());
                try {
                    ivDriverIco.setTag(ImageUtils.compressImage(list.get(0).getRealPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().centerCrop().into(ivDriverIco);
            } else if ("authuserinfo_run".equals(event.tag)) {
                ivRunIco.setTag(list.get(0).getRealPath());
                try {
                    ivRunIco.setTag(ImageUtils.compressImage(list.get(0).getRealPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Picasso.with(this).load(new File(list.get(0).getRealPath())).fit().centerCrop().into(ivRunIco);
            } else if ("authuserinfo_operate".equals(event.tag)) {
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

    /**
     * Opens the screen without the hint; startWithHint sets the isHint extra that initViews
     * checks.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthUserInfoActivity.class);
        context.startActivity(intent);
    }

    public static void startWithHint(Context context, boolean isHint) {
        Intent intent = new Intent(context, AuthUserInfoActivity.class);
        intent.putExtra("isHint", isHint);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the finished activity no longer receives
        // picker events.
        EventBus.getDefault().unregister(this);
    }
}
