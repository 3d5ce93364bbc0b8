/*
 * Robolectric tests for screens reached only by starting them directly: a test payment screen, a
 * test fragment, the QR home with its create and scan screens, the service agreement page, an
 * older profile form and the address picker. Each test starts its screen through TestSupport,
 * types and clicks, then checks toasts, started intents, dialogs, event bus posts or changes on
 * the shared TransportServer. The tap and find helpers locate views by their shown text, for lists
 * and dialogs whose rows have no fixed id. The scan helper round-trips a generated code image
 * through the scan screen's gallery pick.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.event.SelectAddressDetailEvent;
import com.landario.hejing.transport.ui.CommonScanActivity;
import com.landario.hejing.transport.ui.CompleteAuthUserInfoActivity;
import com.landario.hejing.transport.ui.CreateCodeActivity;
import com.landario.hejing.transport.ui.QrMainActivity;
import com.landario.hejing.transport.ui.SelectAddressActivity;
import com.landario.hejing.transport.ui.ServiceDocumentActivity;
import com.landario.hejing.transport.ui.TestPayActivity;
import com.landario.hejing.transport.ui.fragment.TestFragment;
import com.lling.photopicker.PhotoPickerActivity;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import de.greenrobot.event.EventBus;
import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.awaitStarted;
import static com.landario.hejing.transport.TestSupport.click;
import static com.landario.hejing.transport.TestSupport.start;
import static com.landario.hejing.transport.TestSupport.text;
import static com.landario.hejing.transport.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app starts, each started directly. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

    /** The view showing this text under root (depth first), clicked; its parent for list rows. */
    private static void tap(View root, String text, boolean row) {
        // Searches depth first from root. With row set, the click goes to the parent of the
        // matched label, i.e. the item view of a list row, rather than the label itself.
        View v = find(root, text);
        assertTrue("no " + text, v != null);
        (row ? (View) v.getParent() : v).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // Returns the first match in pre-order: the view itself, then its children from first to
        // last.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            return v;
        // The loop condition also covers plain views, for which it runs zero times.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null)
                return f;
        }
        return null;
    }

    @Test
    public void testPayChargesAndShowsThePaymentResult() {
        TransportServer s = TestSupport.loggedOut();
        TestPayActivity a = start(TestPayActivity.class, null);
        // Request count taken before any click; the invalid inputs below must leave it unchanged,
        // showing that no charge request was sent.
        int before = s.requests;
        click(a, R.id.btn_wx_pay);
        // The amount field refuses three decimals, so it stays empty, and the click before it with
        // no amount sent nothing.
        type(a, R.id.amount_input, "1.234");
        assertEquals("", text(a, R.id.amount_input));
        assertEquals(before, s.requests);
        // An eleven-digit amount is accepted by the field, but clicking still sends no request.
        type(a, R.id.amount_input, "12345678901");
        click(a, R.id.btn_wx_pay);
        assertEquals(before, s.requests);
        type(a, R.id.amount_input, "12.5");
        click(a, R.id.btn_wx_pay);
        // 12.5 passes, the server returns a charge, and the screen starts the WeChat pay entry
        // with it.
        Intent pay = awaitStarted(a);
        assertEquals(a.getPackageName() + ".wxapi.WXPayEntryActivity", pay.getComponent().getClassName());
        JSONObject charge = JSON.parseObject(pay.getStringExtra(PaymentActivity.EXTRA_CHARGE));
        assertEquals(s.lastChargeId(), charge.getString("id"));
        // The charge carries a fixed order number and an amount of 1, even though 12.5 was typed.
        assertEquals("12345543253 wx 1", charge.getString("order_no") + " " + charge.getString("channel") + " " + charge.getString("amount"));
        // Runs PaymentActivity on that intent and hands its result back. loggedOut cleared any
        // queued result, so the dialog shows the failure message.
        Activity service = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        shadowOf(a).receiveResult(pay, shadowOf(service).getResultCode(), shadowOf(service).getResultIntent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("fail\npayment service not available", shadowOf(dialog).getMessage().toString());
    }

    /**
     * Subscriber that keeps the last SelectAddressDetailEvent; this EventBus version delivers to
     * methods named onEvent.
     */
    public static class Catcher {
        SelectAddressDetailEvent address;

        public void onEvent(SelectAddressDetailEvent e) {
            address = e;
        }
    }

    @Test
    public void testFragmentShowsLocationSharesAndOpensQrScreen() {
        TestSupport.loggedOut();
        // A plain FragmentActivity hosts the fragment; commitNow attaches it synchronously, so its
        // view exists before the event is posted.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestFragment f = new TestFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        LocationEvent where = new LocationEvent(null);
        where.addrStr = "广东省广州市天河区";
        EventBus.getDefault().post(where);
        // The title joins a fixed name and the posted address string with CR LF.
        assertEquals("APP工厂\r\n广东省广州市天河区", ((TextView) f.getView().findViewById(R.id.test_title)).getText().toString());
        ShadowToast.reset();
        tap(f.getView(), "QQ登录", false);
        assertNull(ShadowToast.getLatestToast()); // the stand-in cancels; cancel is only logged
        tap(f.getView(), "分享", false);
        // The share action ends with the cancel toast.
        assertEquals("取消！", ShadowToast.getTextOfLatestToast());
        tap(f.getView(), "扫一扫", false);
        // Scan asks the host activity to start QrMainActivity.
        assertEquals(QrMainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qrHomeOpensCreateAndEachScanMode() {
        QrMainActivity a = start(QrMainActivity.class, null);
        click(a, R.id.create_code);
        assertEquals(CreateCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Each button is paired with the ScanMode extra it must send.
        int[][] modes = {{R.id.scan_2code, 512}, {R.id.scan_bar_code, 256}, {R.id.scan_code, 768}};
        for (int[] m : modes) {
            click(a, m[0]);
            // getNextStartedActivity removes the intent, so each round reads only the start its
            // own click caused.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(CommonScanActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(m[1], next.getIntExtra("ScanMode", 0));
        }
    }

    private static String scan(int mode, Bitmap image) throws Exception {
        // Writes the image to a temporary PNG, which the gallery result then points at as a file
        // Uri.
        File png = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery button must start an ACTION_GET_CONTENT pick; its result is fed back with
        // the PNG's Uri.
        CommonScanActivity a = start(CommonScanActivity.class, new Intent().putExtra("ScanMode", mode));
        ShadowToast.reset();
        click(a, R.id.qrcode_g_gallery);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A toast means nothing was recognised, and its text is returned; otherwise the text
        // decoded into the result view is returned.
        return ShadowToast.getLatestToast() != null ? ShadowToast.getTextOfLatestToast() : text(a, R.id.tv_scan_result);
    }

    private static Bitmap image(Activity a, int id) {
        // Takes the bitmap the create screen set; this requires the ImageView to hold a
        // BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * Native graphics mode makes the generated bitmaps hold real pixels that can be decoded again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void createdCodesScanBackInTheirModes() throws Exception {
        CreateCodeActivity c = start(CreateCodeActivity.class, null);
        // Empty input only toasts and draws no code.
        click(c, R.id.btn_create_code);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(c, R.id.et_code_key, "HJ20240042");
        click(c, R.id.btn_create_code);
        assertEquals("HJ20240042", scan(512, image(c, R.id.iv_2_code)));
        assertEquals("HJ20240042", scan(256, image(c, R.id.iv_bar_code)));
        // The bar code scanned in mode 512 is not recognised, so the mode limits which code
        // formats are read.
        assertEquals("未识别到二维码/条形码", scan(512, image(c, R.id.iv_bar_code)));
    }

    @Test
    public void serviceDocumentShowsItsPage() {
        ServiceDocumentActivity d = start(ServiceDocumentActivity.class, null);
        assertEquals("服务协议", text(d, R.id.title_bar_right));
        assertTrue(text(d, R.id.et_old_pwd).startsWith("甲方（托运人）"));
        // Clicking the title closes the page.
        click(d, R.id.title_tv);
        assertTrue(d.isFinishing());
    }

    @Test
    public void olderProfileScreenSavesChangedFieldsAndPhoto() throws Exception {
        // A copy of the second seeded user, with a new id and phone and no insurance field, is
        // registered so the profile edits change only this copy.
        TransportServer s = TestSupport.server();
        JSONObject user = s.users.byPhone("13800000002").clone();
        user.put("userId", 9009);
        user.put("phone", "13900009009");
        user.remove("insurance");
        s.users.byId.put(9009, user);
        // Logged in after the copy is registered, so the session belongs to the new record.
        TestSupport.loginAs("13900009009");
        CompleteAuthUserInfoActivity a = start(CompleteAuthUserInfoActivity.class, null);
        assertEquals("李司机", text(a, R.id.et_name));
        type(a, R.id.et_cardid, "440101199001011234");
        type(a, R.id.et_carid, "粤A12345");
        type(a, R.id.et_insurance_id, "BX9009");
        click(a, R.id.iv_head_image);
        Intent pick = shadowOf(a).getNextStartedActivity();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The image file is written to the public pictures directory before the picker screen is
        // built.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "head9009.png"))) {
            out.write(new byte[]{1, 2, 3});
        }
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        View root = picker.getWindow().getDecorView();
        // Picks the file by its shown name and confirms with OK.
        tap(root, "head9009.png", false);
        tap(root, "OK", false);
        // Saving toasts success and closes the screen. The server record holds the typed values,
        // and ico names an upload of exactly the 3 bytes written above.
        click(a, R.id.title_right);
        assertEquals("修改成功", TestSupport.awaitToast());
        assertTrue(a.isFinishing());
        assertEquals("440101199001011234 粤A12345 BX9009", user.getString("idCard") + " " + user.getString("licence") + " " + user.getString("insurance"));
        assertEquals(3, s.files.get(user.getString("ico")).length);
    }

    @Test
    public void selectAddressPostsRegionAndDetail() {
        // Type 2 gives the destination title.
        SelectAddressActivity a = start(SelectAddressActivity.class, new Intent().putExtra("type", 2));
        assertEquals("目的地", text(a, R.id.title_tv));
        click(a, R.id.title_bar_right);
        // Confirming with no region chosen only toasts.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        View root = a.getWindow().getDecorView();
        // Province, city and district rows are tapped in turn by their shown names.
        tap(root, "广东省", true);
        tap(root, "广州市", true);
        tap(root, "天河区", true);
        click(a, R.id.title_bar_right);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        Catcher catcher = new Catcher();
        // Registered only around the confirm click, so the catcher receives just this post.
        EventBus.getDefault().register(catcher);
        type(a, R.id.tv_detail_address, "体育西路1号");
        click(a, R.id.title_bar_right);
        EventBus.getDefault().unregister(catcher);
        // The event carries the joined region, the typed detail and the type taken from the
        // intent.
        assertEquals("广东省广州市天河区 体育西路1号 2", catcher.address.address + " " + catcher.address.detailAddress + " " + catcher.address.type);
        assertTrue(a.isFinishing());
    }
}
