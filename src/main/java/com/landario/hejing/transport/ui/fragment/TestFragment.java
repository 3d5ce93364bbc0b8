/*
 * Shows the latest location address under a fixed title and offers three buttons: QQ sign-in
 * through ShareSDK, sharing a sample link, and opening the QR scanner. onCreateLazy inflates and
 * binds the layout, starts location updates and registers with EventBus. From then on, each
 * LocationEvent rewrites the title on the main thread until onDestroy unregisters.
 */
package com.landario.hejing.transport.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.picker.LocationHelper;
import com.landario.hejing.transport.share.ShareData;
import com.landario.hejing.transport.share.ShareHelper;
import com.landario.hejing.transport.ui.QrMainActivity;

import core.base.fragment.LazyFragment;

import de.greenrobot.event.EventBus;

public class TestFragment extends LazyFragment {

    @Bind(R.id.test_title)
    TextView testTitle;


    /**
     * Ends with a carriage return and line feed, so each location address shows on its own line
     * below this prefix in testTitle.
     */
    private String titlePrefix="APP工厂" + "\r\n";


    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_test, null);
        setContentView(root);

        ButterKnife.bind(this, root);

        // 启动定位
        LocationHelper.getInstance(getActivity()).startLocation(30000L, 500.0F);
        // Registered after binding because onEventMainThread writes to testTitle.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.qq_login_btn, R.id.share_btn, R.id.scan_btn})
    public void clickListener(View view) {

        int id=view.getId();
        switch (id){
            case R.id.qq_login_btn:
                qqLogin();
                break;
            case R.id.share_btn:
                share();
                break;
            case R.id.scan_btn:
                QrMainActivity.launch(getActivity());
                break;
        }
    }

    private void share() {

        ShareData data=new ShareData();
        data.text = "示例公司网站上线！";
        data.title = "示例公司";
        data.url = "http://company.example/";
        data.resourceId = R.mipmap.ic_launcher;

        ShareHelper helper = new ShareHelper();
        helper.share(getActivity(), data, new ShareToastListener(this));
    }

    private void qqLogin() {

        Platform platform = ShareSDK.getPlatform(getActivity(), QQ.NAME);
        platform.showUser(null);

        // The listener is attached before authorize() so the authorization result reaches
        // LoginPlatformListener.
        platform.setPlatformActionListener(new LoginPlatformListener(this, platform));

        // 执行授权
        platform.authorize();
    }

    public void onEventMainThread(LocationEvent event) {
        testTitle.setText(titlePrefix + event.addrStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

}
