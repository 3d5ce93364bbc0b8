/*
 * Shows a menu whose four buttons open either the code-creation screen or CommonScanActivity. Each
 * scan button sends a different ScanMode integer extra (512, 256 or 768). Clicks arrive through
 * the @OnClick binding made in onCreate, and launch starts the screen from any Context.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;

/**
 * 二维码首页
 */
public class QrMainActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_edit);
        // bind must come after setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        getIntent().getIntExtra("ScanMode", 768);
    }

    @OnClick({R.id.create_code ,R.id.scan_2code,R.id.scan_bar_code,R.id.scan_code})
    public  void clickListener(View v){
        // Each case builds its own Intent. A view whose ID matches no case passes through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.create_code:
                startActivity(new Intent(QrMainActivity.this, CreateCodeActivity.class));
                break;
            case R.id.scan_2code: {
                Intent intent = new Intent(QrMainActivity.this, CommonScanActivity.class);
                intent.putExtra("ScanMode", 512);
                startActivity(intent);
                break;
            }
            case R.id.scan_bar_code: {
                Intent intent = new Intent(QrMainActivity.this, CommonScanActivity.class);
                intent.putExtra("ScanMode", 256);
                startActivity(intent);
                break;
            }
            case R.id.scan_code: {
                Intent intent = new Intent(QrMainActivity.this, CommonScanActivity.class);
                intent.putExtra("ScanMode", 768);
                startActivity(intent);
                break;
            }
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, QrMainActivity.class);
        context.startActivity(intent);
    }

}
