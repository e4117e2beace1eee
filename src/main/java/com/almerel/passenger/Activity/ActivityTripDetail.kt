/*
 * Shows the fare receipt for one finished booking. Driver name, photo or initials and star rating
 * come from the launching intent, either a serialized history booking or loose extras. The booking
 * id from that intent is posted to the receipt endpoint. When the reply reports success, showData1
 * fills every charge row and picks a layout from the booking flag. A broadcast receiver,
 * registered between onResume and onPause, closes the screen on certain booking status flags. The
 * surge fields that showData1 sets drive isSurgeNotShowAmount, and onClick expands or collapses
 * the distance price detail.
 */
package com.almerel.passenger.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.android.comet.I.library.Utility
import com.bumptech.glide.Glide
import com.gogreencabspassenger.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.JsonObject
import com.almerel.passenger.Networking.Api
import com.almerel.passenger.Uitility.BookingFlag
import com.almerel.passenger.Uitility.ProgressBarLikeUber
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.adapter.AdapterPriceVariant
import com.almerel.passenger.adapter.AdapterTax
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.model.ModelHistoryBooking
import com.almerel.passenger.model.ModelTripDetails

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Random

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Views are looked up by id each time they are used rather than cached, so every id used below
 * must exist in activity_trip_detail. Only the fields that follow carry state between methods.
 */
class ActivityTripDetail : NewBaseActivity() {

    /**
     * File name of the driver's photo. When it is non-empty it is appended to the media path and
     * loaded, and the initials badge is hidden.
     */
    private var DriverImage: String? = null

    /**
     * Set to true only when the receipt reply has zoneSurgePopup equal to 1 and a multiplier other
     * than 1, and never reset afterwards. When true it shows the normal-price row and the
     * multiplier label, and it stops isSurgeNotShowAmount from scaling amounts.
     */
    var isSurgeShow = false

    /**
     * Multiplier taken from the receipt reply. It stays 1 until showData1 runs, so
     * isSurgeNotShowAmount leaves amounts unscaled before then.
     */
    var surgeMultiplier=1f

    private var DriverName: String? = null

    /**
     * Completion time from a history booking; only that intent path writes it into the time view.
     */
    var CreateDate: String? = null
    /**
     * Non-null only when a city booking carries a price variant list. onClick uses it to decide
     * whether to toggle the variant list or the single per-distance rate row.
     */
    var adapterPriceVariant: AdapterPriceVariant? = null

    /**
     * Taken from the intent in getIntentData and sent in the receipt request body. It stays null
     * if neither intent shape supplies it.
     */
    private var bookingId:String?=null

    /**
     * Loader animation started in init and stopped by both receipt callbacks, whatever the
     * outcome.
     */
    private var progressBarLikeUber: ProgressBarLikeUber? = null

    /**
     * Created in BroadCastReceivers during onCreate, so it already exists when onResume registers
     * it.
     */
    var ReceiverAcceptBooking: BroadcastReceiver? = null

    /**
     * Its title mirrors tvTitle. It is set once in init and again when the screen is opened
     * without a history booking.
     */
    var collapsing_toolbar_layout: CollapsingToolbarLayout? = null

    override fun SetActivity(): Activity {
        return this
    }

    /**
     * Order matters here. init binds the toolbar and starts the loader before getIntentData writes
     * into views and the toolbar title. getIntentData sets bookingId before getReceiptApiCall puts
     * it in the request. The receiver is created here so onResume has one to register.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.almerel.passenger.R.layout.activity_trip_detail)
        init()
        getIntentData()
        getReceiptApiCall();
        BroadCastReceivers()
    }

    /**
     * Sets up the collapsing toolbar and wires the back arrow and the distance fare line to
     * clicks. It also starts the loader, which runs until the receipt request returns.
     */
    private fun init() {
        val toolbar: Toolbar = findViewById(R.id.Toolbar_Collapsing)
        // The toolbar is only installed when no action bar exists yet.
        if (supportActionBar == null)
            setSupportActionBar(toolbar)
        val txtTitle = findViewById<TextView>(R.id.tvTitle)
        val layout = findViewById<RelativeLayout>(R.id.Rl_Collapse_Toolbar)
        collapsing_toolbar_layout = findViewById(R.id.collapsing_toolbar_layout)
        layout.visibility = View.VISIBLE
        txtTitle.visibility = View.GONE
        // The title is copied from tvTitle before that view is hidden; getIntentData may change
        // tvTitle and copy it again.
        collapsing_toolbar_layout?.title = txtTitle.text
        val txtBack = findViewById<ImageView>(R.id.Image_Toolbar_Back)
        txtBack.setOnClickListener(this)
        val spb_progress = findViewById<ImageView>(R.id.Progress_Bar_Loader)
        progressBarLikeUber = ProgressBarLikeUber(spb_progress)
        progressBarLikeUber!!.startProgress()
        // This listener replaces the one set on the same view above, so tapping the back arrow
        // calls onBackPressed.
        txtBack.setOnClickListener { onBackPressed() }
        // Taps on the distance fare line reach onClick, which expands or collapses the distance
        // price detail.
        findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).setOnClickListener(this)
    }

    /**
     * Reads driver and booking data from one of two intent shapes. The first is a
     * ModelHistoryBooking.Booking serialized under TripReceiptDetails. The second is separate
     * driverName, driverImage, bookingId and driverAvgRate extras, which also hides the time view
     * and switches the title to the invoice string. Both the early return and the end of the
     * method leave the driver name set and the main receipt container hidden until the request
     * succeeds.
     */
    private fun getIntentData() {
        val bundle = intent.extras
        val call:Double
        if (intent != null && bundle != null)
        {
            // History path: the completion time is shown, and the average rating is read from the
            // booking, which must be non-null here.
            if(intent.hasExtra("TripReceiptDetails")) {
                val mBooking = intent.getSerializableExtra("TripReceiptDetails") as ModelHistoryBooking.Booking?
                DriverName = mBooking?.driverName
                CreateDate = mBooking?.completeTime
                DriverImage =mBooking?.driverImage
                bookingId =mBooking?.bookingId
                call =mBooking?.driverAvgRate!!
                findViewById<TextView>(com.almerel.passenger.R.id.textTripDetailTime).text = CreateDate
            }else{
                // Loose-extras path. A missing driverAvgRate gives 0.0, which draws zero stars.
                DriverName = intent.getStringExtra("driverName")
                DriverImage =  intent.getStringExtra("driverImage")
                bookingId=intent.getStringExtra("bookingId")

                intent.getIntExtra("bookingFlag", 0)
                call = intent.getDoubleExtra("driverAvgRate", 0.0)

                findViewById<TextView>(com.almerel.passenger.R.id.textTripDetailTime).visibility=View.GONE
                findViewById<TextView>(com.almerel.passenger.R.id.tvTitle).text = getString(com.almerel.passenger.R.string.ActivityTripDetailsInvoice)
                if (collapsing_toolbar_layout != null)
                    collapsing_toolbar_layout!!.title = findViewById<TextView>(com.almerel.passenger.R.id.tvTitle).text
            }
            // The average rating is rounded to the nearest whole star before drawing, so 3.6
            // becomes 4 and 3.4 becomes 3. Math.round on a Double yields a Long, hence toInt.
            Util.DriverAvarageRatting(Math.round(call).toInt(),
               findViewById(com.almerel.passenger.R.id.imgGradiantStar1),
            findViewById(com.almerel.passenger.R.id.imgGradiantStar2),
            findViewById(com.almerel.passenger.R.id.imgGradiantStar3),
            findViewById(com.almerel.passenger.R.id.imgGradiantStar4),
            findViewById(com.almerel.passenger.R.id.imgGradiantStar5))
            // A photo file name wins over initials. The photo is loaded center-cropped into the
            // circle view with the user icon as the error fallback. The method then repeats its
            // own closing steps and returns early.
            if (!DriverImage.isNullOrEmpty()) {
                findViewById<TextView>(com.almerel.passenger.R.id.textTripDetailDriverImage).visibility=View.GONE

                Glide.with(activity)
                    .load("https://productionv4.rides.example/app/media/img/fetch/Driver/" + DriverImage)
                    .centerCrop()
                    .error(com.almerel.passenger.R.drawable.icon_user)
                    .into(findViewById<CircleImageView>(com.almerel.passenger.R.id.ImageTripDetailDriverImage))
                findViewById<TextView>(com.almerel.passenger.R.id.textDriverName).text = DriverName
                findViewById<LinearLayout>(com.almerel.passenger.R.id.linearMainContiner).visibility=View.GONE
                return
            } else if(!DriverName.isNullOrEmpty()) {
                // With no photo but a name, the photo view is hidden and the name's initials from
                // Util.GetFirstCharacters are shown instead. The badge gets a fully opaque random
                // color, so the color differs each time the screen is created.
                val rnd = Random()

                findViewById<CircleImageView>(com.almerel.passenger.R.id.ImageTripDetailDriverImage).visibility=View.GONE
                findViewById<TextView>(com.almerel.passenger.R.id.textTripDetailDriverImage).visibility=View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.textTripDetailDriverImage).text =Util.GetFirstCharacters(DriverName)
                findViewById<TextView>(com.almerel.passenger.R.id.textTripDetailDriverImage).backgroundTintList =
                    ColorStateList.valueOf(
                        Color.argb(
                            255, rnd.nextInt(256), rnd.nextInt(256),
                            rnd.nextInt(256)
                        )
                    )

            }
        }
        // Reached when there is no photo, including when the intent has no extras, in which case
        // the name may be null.
        findViewById<TextView>(com.almerel.passenger.R.id.textDriverName).text = DriverName
        // Kept hidden here; getReceiptApiCall reveals it only after a successful reply.
        findViewById<LinearLayout>(com.almerel.passenger.R.id.linearMainContiner).visibility=View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Registered on every resume and paired with the unregister in onPause. Status broadcasts
        // are therefore handled only while the screen is in the foreground.
        registerReceiver(ReceiverAcceptBooking, IntentFilter(CommonUtils.IntentFilterBooking))
        Utility.SavePreference("IsActivityChooseTrip", false)
    }

    override fun onPause() {
        super.onPause()
        if (ReceiverAcceptBooking != null) {
            unregisterReceiver(ReceiverAcceptBooking)
        }
    }
    /**
     * Builds the receiver that closes this screen. A RATE_YOUR_DRIVER status flag finishes it at
     * once, and the checks further down are skipped.
     */
    private fun BroadCastReceivers() {

        ReceiverAcceptBooking = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                if(intent.hasExtra("statusFlag")){
                    val bookingStatus = intent.getStringExtra("statusFlag")!!
                    if (bookingStatus == BookingFlag.RATE_YOUR_DRIVER.value) {
                        finish()
                        return
                    }
                }
                val bookingStatus = intent.getStringExtra("statusFlag")!!
                // A no-show cancel or any of the three dispatcher flags resets
                // ActivityMain.geoMetryKey to an empty string before finishing. Any other status
                // leaves the screen open.
                if (bookingStatus == BookingFlag.CANCEL_BOOKING_NO_SHOW.value
                    || bookingStatus == BookingFlag.DISPATCHER_CANCEL.value
                    || bookingStatus == BookingFlag.DISPATCHER_EDIT_BOOKING.value
                    || bookingStatus == BookingFlag.DISPATCHER_CREATE_BOOKING.value
                ) {
                    ActivityMain.geoMetryKey = ""
                    finish()
                }
            }
        }
    }
    /**
     * Posts userId, companyId and the intent's bookingId with the stored JWT, and the reply
     * arrives asynchronously. Only a successful reply with no error body and status true reveals
     * the receipt and calls showData1. Status false with statusFlag 1 shows the no-booking toast.
     * Every other outcome, including a network failure, leaves the receipt hidden with no message.
     */
    private fun getReceiptApiCall(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("userId", CommonUtils.UserId)
        jsonObject.addProperty("companyId", 4)
        jsonObject.addProperty("bookingId", bookingId)
        val apiService = Api.CreateNodeApiCommand(false)
        val call: Call<ModelTripDetails> =
            apiService.getReceipt(CommonUtils.JwtToken, jsonObject)
        call.enqueue(object : Callback<ModelTripDetails> {
            override fun onResponse(call: Call<ModelTripDetails>, response: Response<ModelTripDetails>) {
                if (progressBarLikeUber != null)
                    progressBarLikeUber!!.stopProgress(false)
                if (response.isSuccessful && response.errorBody() == null) {
                    if (response.body()!!.status != null) {
                        if (response.body()!!.status) {
                            // The container hidden in getIntentData is revealed just before
                            // filling, so it never shows with empty rows.
                            findViewById<LinearLayout>(com.almerel.passenger.R.id.linearMainContiner).visibility=View.VISIBLE
                            showData1(response.body()!!)
                        } else if (!response.body()!!.status && response.body()!!.statusFlag != null) {
                            if (response.body()!!.statusFlag == 1) {
                                Utility.Toast(getString(com.almerel.passenger.R.string.noBookingFound))
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ModelTripDetails>, t: Throwable) {
                if (progressBarLikeUber != null)
                    progressBarLikeUber!!.stopProgress(false)
            }
        })
    }
    /**
     * Fills the receipt in a fixed order: shared charge rows first, then rows specific to the
     * booking flag. Each optional row is shown only when its amount is above zero. Later steps can
     * override visibility set by earlier ones, so moving a block can change which rows end up
     * shown.
     */
    @SuppressLint("SetTextI18n")
    private fun showData1(booking: ModelTripDetails) {
        // distanceVariant 0 selects the first unit label and any other value the second. km is
        // that label with a leading space, so text such as " " + km contains two spaces.
        val distanceVariant: String = if (booking.bookings.distanceVariant == 0) {
            getString(com.almerel.passenger.R.string.distanceVariant0)
        } else {
            getString(com.almerel.passenger.R.string.distanceVariant1)
        }
        val km = " $distanceVariant"
        // isSurgeShow must be settled before any isSurgeNotShowAmount call below. For example,
        // popup 1 with multiplier 1.5 sets it true, while popup 0 with 1.5 leaves it false, so
        // later amounts get scaled instead.
        if(booking.bookings.zoneSurgePopup==1 && booking.bookings.surgeMultiplier!=1f)
            isSurgeShow=true
        surgeMultiplier=booking.bookings.surgeMultiplier
        if(booking.bookings.tollCharge>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releToll).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_toll).text=Util.fixAmountFormat(booking.bookings.tollCharge)
        }else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releToll).visibility=View.GONE
        // extraCharges and actualBoxItemPrice are nullable, and null hides the row just as zero
        // does.
        if(booking.bookings.extraCharges!=null)
        {
            if(booking.bookings.extraCharges!!>0)
            {
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.releExtraCharges).visibility=View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.tvExtraCharges).text=Util.fixAmountFormat(booking.bookings.extraCharges!!)
            }else
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.releExtraCharges).visibility=View.GONE
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releExtraCharges).visibility=View.GONE
        if(booking.bookings.actualBoxItemPrice!=null)
        {
            if(booking.bookings.actualBoxItemPrice!!>0)
            {
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.releItemPrice).visibility=View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.tvItemPrice).text=Util.fixAmountFormat(booking.bookings.actualBoxItemPrice!!)
            }else
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.releItemPrice).visibility=View.GONE
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releItemPrice).visibility=View.GONE

        // Stop price, misc charge, extra distance, trip time and wait time amounts go through
        // isSurgeNotShowAmount. Tolls, extra charges, item price, arrears, tips, parking and
        // service charges are formatted unscaled.
        if(booking.bookings.stopPrice>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releStopPrice).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tvStopPrice).text=isSurgeNotShowAmount(booking.bookings.stopPrice)
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releStopPrice).visibility=View.GONE

        if(booking.bookings.miscCharge>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releMisCharege).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_miscCharge).text=isSurgeNotShowAmount(booking.bookings.miscCharge)
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releMisCharege).visibility=View.GONE

        if(booking.bookings.arrears>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releArrears).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_arrier).text=Util.fixAmountFormat(booking.bookings.arrears)

        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releArrears).visibility=View.GONE

        if(booking.bookings.tipAmount>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releTip).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_tip).text=Util.fixAmountFormat(booking.bookings.tipAmount)

        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releTip).visibility=View.GONE

        if(booking.bookings.extraKmPrice>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_ExtraDistance).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_extraDistancePrice).text=isSurgeNotShowAmount(booking.bookings.extraKmPrice)
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_ExtraDistance).visibility=View.GONE

        // Each tax entry becomes a name and applied-amount pair for AdapterTax, kept in the
        // reply's order. A null or empty list hides the tax list.
        if (booking.bookings.taxJson != null && booking.bookings.taxJson!!.isNotEmpty()
            && booking.bookings.taxJson!!.size > 0
        ) {

            val priceVariants: MutableList<Pair<String?, Float?>> = ArrayList()
            val size = booking.bookings.taxJson!!.size
            for (i in 0 until size) {

                priceVariants.add(
                    Pair(
                        booking.bookings.taxJson!![i].taxName,
                        booking.bookings.taxJson!![i].applyedTaxes
                    )
                )
            }
            val adapterTax = AdapterTax(priceVariants)
            findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Tax).adapter = adapterTax
            findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Tax).visibility=View.VISIBLE
        }else
            findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Tax).visibility=View.GONE

        // The discount is shown with a leading minus. The coupon code is appended in parentheses
        // to whatever the label text already holds.
        if(booking.bookings.actualDiscountAmount>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releDiscount).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_Discount).text="-"+Util.fixAmountFormat(booking.bookings.actualDiscountAmount);
            findViewById<TextView>(com.almerel.passenger.R.id.tvDiscountName).text= findViewById<TextView>(com.almerel.passenger.R.id.tvDiscountName).text.toString()+" ("+booking.bookings.couponData.couponCode+")"
        } else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.releDiscount).visibility=View.GONE
        // actualFinalAmount is the total line; it is written again after the payment rows with the
        // same value.
        findViewById<TextView>(com.almerel.passenger.R.id.tv_ride_earning).text = Util.fixAmountFormat(booking.bookings.actualFinalAmount)



        // Cash and card rows are independent, so a split payment shows both and a zero amount
        // hides its own row.
        if (booking.bookings.cashPayment > 0) {
            findViewById<TextView>(com.almerel.passenger.R.id.Text_Item_Past_Details_Cash_Amount).text =
                Util.fixAmountFormat(booking.bookings.cashPayment)
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Item_Past_Details_Cash).visibility =
                View.VISIBLE
        } else
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Item_Past_Details_Cash).visibility =
                View.GONE

        if (booking.bookings.cardPayment > 0) {
            findViewById<TextView>(com.almerel.passenger.R.id.Text_Item_Past_Details_Card_Amount).text =
                Util.fixAmountFormat(booking.bookings.cardPayment)
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Item_Past_Details_Card).visibility =
                View.VISIBLE
        } else
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Item_Past_Details_Card).visibility =
                View.GONE
        findViewById<TextView>(com.almerel.passenger.R.id.tv_ride_fair).text = Util.fixAmountFormat(booking.bookings.actualAmount)
        findViewById<TextView>(com.almerel.passenger.R.id.tv_ride_earning).text = Util.fixAmountFormat(booking.bookings.actualFinalAmount)

        if(booking.bookings.airportParking>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rl_Airport_Parking).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_Airport_Parking).text =Util.fixAmountFormat(booking.bookings.airportParking)
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rl_Airport_Parking).visibility=View.GONE

        if(booking.bookings.serviceCharges>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rl_Service_Charge).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_Service_Charge).text=Util.fixAmountFormat(booking.bookings.serviceCharges)
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rl_Service_Charge).visibility=View.GONE

        if(booking.bookings.toll>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rl_Toll_Charges).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_Toll_Charges).text=Util.fixAmountFormat(booking.bookings.toll)
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rl_Toll_Charges).visibility=View.GONE

        if(booking.bookings.tripTimePrice>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_TripTime).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_tripTimePrice).text =isSurgeNotShowAmount(booking.bookings.tripTimePrice)
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_TripTime).visibility=View.GONE

        // For city bookings this row is set again at the end of that branch with the
        // surge-adjusted amount, which replaces the plain value written here.
        if(booking.bookings.tripLateWaitTimePrice>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_ExcessMileage).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_excessMileagePrice).text =Util.fixAmountFormat(booking.bookings.tripLateWaitTimePrice)
        } else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_ExcessMileage).visibility=View.GONE

        if(booking.bookings.tripWaitTimePrice>0)
        {
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_WaitTime).visibility=View.VISIBLE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_waitTimePrice).text =isSurgeNotShowAmount(booking.bookings.tripWaitTimePrice)
        }
        else
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_WaitTime).visibility=View.GONE
        // The normal-price row and its divider start hidden. Only the city branch can show them,
        // and only when isSurgeShow is true.
        findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Normal_Price).visibility= View.GONE
        findViewById<View>(com.almerel.passenger.R.id.view_fare_top_normal).visibility= View.GONE
        // Branches on bookingFlag: 0 with cityRidecarDetails, 1 with rentalCarDetails, 2 with
        // outStationCarDetails. If the flag is null, has another value or lacks its details, no
        // branch runs and only the shared rows above are filled.
        if (booking.bookings.bookingFlag != null && booking.bookings.bookingFlag == 0&& booking.bookings.cityRidecarDetails != null) {
            val carDetails = booking.bookings.cityRidecarDetails!!
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_ExtraDistance).visibility=View.GONE
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).visibility = View.GONE
            // With no positive initial distance, the base fare label is the plain base fare text.
            // Otherwise it names the included initial distance with the unit in parentheses.
            // Either way the price is surge-adjusted when the breakdown is hidden.
            if (carDetails.carInitialKm <= 0f) {
                findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFare1).text = getString(com.almerel.passenger.R.string.base_fare)
                findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFarePrice1)
                    .text = isSurgeNotShowAmount(booking.bookings.baseFare)
            } else {
                findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFare1).text =
                    resources.getString(com.almerel.passenger.R.string.ActivityRideFare) + " (" + resources.getString(com.almerel.passenger.R.string.ActivityFareInitial) + " " + carDetails.carInitialKm + " " + km + ") "
                findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFarePrice1)
                    .text = isSurgeNotShowAmount(booking.bookings.baseFare)
            }
            // When the distance and time prices are both exactly zero, the whole charge is the
            // base fare, so the label is rewritten. It becomes the minimum fare text when
            // carMinimumFare equals baseFare, and the plain ride fare text otherwise.
            if (booking.bookings.tripDistancePrice.equals(0f) && booking.bookings.tripTimePrice.equals(0f)) {
                if (carDetails.carMinimumFare == booking.bookings.baseFare) {
                    findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFare1).text =
                        getString(com.almerel.passenger.R.string.minimum_fare)
                    findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFarePrice1)
                        .text = isSurgeNotShowAmount(carDetails.carMinimumFare)
                } else {
                    findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFare1).text =
                        getString(com.almerel.passenger.R.string.ActivityRideFare)
                    findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFarePrice1)
                        .text = isSurgeNotShowAmount(booking.bookings.baseFare)
                }
            }
            // No distance price hides the distance line. A nonzero initial distance shows only the
            // distance beyond it, to three decimals: 7.5 total and 2.0 initial give 5.500. The
            // line is hidden when the initial distance covers the trip, and a zero initial
            // distance shows the full total.
            if (booking.bookings.tripDistancePrice <= 0) {
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).visibility = View.GONE
                findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).visibility =
                    View.GONE
            } else if (!carDetails.carInitialKm.equals(0f)) {
                if (carDetails.carInitialKm >= booking.bookings.totalActualKm) {
                    findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).visibility =
                        View.GONE
                } else {
                    findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).setVisibility(
                        View.VISIBLE
                    )
                    findViewById<TextView>(com.almerel.passenger.R.id.Text_Fare_Distance).text =
                        resources.getString(com.almerel.passenger.R.string.ActivityFareDistanceFare) + " (" + Util.stringFormat(
                            "%,.3f",
                            (booking.bookings.totalActualKm - carDetails.carInitialKm)
                        ) + " " + km + ")"
                }
            } else {
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).setVisibility(
                    View.VISIBLE
                )
                findViewById<TextView>(com.almerel.passenger.R.id.Text_Fare_Distance).text =
                    resources.getString(com.almerel.passenger.R.string.ActivityFareDistanceFare) + " (" + booking.bookings.totalActualKm + " " + km + ")"
            }
            // With the surge breakdown shown, the normal fare is recovered by dividing out the
            // multiplier, so actualAmount 30 at 1.5 shows 20. The multiplier label is shown beside
            // it.
            if (isSurgeShow) {
                findViewById<TextView>(com.almerel.passenger.R.id.Text_Fare_SubTotel_surge).setVisibility(
                    View.VISIBLE
                )
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Normal_Price).visibility= View.VISIBLE
                findViewById<View>(com.almerel.passenger.R.id.view_fare_top_normal).visibility= View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.Text_Fare_NormalFare).text =
                    Util.fixAmountFormat((booking.bookings.actualAmount / booking.bookings.surgeMultiplier))
                findViewById<TextView?>(com.almerel.passenger.R.id.Text_Fare_SubTotel_surge).text =
                    (getString(com.almerel.passenger.R.string.ActivityMainVehicleDetailSurgeMultiPlayer) + " " + booking.bookings.surgeMultiplier + " )")
            } else {
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Normal_Price).visibility= View.GONE
                findViewById<View>(com.almerel.passenger.R.id.view_fare_top_normal).visibility= View.GONE
                findViewById<TextView>(com.almerel.passenger.R.id.Text_Fare_SubTotel_surge).visibility = View.GONE
            }
            // Both branches make the distance fare line visible again, so its final visibility
            // comes from the tripDistancePrice check below, not from the initial-distance checks
            // above. A variant list goes to AdapterPriceVariant with the unit, multiplier and
            // isSurgeShow; otherwise the single per-distance rate row is shown.
            val priceVariants = carDetails.priceVariant
            if (priceVariants != null && priceVariants.size > 0) {
                adapterPriceVariant =
                    AdapterPriceVariant(
                        priceVariants,
                        km,
                        booking.bookings.surgeMultiplier,
                        isSurgeShow
                    )
                findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).adapter =
                    adapterPriceVariant
                findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Liner_Simple_Distance_Price).visibility =
                    View.GONE
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).visibility =
                    View.VISIBLE
            } else {
                findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).visibility =
                    View.GONE
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Liner_Simple_Distance_Price).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).visibility =
                    View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.Text_Simple_Distance_Text).text =
                    resources.getString(com.almerel.passenger.R.string.ActivityFarePricePerKm) + " $km"
                findViewById<TextView>(com.almerel.passenger.R.id.Text_Simple_Distance_Price)
                    .text =isSurgeNotShowAmount(carDetails.perKmRate)
            }
            // No distance price hides the whole distance section, including the expand arrow. With
            // no variant adapter, onClick then ignores taps.
            if (booking.bookings.tripDistancePrice > 0) {
                findViewById<TextView>(com.almerel.passenger.R.id.Text_Fare_Total_Distance_Price).text =
                    isSurgeNotShowAmount(booking.bookings.tripDistancePrice)
            } else {
                findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).visibility =
                    View.GONE
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).visibility =
                    View.GONE
                findViewById<LinearLayout>(com.almerel.passenger.R.id.Liner_Simple_Distance_Price).visibility =
                    View.GONE
                findViewById<ImageView>(com.almerel.passenger.R.id.Img_Fare_Distance_Price).visibility = View.GONE
            }
            // The trip distance row uses the value Util.SubOf returns for total and initial
            // distance, and is hidden when that value is not positive. trimMargin strips the
            // spaces and the bar at the start of the second line, so that line begins with the
            // opening parenthesis.
            val status = Util.SubOf(booking.bookings.totalActualKm,carDetails.carInitialKm)
            if (status > 0) {
                findViewById<TextView>(com.almerel.passenger.R.id.tvTripDistance).text =
                     (getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailTrip) + "  " + km + " " + getString(
                        com.almerel.passenger.R.string.ActivityNetEarningBookingDetailPrice
                    ) + "\n                                        |(" + status + "  " + km + " @ " + Util.fixAmountFormat(
                        carDetails.perKmRate
                    ) + "/" + km + ")").trimMargin()

            } else
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.relTripDistance).visibility= View.GONE
            // The time, wait and excess labels show the minutes used with their per-minute rate,
            // each surge-adjusted when the breakdown is hidden. Their rows' visibility comes from
            // the shared amount checks above.
            findViewById<TextView>(com.almerel.passenger.R.id.tv_tripTime).text =(getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailTripTimePrice) +
                    "\n(" + booking.bookings.totalActualTime + " " + getString(com.almerel.passenger.R.string.min) + " @ " + isSurgeNotShowAmount(carDetails.perMinuteRate) + "/" + getString(com.almerel.passenger.R.string.min) + ")")
            findViewById<TextView>(com.almerel.passenger.R.id.tv_waitTime).text =
                (getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailWaitTimePrice) + "\n(" + booking.bookings.waitTime + " " + getString(com.almerel.passenger.R.string.min) + " @ " + isSurgeNotShowAmount(carDetails.carWaitPrice) + "/" + getString(com.almerel.passenger.R.string.min) + ")")
            findViewById<TextView>(com.almerel.passenger.R.id.tv_excessMileage).text =(getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailExcessMileagePrice) + "\n(" + booking.bookings.tripLateWaitTime + " " + getString(com.almerel.passenger.R.string.min) + " @ " + isSurgeNotShowAmount(carDetails.mileageWaitingTimePrice) + "/" + getString(com.almerel.passenger.R.string.min) + ")")
            if (booking.bookings.tripLateWaitTimePrice > 0) {
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_ExcessMileage).visibility=View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.tv_excessMileagePrice).text =isSurgeNotShowAmount(booking.bookings.tripLateWaitTimePrice)
            } else
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_ExcessMileage).visibility=View.GONE
        } else if (booking.bookings.bookingFlag != null && booking.bookings.bookingFlag == 1 && booking.bookings.rentalCarDetails != null) {
            // Rental receipts hide every distance fare row. The base fare is shown unscaled, and
            // the package name comes from Util.getRentalPackageName.
            val rentalCarDetails = booking.bookings.rentalCarDetails!!
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).visibility = View.GONE
            findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).visibility = View.GONE
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Liner_Simple_Distance_Price).visibility =
                View.GONE
            findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFarePrice1)
                .text = Util.fixAmountFormat(booking.bookings.baseFare)
            findViewById<TextView>(com.almerel.passenger.R.id.textPackageInfo).text =
                Util.getRentalPackageName(rentalCarDetails.packagesInfo, booking.bookings.distanceVariant)
            // The package distance appears only when it is above zero, and null counts as zero.
            // With packageKm 40 and packageHours 4, the text holds 40, the unit, @, 4 and the
            // hours text; with packageKm 0 only the hours part remains.
            findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFare1).text =
                getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailBaseFare) + "\n(" +
                    (if ((rentalCarDetails.packagesInfo.packageKm ?: 0) > 0) rentalCarDetails.packagesInfo.packageKm.toString() + " " + km + " @ " else "") + rentalCarDetails.packagesInfo.packageHours + " " + getString(
                    com.almerel.passenger.R.string.hours_package
                ) + ")"
            // Wait, excess time and extra distance rates use the day price when timeType is 0. Any
            // other value, including null, uses the night price.
            findViewById<TextView>(com.almerel.passenger.R.id.tv_waitTime).text =
                (getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailWaitTimePrice) + "\n(" + booking.bookings.waitTime + " " + getString(
                    com.almerel.passenger.R.string.min
                ) + " @ " + Util.fixAmountFormat(
                    if (booking.bookings.timeType != null && booking.bookings.timeType == 0)
                        rentalCarDetails.carDayWaitPrice
                    else
                        rentalCarDetails.carNightWaitPrice
                ) + "/" + getString(com.almerel.passenger.R.string.min) + ")")
            findViewById<TextView>(com.almerel.passenger.R.id.tv_excessMileage).text =
                (getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailExcessMileagePrice) + "\n(" + booking.bookings.tripLateWaitTime + " " + getString(
                    com.almerel.passenger.R.string.min
                ) + " @ " + Util.fixAmountFormat(
                    if (booking.bookings.timeType != null && booking.bookings.timeType == 0)
                        rentalCarDetails.rentalCarPerMinDayRate
                    else
                        rentalCarDetails.rentalCarPerMinNightRate
                ) + "/" + getString(com.almerel.passenger.R.string.min) + ")")
            findViewById<TextView>(com.almerel.passenger.R.id.tv_extraDistance).text =
                (getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailExtra) + km + " " + getString(
                    com.almerel.passenger.R.string.ActivityNetEarningBookingDetailPrice
                ) + "\n(" + booking.bookings.extraKm + " " + km + " @ " + Util.fixAmountFormat(
                    if (booking.bookings.timeType != null && booking.bookings.timeType == 0)
                         rentalCarDetails.rentalCarPerKMDayRate
                    else
                        rentalCarDetails.rentalCarPerKMNightRate
                ) + "/" + km + ")")
        } else if (booking.bookings.bookingFlag != null && booking.bookings.bookingFlag == 2 && booking.bookings.outStationCarDetails != null) {
            // Outstation receipts hide the distance fare, excess mileage and simple rate rows.
            // Every distance label here uses outStationPerKMRate, and all amounts are formatted
            // without surge scaling.
            val outStationCarDetails = booking.bookings.outStationCarDetails!!
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Linear_Fare_Distance_Fare).visibility = View.GONE
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_ExcessMileage).visibility = View.GONE
            findViewById<LinearLayout>(com.almerel.passenger.R.id.Liner_Simple_Distance_Price).visibility =
                View.GONE
            findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFarePrice1)
                .text = Util.fixAmountFormat(booking.bookings.baseFare)
            // Hidden first, then shown again below only when actualTripKmPrice is above zero.
            findViewById<RelativeLayout>(com.almerel.passenger.R.id.relTripDistance).visibility = View.GONE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_waitTime)
                .text =getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailWaitTimePrice) +
                    "\n(" + booking.bookings.waitTime + " " + getString(com.almerel.passenger.R.string.min) + " @ " + Util.fixAmountFormat(outStationCarDetails.waitPrice) + "/ " + getString(
                        com.almerel.passenger.R.string.min
                    ) + ")"
            findViewById<TextView>(com.almerel.passenger.R.id.tvBaseFare1).text =
                getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailBaseFare) + " \n(" + outStationCarDetails.clcInitialkm + " " + km + " @ " + Util.fixAmountFormat(outStationCarDetails.outStationPerKMRate) + "/" + km + ")"
            findViewById<TextView>(com.almerel.passenger.R.id.tvTripDistance).text =
                (getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailTrip)+km+" "+
                        getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailPrice)+"\n(" + booking.bookings.actualTripKm + " " + km + " @ " + Util.fixAmountFormat(outStationCarDetails.outStationPerKMRate) + "/" + km + ")")
            if (booking.bookings.actualTripKmPrice > 0) {
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.relTripDistance).visibility= View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.tvTripDistancePrice)
                    .text = Util.fixAmountFormat(booking.bookings.actualTripKmPrice)
            } else
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.relTripDistance).visibility= View.GONE
            // Driver and night allowance rows are handled only for this flag, and each appears
            // when its amount is above zero.
            if (booking.bookings.driverAllowance > 0) {
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_DriverAllowance).visibility= View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.tv_driverAllowancePrice).text =Util.fixAmountFormat(booking.bookings.driverAllowance)
            } else
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_DriverAllowance).visibility= View.GONE
            if (booking.bookings.nightAllowance > 0) {
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_NightAllowance).visibility= View.VISIBLE
                findViewById<TextView>(com.almerel.passenger.R.id.tv_nightAllowancePrice).text =Util.fixAmountFormat(booking.bookings.nightAllowance)
            } else
                findViewById<RelativeLayout>(com.almerel.passenger.R.id.Rel_NightAllowance).visibility= View.GONE
            findViewById<TextView>(com.almerel.passenger.R.id.tv_extraDistance).text =
                (getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailExtra)+km+" "+
                        getString(com.almerel.passenger.R.string.ActivityNetEarningBookingDetailPrice)+"\n(" + booking.bookings.extraKm + " " + km + " @ " + Util.fixAmountFormat(
                    outStationCarDetails.outStationPerKMRate
                ) + "/" + km + ")")
        }
    }
    /**
     * Toggles the distance price detail under the distance fare line and flips the arrow between
     * up and down. With a variant adapter it toggles the variant list. Without one it toggles the
     * simple rate row, but only while the arrow is visible, and showData1 hides the arrow when
     * there is no distance price.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.Linear_Fare_Distance_Fare -> {
                if (adapterPriceVariant != null) {
                    if (findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).visibility == View.VISIBLE) {
                        findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).visibility =
                            View.GONE
                        findViewById<ImageView>(com.almerel.passenger.R.id.Img_Fare_Distance_Price).setImageDrawable(
                            resources.getDrawable(com.almerel.passenger.R.drawable.icon_arrow_down)
                        )
                    } else {
                        findViewById<RecyclerView>(com.almerel.passenger.R.id.Rc_Fare_Distance_Price).visibility =
                            View.VISIBLE
                        findViewById<ImageView>(com.almerel.passenger.R.id.Img_Fare_Distance_Price).setImageDrawable(
                            resources.getDrawable(com.almerel.passenger.R.drawable.icon_arrow_up)
                        )
                    }
                } else {
                    if (findViewById<ImageView>(com.almerel.passenger.R.id.Img_Fare_Distance_Price).visibility == View.VISIBLE) {
                        if (findViewById<LinearLayout>(com.almerel.passenger.R.id.Liner_Simple_Distance_Price).visibility == View.VISIBLE) {
                            findViewById<LinearLayout>(com.almerel.passenger.R.id.Liner_Simple_Distance_Price).visibility =
                                View.GONE
                            findViewById<ImageView>(com.almerel.passenger.R.id.Img_Fare_Distance_Price).setImageDrawable(
                                resources.getDrawable(com.almerel.passenger.R.drawable.icon_arrow_down)
                            )
                        } else {
                            findViewById<LinearLayout>(com.almerel.passenger.R.id.Liner_Simple_Distance_Price).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(com.almerel.passenger.R.id.Img_Fare_Distance_Price).setImageDrawable(
                                resources.getDrawable(com.almerel.passenger.R.drawable.icon_arrow_up)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats a fare amount, scaling it by surgeMultiplier only when the breakdown is hidden and
     * the multiplier is not 1. At multiplier 1.5, 10 becomes 15 when isSurgeShow is false. It
     * stays 10 when isSurgeShow is true, since the normal-price row then carries the surge. A
     * multiplier of 1 always leaves the amount unchanged.
     */
    private fun isSurgeNotShowAmount(amount: Float):String{
       return  Util.fixAmountFormat(if (!isSurgeShow && !surgeMultiplier.equals(1f)) amount * surgeMultiplier else amount)
    }

}
