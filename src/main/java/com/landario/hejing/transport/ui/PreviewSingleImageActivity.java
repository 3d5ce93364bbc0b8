/*
 * Shows one image, either from a local file or from a server path, using the flags that start put
 * into the Intent. When the caller allows updating, it adds a "修改" action to the title bar. That
 * action opens PhotoPickerActivity with the original flag and closes the preview.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.lling.photopicker.PhotoPickerActivity;
import com.squareup.picasso.Picasso;

import core.base.application.BaseActivity;

import java.io.File;

public class PreviewSingleImageActivity extends BaseActivity {
    @Bind(R.id.iv_image) ImageView ivImage;
    @Bind(R.id.title_bar_left) ImageView titleBarLeft;
    @Bind(R.id.title_mid) TextView titleTv;
    @Bind(R.id.title_bar_right) TextView titleBarRight;
    @Bind(R.id.title_bar) Toolbar toolbar;
    /**
     * imageUri, sourceFlag and canUpdate are filled from the Intent extras in loadImage. Missing
     * boolean extras default to false.
     */
    String imageUri;
    String sourceFlag;
    boolean canUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image);
        ButterKnife.bind(this);
        loadImage();
    }

    private void loadImage(){
        // The extra keys here must match the ones written in start; a mismatch leaves the field
        // null or false.
        imageUri = getIntent().getStringExtra("uri");
        sourceFlag = getIntent().getStringExtra("flag");
        // isFile chooses between a local File path and a server path passed through
        // ApiConfig.getImageUrl. Both read the same "uri" extra.
        fileSource = getIntent().getBooleanExtra("isFile", false);
        canUpdate = getIntent().getBooleanExtra("canUpdate", false);
        if(fileSource){
            // fit() scales the image to the ImageView's measured size, and centerInside() keeps
            // the whole image visible without cropping.
            Picasso.with(this).load(new File(imageUri))
                    .fit().centerInside().into(ivImage);
        } else {
            Picasso.with(this).load(ApiConfig.getImageUrl(imageUri))
                    .fit().centerInside().into(ivImage);
        }
        titleTv.setText("查看图片");
        // When canUpdate is false, the right title view keeps its layout-defined visibility and
        // text.
        if(canUpdate){
            titleBarRight.setVisibility(View.VISIBLE);
            titleBarRight.setText("修改");
        }
    }

    boolean fileSource;

    @OnClick({R.id.title_bar_left, R.id.title_bar_right})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right:
                // Passes true, the original flag and 1 to PhotoPickerActivity. finish() then
                // removes the preview, so going back from the picker skips this screen.
                PhotoPickerActivity.start(this, true, sourceFlag, 1);
                finish();
                break;

        }
    }

    /**
     * isFile selects local-file loading over the server URL path. canUpdate controls whether the
     * "修改" action appears.
     */
    public static void start(Context context, boolean canUpdate, String flag, String imageUri, boolean isFile) {
        Intent startIntent = new Intent(context, PreviewSingleImageActivity.class);
        startIntent.putExtra("uri", imageUri);
        startIntent.putExtra("isFile", isFile);
        startIntent.putExtra("flag", flag);
        startIntent.putExtra("canUpdate", canUpdate);
        context.startActivity(startIntent);
    }
}
