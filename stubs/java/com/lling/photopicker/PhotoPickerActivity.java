// Stand-in for the photo picker library's picker screen. Lists the image files (png, jpg, jpeg)
// in the device's pictures folder by name, one row with a check box each, at most max ticked.
// Confirm keeps the ticked photos in PhotoSelection, posts a PhotoPickEvent with the tag on
// EventBus and finishes. Views are made in code; this host has no camera, so none is offered.
package com.lling.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lling.photopicker.beans.MediaBean;
import com.lling.photopicker.beans.PhotoPickEvent;
import com.lling.photopicker.utils.PhotoSelection;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_MAX = "max";

    /** One check box per image file; each box's tag is the file's absolute path. */
    final List<CheckBox> rows = new ArrayList<>();
    Button confirmButton;

    public static void start(Context context, boolean showCamera, String tag, int max) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_MAX, max);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(png|jpe?g)"));
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
            for (File file : files) {
                final CheckBox row = new CheckBox(this);
                row.setText(file.getName());
                row.setTag(file.getAbsolutePath());
                // A tick beyond max is taken back at once.
                row.setOnCheckedChangeListener((box, checked) -> {
                    if (checked && checkedPhotos().size() > max) {
                        box.setChecked(false);
                    }
                });
                rows.add(row);
                list.addView(row);
            }
        }
        confirmButton = new Button(this);
        confirmButton.setText("OK");
        confirmButton.setOnClickListener(v -> confirm());
        list.addView(confirmButton);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    List<MediaBean> checkedPhotos() {
        List<MediaBean> photos = new ArrayList<>();
        for (CheckBox row : rows) {
            if (row.isChecked()) {
                photos.add(new MediaBean((String) row.getTag()));
            }
        }
        return photos;
    }

    /**
     * With nothing ticked, confirm does nothing; back leaves without a pick.
     */
    void confirm() {
        List<MediaBean> photos = checkedPhotos();
        if (photos.isEmpty()) {
            return;
        }
        PhotoSelection.setSelectedPhotos(photos);
        EventBus.getDefault().post(new PhotoPickEvent(getIntent().getStringExtra(EXTRA_TAG)));
        finish();
    }
}
