package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Ping++ Android SDK entry point (com.pingplusplus.android, not served here): a
 * small working replacement with only the members this project calls. No payment is ever made:
 * {@link #createPayment} opens {@link PaymentActivity}, which at once returns
 * {@code pay_result = "cancel"} with an {@code error_msg} to the caller's onActivityResult under
 * {@link #REQUEST_CODE_PAYMENT}.
 */
public final class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 0x7A11;

    private static volatile String nextResultForTest;

    static volatile boolean debugLog;

    private Pingpp() {
    }

    /** Starts the payment for the Ping++ charge JSON {@code data}; the answer comes back to {@code activity}. */
    public static void createPayment(Activity activity, String data) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, data);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /** Writes what the SDK does to the log when enabled. */
    public static void enableDebugLog(boolean enable) {
        debugLog = enable;
    }

    /** For tests only: the pay_result the next PaymentActivity returns (e.g. "success"), once. */
    public static void setNextResultForTest(String payResult) {
        nextResultForTest = payResult;
    }

    /** The test answer set for this payment, if any, cleared so it applies once. */
    static synchronized String takeNextResultForTest() {
        String result = nextResultForTest;
        nextResultForTest = null;
        return result;
    }
}
