package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Ping++ SDK's PaymentActivity (com.pingplusplus.android, not served here): a
 * small working replacement with only the members this project calls. It shows nothing and
 * finishes at once with RESULT_OK and extras {@code pay_result} ("cancel": nothing was paid,
 * unless a test set another answer through {@link Pingpp#setNextResultForTest}) and
 * {@code error_msg}.
 */
public class PaymentActivity extends Activity {

    /** Extra holding the charge JSON passed to {@link Pingpp#createPayment}. */
    static final String EXTRA_CHARGE = "com.pingplusplus.android.CHARGE";

    private static final String NOT_AVAILABLE = "Ping++ payment is not available in this build";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payResult = Pingpp.takeNextResultForTest();
        if (payResult == null) {
            payResult = "cancel";
        }
        Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        data.putExtra("error_msg", "success".equals(payResult) ? "" : NOT_AVAILABLE);
        if (Pingpp.debugLog) {
            Log.d("PING++", "charge " + getIntent().getStringExtra(EXTRA_CHARGE) + ": " + payResult);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
