/*
 * Lets the user rate a driver from one to five stars for an order and submit the rating. The order
 * id arrives in the "orderId" intent extra set by start. Tapping a star calls setStarLevel, which
 * repaints the stars and stores the level in starLevel. The comment button calls submitComment,
 * which refuses a zero level and otherwise posts indentId and starLevel. onResult handles the
 * "comment" reply by showing the server's msg and closing the screen.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.common.ToastUtil;

import java.util.Map;

public class CommentActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.star_image1)
    ImageView starImage1;
    @Bind(R.id.star_image2)
    ImageView starImage2;
    @Bind(R.id.star_image3)
    ImageView starImage3;
    @Bind(R.id.star_image4)
    ImageView starImage4;
    @Bind(R.id.star_image5)
    ImageView starImage5;
    @Bind(R.id.comment_btn)
    Button commentBtn;
    /**
     * Zero means no star chosen yet; setStarLevel is only called with 1 to 5, and submitComment
     * sends nothing while this is 0.
     */
    private int starLevel = 0;
    /**
     * Stays null if the intent lacks the extra, and is then passed to the request without a check.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        title.setText("评价");
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
    }

    private void submitComment() {
        // A rating must be picked before anything is sent; the toast asks the user to rate the
        // driver.
        if (starLevel == 0) {
            ToastUtil.show(CommentActivity.this, "请给司机评分");
        } else {
            Map map = ApiConfig.getBaseParams(true);
            map.put("indentId", orderId);
            // The level goes out as text, e.g. 4 becomes "4".
            map.put("starLevel", starLevel + "");
            NetRequest.with(CommentActivity.this).tag("comment").params(map).request(ApiConfig.URL_COMMENT, CommentActivity.this);
        }
    }

    @Override
    public void onResult(boolean success, String stringResult, VolleyError error, String tag) {
        // The screen closes only after a validated reply, so after a failed request the user can
        // tap the button again.
        if (tag.equals("comment")) {
            if (ResponseValidator.validateResponse(this, success, stringResult, error)) {
                JSONObject jsonObject = JSONObject.parseObject(stringResult);
                ToastUtil.show(CommentActivity.this, jsonObject.getString("msg"));
                finish();
            }
        }
    }

    /**
     * Both the annotation binding and View.OnClickListener lead here; each star id maps to its own
     * level, and the button maps to submitComment.
     */
    @OnClick({R.id.title_bar_left, R.id.comment_btn, R.id.star_image1, R.id.star_image2, R.id.star_image3, R.id.star_image4, R.id.star_image5})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.star_image1:
                setStarLevel(1);
                break;
            case R.id.star_image2:
                setStarLevel(2);
                break;
            case R.id.star_image3:
                setStarLevel(3);
                break;
            case R.id.star_image4:
                setStarLevel(4);
                break;
            case R.id.star_image5:
                setStarLevel(5);
                break;
            case R.id.comment_btn:
                submitComment();
                break;
        }
    }

    private void setStarLevel(int level) {
        // All five are reset first so lowering the rating, e.g. from 4 to 2, clears the stars
        // above the new level.
        starImage1.setImageResource(R.mipmap.ic_star_default);
        starImage2.setImageResource(R.mipmap.ic_star_default);
        starImage3.setImageResource(R.mipmap.ic_star_default);
        starImage4.setImageResource(R.mipmap.ic_star_default);
        starImage5.setImageResource(R.mipmap.ic_star_default);
        starLevel = level;
        // Stars 1 through level are filled: for level 3, images 1 to 3 show selected and 4 to 5
        // stay default.
        switch (level) {
            case 1:
                starImage1.setImageResource(R.mipmap.ic_star_selected);
                break;
            case 2:
                starImage1.setImageResource(R.mipmap.ic_star_selected);
                starImage2.setImageResource(R.mipmap.ic_star_selected);
                break;
            case 3:
                starImage1.setImageResource(R.mipmap.ic_star_selected);
                starImage2.setImageResource(R.mipmap.ic_star_selected);
                starImage3.setImageResource(R.mipmap.ic_star_selected);
                break;
            case 4:
                starImage1.setImageResource(R.mipmap.ic_star_selected);
                starImage2.setImageResource(R.mipmap.ic_star_selected);
                starImage3.setImageResource(R.mipmap.ic_star_selected);
                starImage4.setImageResource(R.mipmap.ic_star_selected);
                break;
            case 5:
                starImage1.setImageResource(R.mipmap.ic_star_selected);
                starImage2.setImageResource(R.mipmap.ic_star_selected);
                starImage3.setImageResource(R.mipmap.ic_star_selected);
                starImage4.setImageResource(R.mipmap.ic_star_selected);
                starImage5.setImageResource(R.mipmap.ic_star_selected);
                break;
        }
    }

    /**
     * Stores indentId under the "orderId" key that onCreate reads back.
     */
    public static void start(Context context, String indentId) {
        Intent starter = new Intent(context, CommentActivity.class);
        starter.putExtra("orderId", indentId);
        context.startActivity(starter);
    }
}
