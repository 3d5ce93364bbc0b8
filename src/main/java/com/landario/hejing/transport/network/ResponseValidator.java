/*
 * Checks whether a server reply counts as a success, returning true only when its JSON carries
 * code 1. Every other outcome shows a toast and returns false. It follows the same code table as
 * JsonResponseParser, including opening the login screen on code 40000, but returns only this
 * verdict and never the data.
 */
package com.landario.hejing.transport.network;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.ui.LoginActivity;

import core.base.common.ToastUtil;
import core.base.network.NetworkErrorHandler;

public class ResponseValidator {
    public static boolean validateResponse(Activity activity, boolean success, String response, VolleyError error) {
        JSONObject jsonObject;
        // A failed request or a null body skips parsing and is handed to NetworkErrorHandler.
        if (!success || response == null) {
            NetworkErrorHandler.handleError(activity, error);
            return false;
        }
        try {
            jsonObject = JSONObject.parseObject(response);
        } catch (Exception e) {
            jsonObject = null;
            ToastUtil.show(activity, "Json解析异常");
        }
        if (jsonObject == null) {
            ToastUtil.show(activity, "网络请求失败");
            return false;
        } else if (jsonObject.containsKey("code")) {
            if (jsonObject.getInteger("code") == 1) {
                return true;
            } else if (jsonObject.getInteger("code") == 0) {
                ToastUtil.show(activity, jsonObject.getString("msg"));
                return false;
            } else if (jsonObject.getInteger("code") == 40000) {
                ToastUtil.show(activity, "登陆过期请重新登陆！");
                LoginActivity.start(activity);
                return false;
            } else if (jsonObject.getInteger("code") == -1) {
                ToastUtil.show(activity, "服务器忙");
                return false;
            } else if (jsonObject.containsKey("msg")) {
                ToastUtil.show(activity, jsonObject.getString("msg"));
                return false;
            } else {
                ToastUtil.show(activity, "网络请求失败");
                return false;
            }
        } else if (jsonObject.containsKey("msg")) {
            ToastUtil.show(activity, jsonObject.getString("msg"));
            return false;
        } else {
            ToastUtil.show(activity, "网络请求失败");
            return false;
        }
    }
}
