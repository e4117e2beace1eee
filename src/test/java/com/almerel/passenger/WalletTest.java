/*
 * Checks the wallet, top-up, offers, packages and referral screens against the users held in
 * backend.store for riders 501 and 502. Most tests open a screen with open, wait for values loaded
 * from the backend, tap through the screen, then read the outcome from its text, toasts, dialogs
 * or activity result, or from the stored balance. Razorpay Checkout reports failure in these tests
 * unless a test installs ShadowPaidCheckout, as topUpFailsAsUnpaid and
 * tipOfAThousandReachesCheckout rely on. topUp100 expects rider 501 to start at ₹ 500.00.
 */
package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.Activity.ActivityOffers;
import com.almerel.passenger.Activity.ActivityPackages;
import com.almerel.passenger.Activity.ActivityReferAndEran;
import com.almerel.passenger.Activity.ActivityWallet;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelOffer;
import com.almerel.passenger.payment.activity.ActivityAddMoney;
import com.ncorti.slidetoact.SlideToActView;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {

    /** Test-only replacement of the billing stand-in that answers paid, as the real SDK would. */
    @Implements(Checkout.class)
    public static class ShadowPaidCheckout {
        @Implementation
        protected void open(Activity activity, JSONObject options) {
            // Posts the success callback to the main looper, so it runs as a later message after
            // open returns. The activity must implement PaymentResultListener, and the payment id
            // is pay_ plus the order_id option.
            new Handler(Looper.getMainLooper()).post(() ->
                    ((PaymentResultListener) activity).onPaymentSuccess("pay_" + options.optString("order_id")));
        }
    }

    /** Starts the app signed in and opens the screen as the main screen's drawer does. */
    private <T extends Activity> T open(String userId, Class<T> cls) throws Exception {
        signIn(userId);
        Activity main = startApp();
        return launch(cls, new Intent(main, cls));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int recyclerId, int position) {
        RecyclerView list = a.findViewById(recyclerId);
        // Waits until the adapter has more than position items and that row is bound, since the
        // list fills only after the backend answers; position 0 needs at least one item.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private double balance(String userId) {
        // Reads the balance from the backend store, not from the screen.
        return backend.store.users.get(userId).get("walletBalance").getAsDouble();
    }

    /** Wallet → add money → the 100 chip → add money → confirm: the order is made and checkout opens. */
    private ActivityAddMoney topUp100(ActivityWallet wallet) throws Exception {
        // Waiting for ₹ 500.00 proves the balance has loaded, and it is the base that the callers'
        // balance checks compare against.
        waitFor(() -> text(wallet, R.id.Text_Wallet_Amount).equals("₹ 500.00"));
        click(wallet.findViewById(R.id.Linear_Add_Payment));
        ActivityAddMoney addMoney = (ActivityAddMoney) followNext();
        click(addMoney.findViewById(R.id.tvAmount5));
        click(addMoney.findViewById(R.id.txtTopUpAddMoney));
        // The dialog's YES button confirms the top-up; the caller checks how the checkout that
        // follows answers.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_booking_YES));
        return addMoney;
    }

    @Test
    public void balanceAndTransactionsListed() throws Exception {
        ActivityWallet wallet = open("501", ActivityWallet.class);
        waitFor(() -> text(wallet, R.id.Text_Wallet_Amount).equals("₹ 500.00"));
        click(wallet.findViewById(R.id.recent_transactions));
        Activity transactions = followNext();
        TextView newest = row(transactions, R.id.recycler, 0).findViewById(R.id.tvTxt);
        // The newest transaction must be a 100 debit for DB-000917, and the list must hold exactly
        // two.
        assertEquals("- ₹ 100.00  #DB-000917", newest.getText().toString());
        assertEquals(2, ((RecyclerView) transactions.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void topUpFailsAsUnpaid() throws Exception {
        ActivityAddMoney addMoney = topUp100(open("501", ActivityWallet.class));
        // Checkout reports failure here, so the screen must stay open and the balance stay at 500.
        waitFor(() -> "Payment failed: ".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(addMoney.isFinishing());
        assertEquals(500.0, balance("501"), 0);
    }

    @Test
    @Config(shadows = ShadowPaidCheckout.class)
    public void paidTopUpRaisesBalance() throws Exception {
        ActivityWallet wallet = open("501", ActivityWallet.class);
        ActivityAddMoney addMoney = topUp100(wallet);
        waitFor(addMoney::isFinishing);
        // The add-money result is handed to the wallet screen, which must then show 500 plus the
        // 100 chip, ₹ 600.00.
        shadowOf(wallet).receiveResult(addMoney.getIntent(), shadowOf(addMoney).getResultCode(), shadowOf(addMoney).getResultIntent());
        waitFor(() -> text(wallet, R.id.Text_Wallet_Amount).equals("₹ 600.00"));
    }

    @Test
    public void offerChosen() throws Exception {
        ActivityOffers offers = open("501", ActivityOffers.class);
        // Book now on the first offer must close the screen with RESULT_OK and put the chosen
        // offer under EXTRA_OFFER.
        click(row(offers, R.id.rvOfferList, 0).findViewById(R.id.btnBookNow));
        assertTrue(offers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(offers).getResultCode());
        ModelOffer.Offer chosen = (ModelOffer.Offer) shadowOf(offers).getResultIntent().getSerializableExtra(ActivityOffers.EXTRA_OFFER);
        assertEquals("Airport drop at a flat fare", chosen.getTitle());
    }

    /** Packages → buy the first (149) → the add-money screen, with the wallet slide shown. */
    private ActivityAddMoney buyPackage() throws Exception {
        ActivityPackages packages = open("501", ActivityPackages.class);
        click(row(packages, R.id.rvPackageList, 0).findViewById(R.id.btnBuyPackage));
        ActivityAddMoney addMoney = (ActivityAddMoney) followNext();
        waitFor(() -> addMoney.findViewById(R.id.slideToProceed).getVisibility() == View.VISIBLE);
        return addMoney;
    }

    private static void slide(ActivityAddMoney addMoney) {
        SlideToActView slider = addMoney.findViewById(R.id.slideToProceed);
        // Calls the slide's completion listener directly, as a finished swipe would.
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
    }

    @Test
    public void packageBoughtFromWallet() throws Exception {
        ActivityAddMoney addMoney = buyPackage();
        slide(addMoney);
        waitFor(addMoney::isFinishing);
        assertTrue(shadowOf(addMoney).getResultIntent().getBooleanExtra(ActivityPackages.IS_SUCCESS, false));
        // Buying the 149 package from a 500 wallet must leave 351 and report IS_SUCCESS.
        assertEquals(351.0, balance("501"), 0);
    }

    @Test
    public void packageRefusedWhenWalletShort() throws Exception {
        ActivityAddMoney addMoney = buyPackage();
        // the wallet paid for something else after the screen read the balance
        backend.store.users.get("501").addProperty("walletBalance", 100.0);
        slide(addMoney);
        // The backend now holds 100, below the 149 price, so the purchase must be refused with a
        // toast, the screen must stay open and the balance must stay at 100.
        waitFor(() -> "Invalid package amount.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(addMoney.isFinishing());
        assertEquals(100.0, balance("501"), 0);
    }

    @Test
    public void tipOfAThousandReachesCheckout() throws Exception {
        // With a zero balance the wallet can pay none of the tip, so the whole 1000 must go to
        // checkout.
        backend.store.users.get("501").addProperty("walletBalance", 0.0);
        signIn("501");
        Activity main = startApp();
        waitFor(() -> CommonUtils.modelUserDashBoard != null);
        // as the tip panel opens it
        ActivityAddMoney addMoney = launch(ActivityAddMoney.class, new Intent(main, ActivityAddMoney.class)
                .putExtra("isFromPackage", false).putExtra("isFromTip", true).putExtra("tipAmount", 1000f));
        // The tip is prefilled into the amount field with three decimals, so 1000f shows as
        // 1000.000.
        waitFor(() -> "1000.000".equals(text(addMoney, R.id.edtAmount)));
        click(addMoney.findViewById(R.id.txtTopUpAddMoney));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_booking_YES));
        // No paid-checkout shadow is installed here, so the payment fails and the zero balance
        // must not change.
        waitFor(() -> "Payment failed: ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.0, balance("501"), 0);
    }

    /** Types a code and taps the field's apply icon. */
    private static void enterCode(ActivityReferAndEran refer, String code) throws InterruptedException {
        Thread.sleep(1100); // the app ignores a second tap within a second
        EditText field = refer.findViewById(R.id.edtReferral);
        field.setText(code);
        // A lone ACTION_UP one pixel inside the field's right edge taps its apply icon; no
        // ACTION_DOWN is sent.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getRight() - 1, 1, 0));
    }

    @Test
    public void friendsCodeAcceptedOwnCodeRefused() throws Exception {
        // Cleared first so that the later check sees a coupon set in this test and not one left by
        // an earlier test.
        CommonUtils.modelCheckCoupon = null;
        backend.store.bookings.removeIf(b -> b.get("userId").getAsString().equals("502")); // no ride yet
        ActivityReferAndEran refer = open("502", ActivityReferAndEran.class);
        // Rider 502's own code shows as VIKR502, and entering it must be refused before a friend's
        // code is tried.
        waitFor(() -> text(refer, R.id.textReferCode).equals("VIKR502"));
        enterCode(refer, "VIKR502");
        waitFor(() -> ShadowToast.showedToast("You cannot use your own referral code."));
        enterCode(refer, "ASHA501");
        waitFor(() -> ShadowToast.showedToast("Coupon applied successfully."));
        // The friend's code must give a discount of 50, which the dialog message shows as ₹ 50.00.
        assertEquals(50f, CommonUtils.modelCheckCoupon.getCouponData().getCouponDiscount(), 0);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvReferCouponMessage)).getText().toString();
        assertTrue(message, message.contains("₹ 50.00"));
    }

    @Test
    public void referralHistoryListed() throws Exception {
        ActivityReferAndEran refer = open("501", ActivityReferAndEran.class);
        // A pending amount of ₹ 100.00 proves the referral data has loaded before the history is
        // opened.
        waitFor(() -> text(refer, R.id.tvPendingAmount).equals("₹ 100.00"));
        click(refer.findViewById(R.id.constraintSeeAll));
        Activity history = followNext();
        TextView newest = row(history, R.id.recycler, 0).findViewById(R.id.tvTxt);
        // The newest history entry shows the referred rider's name and the amount earned.
        assertEquals("Rahul Nair  ₹ 100.00", newest.getText().toString());
    }
}
