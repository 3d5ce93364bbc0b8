/*
 * Turns a server reply into an object of the requested class and shows the user a toast for any
 * problem. The body is parsed twice: once into the target class, and once as a JSONObject so the
 * code and msg fields can be read. Only request errors and parse failures return null; every other
 * path returns the parsed object. A code of 40000 also opens the login screen.
 */
package com.landario.hejing.transport.network;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.ui.LoginActivity;

import core.base.common.ToastUtil;
import core.base.network.NetworkErrorHandler;

public class JsonResponseParser {
    private static final String TAG = JsonResponseParser.class.getSimpleName();

    public static <E> E parseResponse(Activity activity, Class<E> eClass, String response, VolleyError error) {
        // A request error or a null body skips parsing entirely; the error goes to
        // NetworkErrorHandler and the caller gets null.
        if (error == null && response != null) {
            JSONObject jsonObject;
            E dataObject;
            // If either parse throws, the user sees a toast and null is returned before any code
            // check runs.
            try {
                dataObject = JSON.parseObject(response, eClass);
                jsonObject = JSONObject.parseObject(response);
            } catch (Exception e) {
                ToastUtil.show(activity, "json解析异常");
                return null;
            }
            // The parsed object is returned even when the server reports an error code.
            if (jsonObject == null) {
                ToastUtil.show(activity, "网络请求失败");
                return dataObject;
            } else if (jsonObject.containsKey("code")) {
                // For example, {"code":0,"msg":"x"} shows x as a toast and still returns the
                // parsed object, while code 1 returns it with no toast.
                if (jsonObject.getInteger("code") == 1) {
                   return dataObject;
                } else if (jsonObject.getInteger("code") == 0) {
                    ToastUtil.show(activity, jsonObject.getString("msg"));
                    return dataObject;
                } else if (jsonObject.getInteger("code") == 40000) {
                    ToastUtil.show(activity, "登陆过期请重新登陆！");
                    LoginActivity.start(activity);
                    return dataObject;
                } else if (jsonObject.getInteger("code") == -1) {
                    ToastUtil.show(activity, "服务器忙");
                    return dataObject;
                } else if (jsonObject.containsKey("msg")) {
                    ToastUtil.show(activity, jsonObject.getString("msg"));
                    return dataObject;
                } else {
                    ToastUtil.show(activity, "网络请求失败");
                    return dataObject;
                }
            } else if (jsonObject.containsKey("msg")) {
                ToastUtil.show(activity, jsonObject.getString("msg"));
                return dataObject;
            } else {
                ToastUtil.show(activity, "网络请求失败");
                return dataObject;
            }

        } else {
            NetworkErrorHandler.handleError(activity, error);
            return null;
        }
    }
}
