/*
 * Robolectric tests that drive the account screens end to end against a TransportServer from
 * TestSupport, asserting on toasts, started activities and the server's user records. Each test
 * makes its own phone with freshPhone, and uses newUser when it needs an existing account, so
 * seeded users stay as they were; next and login chain screens by checking which activity was
 * started. The static seq counter is shared by phone numbers and user ids.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.landario.hejing.transport.ui.DocumentWebViewActivity;
import com.landario.hejing.transport.ui.ForgetActivity;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.ui.RegisterActivity;
import com.landario.hejing.transport.ui.RegisterActivityTwo;
import com.landario.hejing.transport.ui.SetPasswordActivity;
import com.landario.hejing.transport.ui.TabMainActivity;
import com.landario.hejing.transport.ui.UpdatePwdActivity;

import core.base.crypto.CryptoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.awaitStarted;
import static com.landario.hejing.transport.TestSupport.click;
import static com.landario.hejing.transport.TestSupport.start;
import static com.landario.hejing.transport.TestSupport.toastAfter;
import static com.landario.hejing.transport.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register (two steps), forgotten password and password changes, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Bumped by both freshPhone and newUser; it keeps numbers made in the same millisecond apart.
     */
    private static int seq;

    /** A phone number no test has used. */
    static String freshPhone() {
        // 137 plus eight digits: millis mod 1000000 times 100 plus seq, so 123456 with seq 7 gives
        // 13712345607. The result matches isMobile while seq stays below 100.
        return String.format("137%08d", (System.currentTimeMillis() % 1000000) * 100 + seq++);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent the screen started, checks its target and launches that activity with
        // it.
        Intent intent = awaitStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static void login(String phone, String pwd) {
        // A new login screen each time; success means TabMainActivity was started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, phone);
        type(login, R.id.user_pwd, pwd);
        click(login, R.id.login_btn);
        assertEquals(TabMainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
    }

    @Test
    public void registerInTwoStepsThenLogIn() {
        TransportServer server = TestSupport.loggedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.custom_phone);
        // Tapping custom_phone must show a dialog.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        click(login, R.id.regist_btn);
        RegisterActivity reg = next(login, RegisterActivity.class);
        Button codeBtn = reg.findViewById(R.id.verifycode_btn_reg);

        type(reg, R.id.user_name_reg, "13800000001");
        // A refused phone must leave the code button enabled, so no countdown starts.
        assertEquals("该手机号已注册", toastAfter(reg, R.id.verifycode_btn_reg));
        assertTrue(codeBtn.isEnabled());

        String phone = freshPhone();
        type(reg, R.id.user_name_reg, phone);
        assertEquals("验证码已发送", toastAfter(reg, R.id.verifycode_btn_reg));
        assertFalse(codeBtn.isEnabled());
        // The main looper is advanced by hand: one second in, the countdown shows 59 seconds, and
        // after 61 more the button has its first label back and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s后获取", codeBtn.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", codeBtn.getText().toString());
        assertTrue(codeBtn.isEnabled());
        // within the server's minute: no new code, the server tells the seconds left
        assertEquals("验证码已发送，请稍后再试", toastAfter(reg, R.id.verifycode_btn_reg));
        // Disabled again, unlike after the refusal at the start.
        assertFalse(codeBtn.isEnabled());

        type(reg, R.id.verifycode_reg, server.lastCode(phone));
        // A correct code is still refused while the agreement box is unchecked.
        assertEquals("请勾选同意服务协议", toastAfter(reg, R.id.nextstep_reg_btn));
        click(reg, R.id.agree_image);
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(reg, R.id.verifycode_reg, "000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(reg, R.id.nextstep_reg_btn));
        type(reg, R.id.verifycode_reg, server.lastCode(phone));
        click(reg, R.id.nextstep_reg_btn);
        RegisterActivityTwo two = next(reg, RegisterActivityTwo.class);
        // The phone reaches step two as the phone extra.
        assertEquals(phone, two.getIntent().getStringExtra("phone"));

        // Five characters are refused; six are accepted below.
        type(two, R.id.setting_pwd, "abc12");
        type(two, R.id.setting_pwd_enter, "abc12");
        assertEquals("请输入6~20位的密码", toastAfter(two, R.id.finish_btn));
        type(two, R.id.setting_pwd, "abc123");
        type(two, R.id.setting_pwd_enter, "abc124");
        assertEquals("两次输入的密码不一致", toastAfter(two, R.id.finish_btn));
        // No account exists before step two succeeds.
        assertNull(server.users.byPhone(phone));
        type(two, R.id.setting_pwd_enter, "abc123");
        assertEquals("注册成功", toastAfter(two, R.id.finish_btn));
        assertEquals(LoginActivity.class.getName(), awaitStarted(two).getComponent().getClassName());
        // Step two finishes after sending the user back to login, and the new password works
        // there.
        assertTrue(two.isFinishing());
        login(phone, "abc123");
    }

    @Test
    public void registerLinksAndUncheckedPhone() {
        TestSupport.loggedOut();
        RegisterActivity reg = start(RegisterActivity.class, new Intent());
        click(reg, R.id.tv_server);
        Intent doc = shadowOf(reg).getNextStartedActivity();
        assertEquals(DocumentWebViewActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals("fwxy", doc.getStringExtra("key"));
        click(reg, R.id.custom_phone_tv);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        // step 2 for a phone whose code was never checked
        String phone = freshPhone();
        // Step two is started directly, skipping the code check, to show that the server refuses
        // and creates nothing.
        RegisterActivityTwo two = start(RegisterActivityTwo.class, new Intent().putExtra("phone", phone));
        type(two, R.id.setting_pwd, "abc123");
        type(two, R.id.setting_pwd_enter, "abc123");
        assertEquals("请先验证手机号码", toastAfter(two, R.id.finish_btn));
        assertNull(TestSupport.server().users.byPhone(phone));
    }

    @Test
    public void forgottenPasswordResetsIt() {
        TransportServer server = TestSupport.loggedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_btn);
        ForgetActivity forget = next(login, ForgetActivity.class);

        type(forget, R.id.user_name_ed, freshPhone());
        // An unregistered phone gets no code.
        assertEquals("该手机未注册", toastAfter(forget, R.id.verifycode_btn));

        // a registered phone of its own, so the seed users keep their passwords
        String phone = freshPhone();
        newUser(server, phone);
        type(forget, R.id.user_name_ed, phone);
        assertEquals("验证码已发送", toastAfter(forget, R.id.verifycode_btn));
        type(forget, R.id.verifycode, server.lastCode(phone));
        type(forget, R.id.user_pwd_ed, "newpass1");
        type(forget, R.id.user_pwd_ed_two, "newpass2");
        // Mismatched new passwords are refused.
        assertEquals("两次输入的密码不一致", toastAfter(forget, R.id.find_pass_btn));
        type(forget, R.id.user_pwd_ed_two, "newpass1");
        assertEquals("找回密码成功！请登录", toastAfter(forget, R.id.find_pass_btn));
        assertEquals(LoginActivity.class.getName(), awaitStarted(forget).getComponent().getClassName());
        // Logging in with the new password proves the reset reached the server.
        login(phone, "newpass1");
    }

    private static SetPasswordActivity setPassword(Intent intent, String old, String pwd, String repeat) {
        // Every call starts its own screen from the given intent.
        SetPasswordActivity set = start(SetPasswordActivity.class, intent);
        if (old != null) // the first wallet password has no old one: the field is hidden
            type(set, R.id.et_old_pwd, old);
        type(set, R.id.et_new_pwd, pwd);
        type(set, R.id.et_confirm_pwd, repeat);
        return set;
    }

    @Test
    public void changeLoginAndWalletPasswords() {
        TransportServer server = TestSupport.server();
        String phone = freshPhone();
        newUser(server, phone);
        TestSupport.loginAs(phone);
        UpdatePwdActivity menu = start(UpdatePwdActivity.class, new Intent());
        click(menu, R.id.update_login_pwd);
        Intent login = shadowOf(menu).getNextStartedActivity();
        // type 0 selects the login password and 1 the wallet password; 2, used below, sets a first
        // wallet password.
        assertEquals(0, login.getIntExtra("type", -1));
        click(menu, R.id.update_pay_pwd);
        Intent wallet = shadowOf(menu).getNextStartedActivity();
        assertEquals(1, wallet.getIntExtra("type", -1));

        assertEquals("两次输入的新密码不一致", toastAfter(setPassword(login, "123456", "654321", "654320"), R.id.btn_submit));
        // A wrong old password is refused; the next call still uses 123456, the newUser password,
        // so this attempt left it unchanged.
        assertEquals("原密码错误", toastAfter(setPassword(login, "111111", "654321", "654321"), R.id.btn_submit));
        SetPasswordActivity set = setPassword(login, "123456", "654321", "654321");
        assertEquals("修改成功", toastAfter(set, R.id.btn_submit));
        assertTrue(set.isFinishing());
        // The changed login password must now work.
        login(phone, "654321");

        TestSupport.loginAs(phone);
        Intent first = new Intent().putExtra("type", 2);
        assertEquals("设置成功", toastAfter(setPassword(first, null, "222222", "222222"), R.id.btn_submit));
        // The server stores CryptoUtil.encrypt of the wallet password; the comparison holds only
        // if encrypt gives the same output for the same input.
        assertEquals(CryptoUtil.encrypt("222222"), server.users.byPhone(phone).getString("moneyPwd"));
        // A second first-time set is refused once a wallet password exists, and the stored one
        // stays 222222, as the next lines rely on.
        assertEquals("钱包密码已设置", toastAfter(setPassword(first, null, "333333", "333333"), R.id.btn_submit));
        assertEquals("原密码错误", toastAfter(setPassword(wallet, "111111", "333333", "333333"), R.id.btn_submit));
        assertEquals("修改成功", toastAfter(setPassword(wallet, "222222", "333333", "333333"), R.id.btn_submit));
        assertEquals(CryptoUtil.encrypt("333333"), server.users.byPhone(phone).getString("moneyPwd"));
    }

    /** A registered user of this test only (password "123456"), made like the seed driver. */
    static void newUser(TransportServer server, String phone) {
        // Ids are 900000 plus seq; the record starts from the 13800000002 seed user with its own
        // id and phone and without moneyPwd, so a first wallet password can be set.
        int id = 900000 + seq++;
        server.users.byId.put(id, server.users.byPhone("13800000002").clone()
                .fluentPut("userId", id).fluentPut("phone", phone).fluentRemove("moneyPwd"));
    }
}
