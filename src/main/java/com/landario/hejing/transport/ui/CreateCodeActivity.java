/*
 * Turns typed text into a QR code and a CODE_128 bar code with ZXing and shows them in two image
 * views. onCreate inflates the layout and binds the views, clickListener reads and encodes the
 * text and renders each BitMatrix through toBitmap, and onDestroy unbinds. Both buttons share one
 * handler and differ only in whether the launcher icon is painted over the QR code's centre.
 */
package com.landario.hejing.transport.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.landario.hejing.transport.R;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码和条形码
 */
public class CreateCodeActivity extends BaseActivity {
    @Bind(R.id.et_code_key)
    EditText etCodeKey;
    @Bind(R.id.iv_2_code)
    ImageView iv2Code;
    @Bind(R.id.iv_bar_code)
    ImageView ivBarCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_code);
        ButterKnife.bind(this);
    }

    /**
     * btn_create_code draws the QR and bar codes; btn_create_code_and_img also puts the app icon in
     * the middle of the QR code.
     */
    @OnClick({R.id.btn_create_code, R.id.btn_create_code_and_img})
    public void clickListener(View view) {
        // Because of trim, input of only spaces counts as empty and gets the prompt toast.
        String text = etCodeKey.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show(this, "请输入内容");
            return;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H is ZXing's highest error correction level, which leaves room for the part of the
        // QR code the icon covers.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        try {
            // toBitmap takes its size from the returned matrix, not from these 400 by 400 numbers.
            Bitmap qrCode = toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, hints));
            if (view.getId() == R.id.btn_create_code_and_img) {
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                // This works because toBitmap's Bitmap.createBitmap returns a mutable bitmap. The
                // icon keeps its decoded size: a 144 px icon on a 400 px code is drawn at (400 -
                // 144) / 2 = 128 on both axes.
                new Canvas(qrCode).drawBitmap(logo, (qrCode.getWidth() - logo.getWidth()) / 2f,
                        (qrCode.getHeight() - logo.getHeight()) / 2f, null);
            }
            // The QR image is set before the bar code is encoded, so if CODE_128 throws, the QR
            // code stays shown and the toast reports the error.
            iv2Code.setImageBitmap(qrCode);
            // CODE_128 takes ASCII text only; other text throws IllegalArgumentException.
            ivBarCode.setImageBitmap(toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 600, 200)));
        } catch (Exception e) {
            // Any encoding failure lands here, with the text taken from the thrown exception's
            // message.
            ToastUtil.show(this, "生成失败：" + e.getMessage());
        }
    }

    /**
     * Black for set modules, white elsewhere.
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: the module at (x, y) goes to index y * width + x, so (3, 2) in a
        // 400-wide matrix is pixel 803.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
