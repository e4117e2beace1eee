// Stand-in for the unserved Razorpay checkout library: the activity that opens Checkout hears the
// outcome here.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
