// Stand-in for the Ping++ billing service's payment screen, reached through the manifest's
// activity-alias .wxapi.WXPayEntryActivity. No payment service is reachable here: it reads the
// charge and finishes at once with RESULT_OK and pay_result "fail", unless a test's own call to
// setNextResult has chosen the next result. It shows no views.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class PaymentActivity extends Activity {
    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    /** Debug switch: when on, each charge handed in is logged. */
    public static boolean DEBUG;

    private static String nextResult;

    /**
     * Sets the pay_result of the next payment only, e.g. "success"; later ones answer "fail" again.
     */
    public static void setNextResult(String result) {
        nextResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String charge = getIntent().getStringExtra(EXTRA_CHARGE);
        if (DEBUG) {
            Log.d("PaymentActivity", "charge=" + charge);
        }
        String result = nextResult == null ? "fail" : nextResult;
        nextResult = null;
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        // The Ping++ SDK fills error_msg and extra_msg from the payment channel's answer; here
        // both are fixed, and error_msg is empty only when the result is "success".
        data.putExtra("error_msg", "success".equals(result) ? "" : "payment service not available");
        data.putExtra("extra_msg", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
