/*
 * Shows the signed-in user's referral code, earned and pending totals, and an optional field for
 * entering someone else's referral code. On creation the activity wires its click listeners and
 * requests the earnings data. The response fills the screen and stores the reward amounts and the
 * user's code in fields. The "know more" dialog and the share text read those fields later.
 * Entering a code posts it to a second endpoint and stores any returned coupon in CommonUtils for
 * other screens. Sharing first requests a short link, then hands the code and link to a plain-text
 * send intent.
 */
package com.almerel.passenger.Activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.comet.I.library.Utility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.almerel.passenger.model.referrel.ModelReferralEarning
import com.almerel.passenger.Constant.Constants
import com.almerel.passenger.Networking.Api
import com.almerel.passenger.R
import com.almerel.passenger.Uitility.DialogUtils
import com.almerel.passenger.Uitility.FLAVORS
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.model.ModelCheckCoupon
import com.almerel.passenger.other.OtherCommonClass

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityReferAndEran : NewBaseActivity() {

    /**
     * Reward amounts for the invited friend and for this user, both 0 until the earnings response
     * sets them; text built earlier shows the zero values.
     */
    var childAmount = 0.0f
    var parentAmount = 0.0f
    lateinit var otherCommonClass: OtherCommonClass
    /**
     * The user's own code from the earnings response. It stays null until that response arrives,
     * and sharing is ignored while it is null or empty.
     */
    var referralCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refer_and_eran)
        initView()
        // Clears the IsActivityChooseTrip preference every time this screen is created.
        Utility.SavePreference("IsActivityChooseTrip", false)
    }

    /**
     * Gives NewBaseActivity this instance as its current activity.
     */
    override fun SetActivity(): Activity {
        return this@ActivityReferAndEran
    }

    /**
     * Binds the click targets handled by onClick, then starts the earnings request. After that it
     * applies the flavor-specific styling and adds the touch handler that lets the input's end
     * icon submit a code.
     */
    private fun initView() {
        findViewById<ConstraintLayout>(R.id.constraintSeeAll).setOnClickListener(this)
        findViewById<Button>(R.id.btnShareCode).setOnClickListener(this)
        findViewById<ImageView>(R.id.Image_Toolbar_Back).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCopyText).setOnClickListener(this)
        findViewById<TextView>(R.id.tvKnowMore).setOnClickListener(this)
        otherCommonClass = OtherCommonClass(activity)
        getReferEarningApi()

        // In this flavor the share text is built immediately, while childAmount and parentAmount
        // still hold 0. getReferEarningApi rewrites the same text once real amounts arrive. The
        // input's drawables are removed here, so the explicit apply button is the only way to
        // submit.
        if ("SampleFlavor" == FLAVORS.FLAVOR_EKKO) {
            findViewById<TextView>(R.id.tvShareInfo).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnApplyPromo).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivRefer).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.textReferCode).setTextColor(resources.getColor(R.color.colorBlack))
            findViewById<ImageView>(R.id.ivCopyText).imageTintList = resources.getColorStateList(R.color.colorBlack)
            findViewById<TextInputLayout>(R.id.tIRefer).backgroundTintList = resources.getColorStateList(R.color.payIconColor)
            findViewById<ConstraintLayout>(R.id.constraintHeader).setBackgroundColor(resources.getColor(R.color.payIconColor))
            findViewById<TextView>(R.id.tvShareInfo).text = getString(R.string.gift_a_friend) + " " + Util.fixAmountFormat(childAmount) + " " + getString(R.string.by) + " " + getString(R.string.sharing_your_code_and_eran) + " " + Util.fixAmountFormat(parentAmount) + " " + getString(R.string.on_their_first_ride)
            findViewById<EditText>(R.id.edtReferral).setCompoundDrawables(null, null, null, null)
            findViewById<ConstraintLayout>(R.id.constraintLayout).setBackground(getDrawable(R.drawable.promo_code_drawable));
        } else {
            findViewById<ImageView>(R.id.ivRefer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvShareInfo).visibility = View.GONE
            findViewById<Button>(R.id.btnApplyPromo).visibility = View.GONE
        }
        findViewById<Button>(R.id.btnApplyPromo).setOnClickListener(this)
        // A tap on the right-hand drawable of the input submits the referral code
        findViewById<EditText>(R.id.edtReferral).setOnTouchListener { _, event ->
            val DRAWABLE_RIGHT = 2
            // Index 2 of compoundDrawables is the right-hand drawable (left, top, right, bottom).
            // For example, with a 600px-wide field and a 48px icon, a lift at x >= 552 counts as a
            // tap on the icon. A tap there is consumed even when the field is empty; any other
            // touch returns false so normal editing still works.
            if (event.action == MotionEvent.ACTION_UP) {
                if ("SampleFlavor" != FLAVORS.FLAVOR_EKKO) {
                    if (event.x >= findViewById<EditText>(R.id.edtReferral).width - findViewById<EditText>(R.id.edtReferral).compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                        if (findViewById<EditText>(R.id.edtReferral).text.length > 0 && Util.preventMultipleClicks()) {
                            enterReferralCode(findViewById<EditText>(R.id.edtReferral).text.toString())
                        }
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Hides the code input when the shared dashboard model holds a booking with a bookingId. It
     * shows the input when the dashboard exists without one. If the dashboard is null, it leaves
     * whatever visibility the caller set. getReferEarningApi calls it last so this rule can
     * override the flavor-based choice.
     */
    private fun hideAndShowEnterCouponView() {
        if (CommonUtils.modelUserDashBoard != null && CommonUtils.modelUserDashBoard.booking != null && CommonUtils.modelUserDashBoard.booking.bookingId != null) {
            findViewById<TextInputLayout>(R.id.tIRefer).visibility = View.GONE
        } else if (CommonUtils.modelUserDashBoard != null) {
            findViewById<TextInputLayout>(R.id.tIRefer).visibility = View.VISIBLE
        }
    }

    /**
     * Posts the typed code together with the user id and company id, using the stored JWT.
     */
    private fun enterReferralCode(referralCode: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("userId", CommonUtils.UserId)
        jsonObject.addProperty("companyId", 4)
        jsonObject.addProperty("referralCode", referralCode)
        val iTaxiServiceData = Api.CreateNodeApiCommand(true).setReferEarningApi(
                CommonUtils.JwtToken, jsonObject)
        iTaxiServiceData.enqueue(object : Callback<ModelCheckCoupon> {
            override fun onResponse(call: Call<ModelCheckCoupon>, response: Response<ModelCheckCoupon>) {
                if (response.isSuccessful) {
                    // A coupon is treated as applied only when the status is true and couponData
                    // is present. A true status with no couponData falls through and shows
                    // nothing.
                    if (response?.body()?.status == true && response.body()?.couponData != null) {
                        // A new ModelCheckCoupon replaces the shared CommonUtils instance, so only
                        // the returned couponData is kept for screens that read it later.
                        CommonUtils.modelCheckCoupon = ModelCheckCoupon()
                        CommonUtils.modelCheckCoupon.couponData = response.body()?.couponData
                        Utility.Toast(resources.getString(R.string.ActivityAddPaymentAppliedCoupon))
                        findViewById<TextInputLayout>(R.id.tIRefer).visibility = View.GONE
                        // Hides the input after success so the same code cannot be resubmitted
                        // from this screen. It then shows a dialog with the coupon type, the
                        // formatted discount and the coupon code.
                        DialogUtils().buildReferAndEranDialog(response.body()?.couponData!!.type, Util.fixAmountFormat(response.body()?.couponData!!.couponDiscount.toFloat()), response.body()?.couponData!!.couponCode)
                        otherCommonClass.captureReferEnterCodeEvent()
                        // Returning here skips the status-code handling below, which applies only
                        // to rejected codes.
                        return
                    }
                }
                if (response?.body()?.status == false) {
                    // Each known status code maps to its own message: 1 to one_booking_completed,
                    // 4 to older_then_10_days, 5 to invalid_referral_code, 3 to
                    // Please_do_not_enter_your_coupon, and 6 to coupon_already_created. A null or
                    // unlisted code shows no message.
                    val statusCode = response?.body()?.statusCode
                    if (statusCode != null) {
                        if (statusCode == 1) {
                            Utility.Toast(getString(R.string.one_booking_completed))
                        } else if (statusCode == 4) {
                            Utility.Toast(getString(R.string.older_then_10_days))
                        } else if (statusCode == 5) {
                            Utility.Toast(getString(R.string.invalid_referral_code))
                        } else if (statusCode == 3) {
                            Utility.Toast(getString(R.string.Please_do_not_enter_your_coupon))
                        } else if (statusCode == 6) {
                            Utility.Toast(getString(R.string.coupon_already_created))
                        }
                    }

                }
            }

            override fun onFailure(call: Call<ModelCheckCoupon>, t: Throwable) {}
        })
    }

    /**
     * Fills the first rule line of the "know more" bottom sheet with the friend's amount and then
     * this user's amount, each padded with spaces. It uses the current field values, so it shows 0
     * if opened before the earnings response arrives. The sheet cannot be dismissed by back press
     * or an outside tap; only the button closes it.
     */
    private fun showReferEranInfoDialog() {
        val dialog = BottomSheetDialog(activity, R.style.TransparentDialog)
        val view = activity.layoutInflater.inflate(R.layout.refer_know_more, null)
        view.findViewById<TextView>(R.id.tvRuleOne).text =
                java.lang.String.format(resources.getString(R.string.refer_rule_one), " " + Util.fixAmountFormat(childAmount) + " ", " " + Util.fixAmountFormat(parentAmount) + " ")
        dialog.setContentView(view)
        dialog.show()
        dialog.setCancelable(false)
        val btnGotIt = view.findViewById<Button>(R.id.btnGotIt)
        btnGotIt.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Runs only when a non-empty user id is present; otherwise the screen keeps its defaults and
     * referralCode stays null.
     */
    private fun getReferEarningApi() {
        if (CommonUtils.UserId != null && CommonUtils.UserId!!.isNotEmpty()) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", CommonUtils.UserId)
            jsonObject.addProperty("companyId", 4)
            val iTaxiServiceData = Api.CreateNodeApiCommand(true).getReferEarningApi(
                    CommonUtils.JwtToken, jsonObject)
            iTaxiServiceData.enqueue(object : Callback<ModelReferralEarning> {
                override fun onResponse(call: Call<ModelReferralEarning>, response: Response<ModelReferralEarning>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // The progress indicator is hidden only when a response body exists.
                            Util.HideProgress()
                            if (response.body()?.status!!) {
                                referralCode = response.body()?.referralCode.toString()
                                findViewById<TextView>(R.id.textReferCode).text = referralCode
                                findViewById<TextView>(R.id.tvEranAmount).text = Util.fixAmountFormat(response.body()?.totalEarning!!)
                                findViewById<TextView>(R.id.tvPendingAmount).text = Util.fixAmountFormat(response.body()?.totalPending!!)
                                // A coupon-applicable account sees the code input in every flavor,
                                // and the apply button only in the flavor that has no end icon. A
                                // non-applicable account has both hidden.
                                if (response.body() != null && response.body()!!.isCouponApplicable) {
                                    if ("SampleFlavor" == FLAVORS.FLAVOR_EKKO) {
                                        findViewById<Button>(R.id.btnApplyPromo).visibility = View.VISIBLE
                                        findViewById<TextInputLayout>(R.id.tIRefer).visibility = View.VISIBLE
                                    } else {
                                        findViewById<TextInputLayout>(R.id.tIRefer).visibility = View.VISIBLE
                                        findViewById<Button>(R.id.btnApplyPromo).visibility = View.GONE
                                    }
                                    hideAndShowEnterCouponView()
                                } else {
                                    findViewById<TextInputLayout>(R.id.tIRefer).visibility = View.GONE
                                    findViewById<Button>(R.id.btnApplyPromo).visibility = View.GONE
                                }
                                // These values are stored after the visibility setup, and both the
                                // dialog and the share text read them.
                                childAmount = response.body()?.childAmount!!
                                parentAmount = response.body()?.parentAmount!!
                                if ("SampleFlavor" == FLAVORS.FLAVOR_EKKO) {
                                    findViewById<TextView>(R.id.tvShareInfo).text = getString(R.string.gift_a_friend) + " " + Util.fixAmountFormat(childAmount) + " " + getString(R.string.by) + " " + getString(R.string.sharing_your_code_and_eran) + " " + Util.fixAmountFormat(parentAmount) + " " + getString(R.string.on_their_first_ride)
                                }
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<ModelReferralEarning>, t: Throwable) {}
            })
        }
    }

    /**
     * Clicks on the history link and the apply button pass through Util.preventMultipleClicks
     * before acting. Copy works only when the shown code is non-empty. Share works only once
     * referralCode has loaded.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.gogreencabspassenger.R.id.constraintSeeAll -> {
                if (Util.preventMultipleClicks())
                    Utility.StartActivity(ActivityReferHistory::class.java)
            }
            com.gogreencabspassenger.R.id.Image_Toolbar_Back -> {
                onBackPressed()
            }
            com.gogreencabspassenger.R.id.ivCopyText -> {
                if (findViewById<TextView>(R.id.textReferCode).text.isNotEmpty()) {
                    copyText(findViewById<TextView>(R.id.textReferCode).text.toString())
                }
            }
            com.gogreencabspassenger.R.id.btnShareCode -> {
                if (referralCode != null && referralCode!!.isNotEmpty()) {
                    generateShortLinkApiCall()
                }
            }
            com.gogreencabspassenger.R.id.tvKnowMore -> {
                showReferEranInfoDialog();
            }
            com.gogreencabspassenger.R.id.btnApplyPromo -> {
                if (findViewById<EditText>(R.id.edtReferral).text.isNotEmpty() && Util.preventMultipleClicks()) {
                    enterReferralCode(findViewById<EditText>(R.id.edtReferral).text.toString())
                }
            }
        }
    }

    /**
     * Builds a request body whose dynamicLinkInfo holds the domain prefix, a target link, the
     * Android package name and blank iOS fields. The response's shortLink is then shared.
     */
    private fun generateShortLinkApiCall() {
        val rootObj = JsonObject()
        val dynamicLinkInfo = JsonObject()
        dynamicLinkInfo.addProperty("domainUriPrefix", Constants.ReferralLink)
        // The code is wrapped in single quotes inside the link. With code ABC, for example, the
        // link is WebsiteDomain followed by referralCode='ABC'.
        dynamicLinkInfo.addProperty("link", Constants.WebsiteDomain + "referralCode='" + referralCode + "'")
        val androidInfo = JsonObject()
        androidInfo.addProperty("androidPackageName", activity.packageName)
        dynamicLinkInfo.add("androidInfo", androidInfo)
        val iosInfo = JsonObject()
        iosInfo.addProperty("iosBundleId", "")
        iosInfo.addProperty("iosAppStoreId", "")
        iosInfo.addProperty("iosFallbackLink", "")
        dynamicLinkInfo.add("androidInfo", androidInfo)
        dynamicLinkInfo.add("iosInfo", iosInfo)
        rootObj.add("dynamicLinkInfo", dynamicLinkInfo)
        val CallShortLink = Api.CreateNodeApiCommand(true).callShortLink("https://firebasedynamiclinks.googleapis.com/v1/shortLinks?key=YOUR_API_KEY", rootObj)
        CallShortLink.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    // A successful response without a shortLink field shows the same error toast
                    // as a network failure.
                    if (response.body() != null && response.body()!!.has("shortLink")) {
                        shareLink(response.body()!!["shortLink"].asString)
                        // The last generated short link is kept in the ShortLink preference.
                        Utility.SavePreference("ShortLink", response.body()!!["shortLink"].asString)
                        return
                    }
                }
                Utility.Toast(getString(R.string.SomeThingWentWrong))
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Utility.Toast(getString(R.string.SomeThingWentWrong))
            }
        })
    }

    /**
     * Sends the message text, the user's code, a second message text, a blank line and then the
     * link as plain text. The intent is started through Utility.activity rather than this
     * instance. After the send intent is launched, the refer-friend event is recorded.
     */
    fun shareLink(link: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND);
        sharingIntent.type = "text/plain";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sign_up_on) + " " + referralCode + " " + getString(R.string.for_a_discount_on_on) + " \n\n" + link);
        Utility.activity.startActivity(sharingIntent)
        otherCommonClass.captureReferFriendEvent()
    }

    /**
     * Puts the code on the clipboard as plain text and confirms it with a toast.
     */
    private fun copyText(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        Utility.Toast(getString(R.string.coupon_code_copied))
    }

}
