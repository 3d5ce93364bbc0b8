/*
 * Copies title, text and url from a ShareData into one ShareParams, attaches a bitmap decoded from
 * its resourceId, and hands the params to the QQ platform with the caller's listener attached.
 */
package com.landario.hejing.transport.share;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

/**
 * 分享：把 ShareData 交给 ShareSDK 的 QQ 平台，结果经 listener 返回
 */
public class ShareHelper {

    public void share(Context context, ShareData data, PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(data.title);
        // The same url fills both the title link and the content link.
        params.setTitleUrl(data.url);
        params.setText(data.text);
        params.setUrl(data.url);
        // decodeResource returns null when the resource is not a decodable image, and that null is
        // passed on as the image.
        params.setImageData(BitmapFactory.decodeResource(context.getResources(), data.resourceId));

        Platform platform = ShareSDK.getPlatform(context, QQ.NAME);
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
