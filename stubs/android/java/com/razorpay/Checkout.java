// Billing stand-in for the unserved Razorpay checkout library: it never takes a payment. open()
// always answers unpaid, posting onPaymentError to the opening activity on the main thread.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    static final int PAYMENT_NOT_TAKEN = 0;
    static final String NOT_TAKEN_DESCRIPTION = "payment not taken: billing stand-in";

    /** Nothing to load: no payment page is ever shown. */
    public static void preload(Context context) {
    }

    /** The key is not needed, as no payment is taken. */
    public void setKeyID(String keyId) {
    }

    /** No payment page is shown, so there is no image to put on it. */
    public void setImage(int imageResId) {
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultListener) {
            PaymentResultListener listener = (PaymentResultListener) activity;
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onPaymentError(PAYMENT_NOT_TAKEN, NOT_TAKEN_DESCRIPTION));
        }
    }
}
