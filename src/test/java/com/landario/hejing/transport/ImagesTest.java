/*
 * Robolectric tests for image handling: the upload strip on the shipments screen, the paged photo
 * viewer and the single-image preview. The strip test never opens the real picker. It answers the
 * picker by filling PhotoSelection and posting a PhotoPickEvent on the default EventBus with the
 * strip's tag, then checks the adapter's tiles, delete icons and the pager intent. The preview
 * test starts each viewer from a plain host activity, takes the intent that was launched, and
 * starts that activity to check counters, titles, image loading and closing.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.landario.hejing.transport.adapter.UploadImageAdapter;
import com.landario.hejing.transport.ui.PreviewSingleImageActivity;
import com.landario.hejing.transport.ui.ShipmentsActivity;
import com.landario.hejing.transport.ui.ShowPicVPActivity;
import com.lling.photopicker.PhotoPickerActivity;
import com.lling.photopicker.beans.MediaBean;
import com.lling.photopicker.beans.PhotoPickEvent;
import com.lling.photopicker.utils.PhotoSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

import uk.co.senab.photoview.PhotoView;

import static com.landario.hejing.transport.TestSupport.awaitStarted;
import static com.landario.hejing.transport.TestSupport.click;
import static com.landario.hejing.transport.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    /**
     * Idles the main looper first so pending adapter changes and layout are applied; without that,
     * findViewHolderForAdapterPosition can return null for a tile just added, and the chained call
     * would throw.
     */
    private static View tile(RecyclerView rv, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The picker's answer: the photos picked, posted with the strip's tag. */
    private static void pick(String... paths) {
        List<MediaBean> photos = new ArrayList<>();
        for (String path : paths)
            photos.add(new MediaBean(path));
        // The selection is stored before the event is posted, so it is already in place when the
        // event is delivered; the tag must equal the EXTRA_TAG the strip put on the picker intent.
        PhotoSelection.setSelectedPhotos(photos);
        EventBus.getDefault().post(new PhotoPickEvent("upload_image"));
    }

    @Test
    public void uploadStripAddsPreviewsAndDeletesPhotos() throws Exception {
        TestSupport.loginAs("13800000001");
        ShipmentsActivity host = start(ShipmentsActivity.class, new Intent());
        RecyclerView rv = host.findViewById(R.id.rcyUpload);
        UploadImageAdapter adapter = (UploadImageAdapter) rv.getAdapter();

        // With no photos yet, tile 0 is the add tile; clicking it must open the picker with the
        // strip's tag and a limit of 3.
        tile(rv, 0, R.id.iv_upload_img).performClick();
        Intent picker = awaitStarted(host);
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("upload_image", picker.getStringExtra(PhotoPickerActivity.EXTRA_TAG));
        assertEquals(3, picker.getIntExtra(PhotoPickerActivity.EXTRA_MAX, 0));

        // Two 4x4 PNGs written to the pictures folder; only their paths are used here.
        String a = ProfileTest.picture("a.png", 4).getPath(), b = ProfileTest.picture("b.png", 4).getPath();
        pick(a, b);
        // Two photos plus the trailing add tile make 3 items, and the add tile at position 2 shows
        // no delete icon.
        assertEquals(3, adapter.getItemCount());
        assertEquals(View.GONE, tile(rv, 2, R.id.iv_delete).getVisibility());
        // Clicking the second photo tile opens the pager with every photo path in order and 1 as
        // the starting page.
        tile(rv, 1, R.id.iv_upload_img).performClick();
        Intent pager = awaitStarted(host);
        assertEquals(ShowPicVPActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(Arrays.asList(a, b), pager.getStringArrayListExtra("photoUrlsJson"));
        assertEquals(1, pager.getIntExtra("currentIndex", -1));

        // After deleting the first photo only b is left. Picking two more appends them to make
        // three photos, which reaches the limit of 3, so no add tile remains and tile 2 is a photo
        // with a visible delete icon.
        tile(rv, 0, R.id.iv_delete).performClick();
        assertEquals(Arrays.asList(b), adapter.getPaths());
        pick(a, ProfileTest.picture("c.png", 4).getPath());
        assertEquals(3, adapter.getItemCount());
        assertEquals(View.VISIBLE, tile(rv, 2, R.id.iv_delete).getVisibility());
    }

    @Test
    public void previewsShowImagesAndClose() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 of three paths makes the counter read 2/3; the list may repeat a path.
        ShowPicVPActivity.start(host, new ArrayList<>(Arrays.asList("files/banner1.png", "files/banner2.png", "files/banner1.png")), 1, false);
        ShowPicVPActivity pager = start(ShowPicVPActivity.class, awaitStarted(host));
        assertEquals("2/3", TestSupport.text(pager, R.id.page_counter));
        ((ViewPager) pager.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Moving the pager to page 2 updates the counter to 3/3, so the counter follows page
        // changes and not only the start index.
        assertEquals("3/3", TestSupport.text(pager, R.id.page_counter));
        PhotoView photo = pager.findViewById(R.id.store_picture);
        // A tap on the photo closes the viewer; the same intent then starts a fresh viewer so that
        // the back button can be checked on its own.
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        assertTrue(pager.isFinishing());
        pager = start(ShowPicVPActivity.class, pager.getIntent());
        click(pager, R.id.back_button);
        assertTrue(pager.isFinishing());

        // With these start arguments the title reads as checked and the right-hand title button
        // stays hidden.
        PreviewSingleImageActivity.start(host, false, "flag", "files/banner1.png", false);
        PreviewSingleImageActivity single = start(PreviewSingleImageActivity.class, awaitStarted(host));
        assertEquals("查看图片", TestSupport.text(single, R.id.title_mid));
        assertEquals(View.GONE, single.findViewById(R.id.title_bar_right).getVisibility());
        // The shared server is obtained before the wait; the loop idles the paused main looper in
        // 50 ms steps until the image view has a drawable, because the image arrives after a delay
        // and not at once.
        TestSupport.server();
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return ((ImageView) single.findViewById(R.id.iv_image)).getDrawable() != null;
        });
        click(single, R.id.title_bar_left);
        assertTrue(single.isFinishing());
    }
}
