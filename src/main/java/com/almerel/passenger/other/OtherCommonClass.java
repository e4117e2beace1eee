/*
 * Keeps a Context and offers event-capture, lifecycle and configuration hooks, but every method
 * body is empty, so each call returns at once with no effect.
 */
package com.almerel.passenger.other;

import android.content.Context;

public class OtherCommonClass {

    /**
     * Public, and set only by the constructor in this class; none of the class's methods reads it.
     */
    public Context context;

    public OtherCommonClass(Context context) {
        this.context = context;
    }

    public void captureBookingCreatedNow() {
    }

    public void captureLoginEvent() {
    }

    public void captureRegisterEvent() {
    }


    public void captureCreateScheduleBooking() {
    }


    public void captureCompleteEvent() {
    }

    public void captureReferFriendEvent() {
    }


    public void captureReferEnterCodeEvent() {
    }


    public void captureBadReviewEvent() {
    }


    public void captureGoodReviewEvent() {
    }


    public void captureCancelBookingByRiderEvent() {

    }


    public void captureAddCardEvent() {
    }


    public void captureReChargeWalletEvent() {
    }


    public void captureBuyPackageEvent() {
    }


    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * The eventPurchase argument is not read, and the call has no effect.
     */
    public void publishEvent(String eventPurchase) {
    }

    public void setAdjustConfig() {
    }
}
