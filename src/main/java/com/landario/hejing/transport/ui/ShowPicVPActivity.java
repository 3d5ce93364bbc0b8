/*
 * Full-screen pager over a list of picture paths or URLs, opened through start with the list, the
 * starting index and an isFile flag. onCreate reads those extras, hands the list to
 * ImagePagerAdapter and jumps to the starting page. It keeps a "current/total" counter in step
 * through onPageSelected, and the back image closes the screen.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import java.util.ArrayList;

public class ShowPicVPActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {


    ViewPager viewPager;
    ArrayList<String> photoUrls;
    TextView pageCounter;
    ImageView backButton;
    private int currentIndex;

    boolean isFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic_vp);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pageCounter = (TextView) findViewById(R.id.page_counter);
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        if (getIntent() != null) {
            photoUrls = getIntent().getStringArrayListExtra("photoUrlsJson");
            isFile = getIntent().getBooleanExtra("isFile", false);
            currentIndex = getIntent().getIntExtra("currentIndex", 0);
        }
        viewPager.setAdapter(new ImagePagerAdapter(this, this, photoUrls));
        viewPager.addOnPageChangeListener(this);
        // The counter is 1-based: currentIndex 2 in a list of five shows "3/5".
        pageCounter.setText((currentIndex + 1) + "/" + photoUrls.size());
        // false jumps to the page without a scroll animation; the counter was already set just
        // above for this index.
        viewPager.setCurrentItem(currentIndex, false);
    }

    /**
     * The extras use the same keys that onCreate reads back; a missing currentIndex there falls
     * back to 0.
     */
    public static void start(Context context, ArrayList<String> photoUrls, int current, boolean isFile) {
        Intent intent = new Intent(context, ShowPicVPActivity.class);
        intent.putStringArrayListExtra("photoUrlsJson", photoUrls);
        intent.putExtra("isFile", isFile);
        intent.putExtra("currentIndex", current);
        context.startActivity(intent);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Called as the user swipes; position 0 of four shows "1/4".
        pageCounter.setText((position + 1) + "/" + photoUrls.size());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }
}
