/*
 * Robolectric tests for the login screen against the in-process TransportServer. Each test starts
 * logged out with a fresh LoginActivity, types a phone and a password, and taps login. Bad input
 * must be rejected on the device with a toast and no request, a registered user must reach the tab
 * screen with a saved token and stored user info, and a wrong password must show the server's
 * message and start nothing.
 */
package com.landario.hejing.transport;

import android.content.Intent;

import com.alibaba.fastjson.JSON;

import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.ui.TabMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import core.base.utils.PrefsUtil;
import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.click;
import static com.landario.hejing.transport.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private TransportServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.loggedOut();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String phone, String pwd) {
        type(activity, R.id.user_name, phone);
        type(activity, R.id.user_pwd, pwd);
        click(activity, R.id.login_btn);
    }

    @Test
    public void badInputShowsItsToastAndSendsNothing() {
        String[][] cases = {
                {"", "123456", "请输入手机号码"},
                {"1380000", "123456", "请输入正确的手机号码"},
                {"13800000001", "", "请输入密码"},
                {"13800000001", "12345", "请输入6~20位的密码"},
        };
        // The request count is taken before the loop so the final check proves that none of the
        // four bad inputs reached the server.
        int before = server.requests;
        for (String[] c : cases) {
            // The toast shadow is reset for each case so the assertion reads that case's toast and
            // never an earlier one.
            ShadowToast.reset();
            login(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(before, server.requests);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void registeredUserLogsIn() {
        login("13800000001", "123456");
        Intent next = TestSupport.awaitStarted(activity);
        assertEquals(TabMainActivity.class.getName(), next.getComponent().getClassName());
        // The saved token must map, on the server, to this user's id, which shows the token the
        // server issued was stored.
        assertEquals(server.users.byPhone("13800000001").getInteger("userId"), server.tokens.get(LoginPrefs.getToken()));
        assertEquals("13800000001", JSON.parseObject(PrefsUtil.getInstance("trans").getString("userinfo")).getString("phone"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        login("13800000001", "654321");
        // awaitToast waits for the reply to arrive, because the server's message comes back
        // asynchronously.
        assertEquals("手机号或密码错误", TestSupport.awaitToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
