/*
 * Drives a button that requests an SMS verification code. begin first asks the server about the
 * phone; depending on the reply and the registering flag it then requests a code or shows a
 * message and re-enables the button. Both requests answer through onResult, which tells them apart
 * by tag. A successful send starts a per-second countdown, which CountdownRunnable runs on the
 * button's own handler by reading and decrementing the package-private countdown and button
 * fields.
 */
package com.landario.hejing.transport.picker;

import android.app.Activity;
import android.util.Log;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.event.SendSMSEevent;
import com.landario.hejing.transport.network.ApiConfig;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeController implements ResponseCallback {
    private final static String TAG = VerifyCodeController.class.getSimpleName();
    /**
     * Seconds left; CountdownRunnable decrements it on each tick and restores the button when it
     * reads 0.
     */
    int countdown = 0;
    private Activity activity;
    Button button;
    private boolean registering;
    private String phone;

    public VerifyCodeController(Activity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    public void begin(boolean registering,String phone) {
        this.registering = registering;
        this.phone=phone;
        requestCheckPhone();
    }

    private void requestCheckPhone() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        NetRequest.with(activity).tag("checkPhone").params(params).request(ApiConfig.CHECK_PHONE_URL, this);
    }

    private void requestVerifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        NetRequest.with(activity).showLoading(false).tag("verifyCode").params(params).request(ApiConfig.VERIFY_CODE_URL, this);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        if ("checkPhone".equals(tag)) {
            try {
                JSONObject jo = JSONObject.parseObject(response);
                Logger.log("服务端json=" + jo);
                // Code 0 leads on to the code request only when registering is true, code 1 only
                // when it is false. Any other code does nothing, and the button keeps its current
                // state.
                if (jo.getInteger("code") == 0) {//已注册
                    if (registering) {
                        requestVerifyCode();
                    } else {
                        handleCodeResult(-1, jo.getString("msg"));
                    }
                } else if (jo.getInteger("code") == 1) {//未注册
                    if (registering) {
                        handleCodeResult(-1, "该手机未注册");
                    } else {
                        requestVerifyCode();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "解析json出错：" + e.getMessage());
                // Parse failures, including a missing code that fails to unbox, restore the button
                // with a generic message.
                handleCodeResult(-1, "连接失败！");
            }
        } else if ("verifyCode".equals(tag)) {
            try {
                SendSMSEevent reply = JSONObject.parseObject(response, SendSMSEevent.class);
                Logger.log("服务端json=" + reply);
                // Code 1 starts the full 60-second countdown; code 0 resumes from the server's
                // data.time, or restores the button when data is absent.
                if (reply.code == 1) {
                    startCountdown(60, reply.msg);
                } else if (reply.code == 0) {
                    if (reply.data != null) {
                        handleCodeResult(reply.data.time, reply.msg);
                    } else {
                        handleCodeResult(-1, reply.msg);
                    }
                }
            } catch (Exception e) {
                handleCodeResult(-1, "连接失败！");
            }
        }
    }

    public void startCountdown(int seconds, String msg) {
        countdown = seconds;
        scheduleTick();
        ToastUtil.show(activity, msg);
    }

    /**
     * A result of 0 or more is a countdown length in seconds; with 0 the button stays disabled for
     * one tick and is re-enabled when the runnable reads 0. A negative result shows msg and
     * re-enables the button at once.
     */
    public void handleCodeResult(int result, String msg) {
        if (result >= 0) {
            countdown = result;
            scheduleTick();
            ToastUtil.show(activity, msg);
        } else {
            ToastUtil.show(activity, msg);
            button.setText("获取验证码");
            button.setEnabled(true);
        }
    }

    final void scheduleTick() {
        // Disables first so the button cannot be tapped during the wait. Starting from 60, the
        // label runs from 59s down to 0s, and the 61st tick, about 61 seconds after the start,
        // restores the button.
        button.setEnabled(false);
        button.postDelayed(new CountdownRunnable(this), 1000);
    }

}
