/*
 * Robolectric tests for the profile screens: the unverified and verified profile, completing the
 * profile for review, and the move to login when the stored user cannot be parsed. Helpers make a
 * user cloned from the seeded driver in a chosen review state, write small PNGs into the pictures
 * folder, and drive the real PhotoPickerActivity by ticking rows and confirming. Saving changes
 * the server's user record in place, so tests assert on the returned JSONObject, and uploaded
 * images appear as keys in the server's files map.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.ui.AuthUserInfoActivity;
import com.landario.hejing.transport.ui.CompleteAuthUserInfoActivity;
import com.landario.hejing.transport.ui.CompleteUserInfoActivity;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.ui.MineBurseActivity;
import com.landario.hejing.transport.ui.NoAuthUserInfoActivity;
import com.landario.hejing.transport.ui.PreviewSingleImageActivity;
import com.landario.hejing.transport.ui.UpdatePwdActivity;
import com.lling.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Random;

import core.base.utils.PrefsUtil;

import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.awaitStarted;
import static com.landario.hejing.transport.TestSupport.click;
import static com.landario.hejing.transport.TestSupport.start;
import static com.landario.hejing.transport.TestSupport.text;
import static com.landario.hejing.transport.TestSupport.toastAfter;
import static com.landario.hejing.transport.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** A new user (copy of the seed driver) in the given review state, logged in; its server record. */
    static JSONObject freshUser(String checkState) {
        TransportServer s = TestSupport.server();
        // The clone is a separate map, so edits to the new user leave the seeded driver's record
        // as it was.
        JSONObject u = s.users.byPhone("13800000002").clone();
        // The id is 1000 plus the current user count, so each call gets a new one; the phone is
        // 139 followed by 10000000+id, for example id 1005 gives 13910001005.
        int id = 1000 + s.users.byId.size();
        u.fluentPut("userId", id).fluentPut("phone", "139" + (10000000 + id)).fluentPut("checkState", checkState);
        s.users.byId.put(id, u);
        TestSupport.loginAs(u.getString("phone"));
        return u;
    }

    /** Writes a PNG of side x side random pixels into the pictures folder the picker lists. */
    static File picture(String name, int side) throws Exception {
        // mkdirs makes the folder if it is missing; its result is ignored when the folder already
        // exists.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        // OR-ing 0xff000000 gives each pixel full alpha; the colours are random, so the PNG hardly
        // compresses, which the avatar size check depends on.
        int[] pixels = new Random().ints(side * side).map(c -> c | 0xff000000).toArray();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Opens the picker the activity started, ticks the named files and confirms. */
    static void pick(Activity opener, String... names) {
        // Uses up the intent the opener started and builds the picker from it, so the caller must
        // have triggered the picker first.
        Intent intent = awaitStarted(opener);
        assertEquals(PhotoPickerActivity.class.getName(), intent.getComponent().getClassName());
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, intent);
        ViewGroup content = picker.findViewById(android.R.id.content);
        // The picker's first content child holds the list; rows are CheckBoxes labelled with file
        // names and the last child is clicked to confirm.
        ViewGroup list = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof CheckBox && Arrays.asList(names).contains(((CheckBox) row).getText().toString()))
                ((CheckBox) row).setChecked(true);
        }
        list.getChildAt(list.getChildCount() - 1).performClick();
    }

    @Test
    public void screensOfTheStoredUserGiveWayToLoginWhenItCannotBeRead() {
        TestSupport.loginAs("13800000002");
        PrefsUtil.getInstance("trans").putString("userinfo", "{\"name\":").commit();
        // Each of these screens must start login and finish itself when the stored user is a
        // truncated JSON value.
        for (Class<? extends Activity> screen : Arrays.asList(AuthUserInfoActivity.class, NoAuthUserInfoActivity.class,
                CompleteAuthUserInfoActivity.class, MineBurseActivity.class)) {
            Activity a = start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
            assertEquals(LoginActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void unverifiedProfileSavesUploadsAvatarAndOpensItsRows() throws Exception {
        JSONObject u = freshUser("0");
        NoAuthUserInfoActivity a = start(NoAuthUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoAuthUserInfoActivity.class));
        assertEquals(u.getString("phone"), text(a, R.id.tv_phone));

        // A single space is rejected in the same way as an empty name.
        type(a, R.id.et_real_name, " ");
        assertEquals("真实姓名不能为空", toastAfter(a, R.id.title_bar_right));
        type(a, R.id.et_real_name, "王五");
        type(a, R.id.et_cardid, "");
        assertEquals("身份证号不能为空", toastAfter(a, R.id.title_bar_right));
        type(a, R.id.et_cardid, "110101199001011234");
        // Valid input saves straight into the server record that u refers to.
        assertEquals("修改成功", toastAfter(a, R.id.title_bar_right));
        assertEquals("王五", u.getString("name"));
        assertEquals("110101199001011234", u.getString("idCard"));

        // A picture over 512 KB is compressed before the upload.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A 600x600 random picture holds about 1 MB of colour data (600 × 600 pixels × 3 bytes =
        // 1,080,000), well over 512 KB. It therefore goes through compression, and the stored
        // upload must be smaller than the file.
        File avatar = picture("avatar.png", 600);
        click(a, R.id.iv_head_image);
        ShadowToast.reset();
        pick(a, "avatar.png");
        assertEquals("头像修改成功", TestSupport.awaitToast());
        // The server keeps the upload under the key now held in the user's ico field.
        assertTrue(TestSupport.server().files.get(u.getString("ico")).length < avatar.length());

        // The phone row only answers with a toast, the call row shows the service number in an
        // alert, and the two buttons open the password and completion screens.
        assertEquals("电话号码不能修改！", toastAfter(a, R.id.tv_phone));
        click(a, R.id.tv_call_phone);
        assertEquals(a.getString(R.string.service_phone), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(a, R.id.tv_update_pwd);
        assertEquals(UpdatePwdActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
        click(a, R.id.btn_submit);
        assertEquals(CompleteUserInfoActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
    }

    @Test
    public void completingTheProfileAppliesForReviewAndOpensTheVerifiedProfile() throws Exception {
        JSONObject u = freshUser("0");
        // Blank licence and insurance make the form start without them; loginAs runs again so the
        // stored user info carries these blanks.
        u.fluentPut("licence", "").fluentPut("insurance", "");
        TestSupport.loginAs(u.getString("phone"));
        CompleteUserInfoActivity a = start(CompleteUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompleteUserInfoActivity.class));
        assertEquals(u.getString("phone"), text(a, R.id.tv_phone));
        type(a, R.id.et_name, "赵六");
        type(a, R.id.et_cardid, "110101199001011234");
        // Validation stops the submit with one toast at a time: the plate number first, then the
        // avatar.
        assertEquals("请填写车牌号", toastAfter(a, R.id.submit));
        type(a, R.id.et_carid, "粤A12345");
        type(a, R.id.et_insurance_id, "BX001");
        assertEquals("请选择头像", toastAfter(a, R.id.submit));
        // One small PNG for each image slot, picked through the real picker in turn.
        int[] views = {R.id.iv_headimage, R.id.iv_driver_ico, R.id.iv_run_ico, R.id.iv_operate_ico};
        for (int i = 0; i < views.length; i++) {
            picture("doc" + i + ".png", 4);
            click(a, views[i]);
            pick(a, "doc" + i + ".png");
        }
        // Submitting sets checkState to 1 on the server and in the stored user info, uploads all
        // four images, and opens the verified profile with isHint set, which shows the submitted
        // dialog.
        assertEquals("提交成功", toastAfter(a, R.id.submit));
        Intent next = awaitStarted(a);
        assertEquals(AuthUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isHint", false));
        assertEquals("1", u.getString("checkState"));
        assertEquals("粤A12345", u.getString("licence"));
        for (String k : new String[]{"ico", "driverIco", "runIco", "operateIco"})
            assertTrue(k, TestSupport.server().files.containsKey(u.getString(k)));
        assertEquals("1", JSONObject.parseObject(PrefsUtil.getInstance("trans").getString("userinfo")).getString("checkState"));
        AuthUserInfoActivity auth = start(AuthUserInfoActivity.class, next);
        assertEquals("正在审核中", text(auth, R.id.et_check_state));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您的资料已提交成功，正等待后台审核!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.success_tv)).getText().toString());
        // Confirming that dialog starts a dial intent to the service number.
        ShadowDialog.getLatestDialog().findViewById(R.id.success_confirm_tv).performClick();
        Intent dial = awaitStarted(auth);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + auth.getString(R.string.service_phone), dial.getDataString());
    }

    /**
     * Fills the fields a verified profile shows, stores the user again through loginAs and opens
     * AuthUserInfoActivity on it.
     */
    static AuthUserInfoActivity verifiedProfile(JSONObject u) {
        u.fluentPut("idCard", "110101199001011234").fluentPut("licence", "粤A12345").fluentPut("insurance", "BX001");
        TestSupport.loginAs(u.getString("phone"));
        return start(AuthUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthUserInfoActivity.class));
    }

    @Test
    public void profileUnderReviewIsLocked() {
        // checkState 1 locks the form: the name cannot be edited, and save and submit are hidden.
        AuthUserInfoActivity a = verifiedProfile(freshUser("1"));
        assertEquals("正在审核中", text(a, R.id.et_check_state));
        assertFalse(a.findViewById(R.id.et_name).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.title_bar_right).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void refusedProfileSavesChangedFieldsAndPickedPhotosThroughThePreview() throws Exception {
        JSONObject u = freshUser("1");
        // The server turns the record to refused (-1) before the screen opens, so the screen is
        // editable.
        TestSupport.server().setCheckState(u.getString("phone"), "-1");
        AuthUserInfoActivity a = verifiedProfile(u);
        assertEquals("审核不通过", text(a, R.id.et_check_state));
        // Nothing has changed yet, so save is refused with a toast.
        assertEquals("未做更改，无需保存", toastAfter(a, R.id.title_bar_right));
        assertEquals("电话号码不能修改！", toastAfter(a, R.id.tv_phone));
        click(a, R.id.btn_submit);
        assertEquals(CompleteUserInfoActivity.class.getName(), awaitStarted(a).getComponent().getClassName());

        type(a, R.id.et_name, "钱七");
        picture("head.png", 4);
        click(a, R.id.iv_head_image);
        pick(a, "head.png");
        // The document image opens its preview, whose "修改" picks a new photo for this screen.
        click(a, R.id.iv_driverIco);
        Intent intent = awaitStarted(a);
        // isFile is false while the document image is still the stored copy; once a new photo is
        // picked through the preview, the same click sends isFile true.
        assertFalse(intent.getBooleanExtra("isFile", true));
        PreviewSingleImageActivity preview = start(PreviewSingleImageActivity.class, intent);
        assertEquals("修改", text(preview, R.id.title_bar_right));
        click(preview, R.id.title_bar_right);
        // The preview finishes when its right title button is tapped, and the picker it started
        // still delivers the photo to the profile screen.
        assertTrue(preview.isFinishing());
        picture("driver.png", 4);
        pick(preview, "driver.png");
        click(a, R.id.iv_driverIco);
        assertTrue(awaitStarted(a).getBooleanExtra("isFile", false));

        // Saving uploads the new head and driver images and finishes the screen; runIco, which got
        // no new photo, is left as an empty string.
        assertEquals("修改成功", toastAfter(a, R.id.title_bar_right));
        assertTrue(a.isFinishing());
        assertEquals("钱七", u.getString("name"));
        assertTrue(TestSupport.server().files.containsKey(u.getString("ico")));
        assertTrue(TestSupport.server().files.containsKey(u.getString("driverIco")));
        assertEquals("", u.getString("runIco"));

        // a stored profile without an insurance number saves the one typed
        u.remove("insurance");
        TestSupport.loginAs(u.getString("phone"));
        AuthUserInfoActivity again = start(AuthUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthUserInfoActivity.class));
        type(again, R.id.et_insurance_id, "BX002");
        assertEquals("修改成功", toastAfter(again, R.id.title_bar_right));
        // The typed insurance number is saved even though the stored profile had none.
        assertEquals("BX002", u.getString("insurance"));
    }
}
