/*
 * Lets the user pick an image, decodes the first allowed barcode ZXing finds in it, and shows the
 * barcode's text. onCreate turns the ScanMode bits into a format list stored in hints, and every
 * later decode reuses those hints. A click opens the picker, and onActivityResult does the
 * decoding.
 */
package com.landario.hejing.transport.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.landario.hejing.transport.R;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 识别相册图片中的二维码/条形码。ScanMode：512 二维码，256 条形码，768 两者
 */
public class CommonScanActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_IMAGE = 1;

    private TextView tvScanResult;
    private final Map<DecodeHintType, Object> hints = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_scan);
        tvScanResult = (TextView) findViewById(R.id.tv_scan_result);
        findViewById(R.id.qrcode_g_gallery).setOnClickListener(this);

        // The two bits are tested separately, so the default 768 sets both. 512 alone gives
        // QR_CODE only, 256 alone gives the nine linear formats, and 0 leaves the list empty.
        int scanMode = getIntent().getIntExtra("ScanMode", 768);
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((scanMode & 512) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if ((scanMode & 256) != 0) {
            formats.addAll(Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                    BarcodeFormat.ITF, BarcodeFormat.CODABAR));
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // CHARACTER_SET guides how byte content is turned into text, and TRY_HARDER trades speed
        // for accuracy.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no Uri, ends here without any message.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, so a 1000 × 800 image needs 800,000 ints (about 3.2 MB) on top of
            // the bitmap itself.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // decode throws when none of the allowed formats is found. That case, a null bitmap
            // from an unreadable file, and a stream failure all land in the catch and show the
            // same toast.
            tvScanResult.setText(new MultiFormatReader().decode(binaryBitmap, hints).getText());
        } catch (Exception e) {
            ToastUtil.show(this, "未识别到二维码/条形码");
        }
    }
}
