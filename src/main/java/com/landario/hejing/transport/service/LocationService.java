/*
 * Runs in the background, requesting a location fix every half hour and uploading each one. The
 * service registers itself on the default EventBus and starts the location helper, and each
 * LocationEvent then drives an upload request whose reply returns through onResult. Being
 * registered marks that location is already running, so onCreate and onStartCommand start it only
 * once, and onDestroy unregisters.
 */
package com.landario.hejing.transport.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.picker.LocationHelper;

import core.base.common.Logger;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.PrefsUtil;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 定位并上传位置信息
 */
public class LocationService extends Service implements ResponseCallback {
    private static String loginKey = "login";

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("开启定位");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            LocationHelper.getInstance(this).startLocation(1800 * 1000L, 100.0f);         //半小时定位一次
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!EventBus.getDefault().isRegistered(this)) {
            Logger.log("再次开启定位");
            EventBus.getDefault().register(this);
            LocationHelper.getInstance(this).startLocation(1800 * 1000L, 100.0f);         //半小时定位一次
        }
        // START_STICKY lets the system recreate the service after killing it, which runs onCreate
        // again and restarts location.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    //定位成功得到位置信息，并上传到服务器
    public void onEventMainThread(LocationEvent event) {
        // The address and the request tag are the same string, city and district joined with no
        // separator, while info wraps only the city; for city "A" and district "B" the address and
        // tag are "AB" and info is "【A】".
        Logger.log("定位成功：" + event);
        //上传至服务器
        Map<String, String> params = ApiConfig.getBaseParams(true);
        PrefsUtil.init(this, loginKey, Context.MODE_PRIVATE);
        params.put("address", event.city + event.district);
        params.put("info", "【"+event.city+"】");
        NetRequest.with(this).params(params, true).tag(event.city + event.district).request(ApiConfig.UPLOAD_LOCATION, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResult(boolean success, String resultMsg, VolleyError error, String tag) {
        Logger.log("定位上传返回数据：" + resultMsg);
        JSONObject res = null;
        // A failed request or a null body skips parsing, and a parse error is caught and leaves
        // res null, so the code check below is skipped rather than throwing.
        if (success && resultMsg != null) {
            try {
                res = JSONObject.parseObject(resultMsg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (res != null && res.containsKey("code") && res.getInteger("code") == 1) {
            }
        }
    }
}
