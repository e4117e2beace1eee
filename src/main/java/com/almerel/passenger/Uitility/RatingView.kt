/*
 * Builds the driver-rating bottom sheet for a finished booking and shows it as soon as a
 * RatingView is constructed. The sheet cannot be dismissed by the user, and the rating bar
 * switches between a comment card and a grid of rating reasons. When tip amounts exist and no tip
 * has been given for the booking, a SubmitTip callback stores the chosen amount in the shared
 * `amount` field and relabels the submit button. A click on that button then acts by its label.
 * The rating label dismisses the sheet and calls `ActivityMain.SubmitRatting`. Any other label
 * opens `ActivityAddMoney` to pay the tip.
 */
package com.almerel.passenger.Uitility

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.comet.I.library.Utility
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.otaliastudios.zoom.ZoomImageView
import com.almerel.passenger.Activity.ActivityMain
import com.almerel.passenger.Constant.Constants
import com.almerel.passenger.R
import com.almerel.passenger.adapter.AdapterDriverRating
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.model.ModelDriverRating
import com.almerel.passenger.payment.activity.ActivityAddMoney

import java.util.Random

/**
 * Properties are initialised in declaration order before the trailing init block runs
 * `showRatingView`, so every field below already holds its constructor value when the view is
 * built.
 */
class RatingView(bottomSheetRatting: BottomSheetDialog, context: ActivityMain, bookingID: String, dBookID: String) {
    var bottomSheetRatting: BottomSheetDialog = bottomSheetRatting
    var context: ActivityMain = context
    var bookingID: String = bookingID
    var dBookID: String = dBookID
    var btn_driver_ratting_submit: Button? = null
    var linerTipVIEW: LinearLayout? = null
    /**
     * Last tip amount reported by the SubmitTip callback. It stays 0.0 until the callback fires,
     * and a click that does not submit the rating passes it to the add-money screen.
     */
    var amount = 0.0
    fun showRatingView() {
        // Each call inflates a fresh layout, and every widget below is looked up from this view.
        val view = context.layoutInflater.inflate(R.layout.activity_main_driver_rating, null)
        bottomSheetRatting.setContentView(view)
        bottomSheetRatting.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetRatting.behavior.isDraggable = false
        // The sheet is shown only while the activity is not finishing, because a dialog cannot
        // attach to a window that is being torn down.
        if (!context.isFinishing) {
            bottomSheetRatting.show()
        }
        // With cancel disabled, dragging turned off and the state expanded, the user cannot swipe
        // or back out of the sheet. In this class it is dismissed only after a successful rating
        // submit.
        bottomSheetRatting.setCancelable(false)
        btn_driver_ratting_submit = view.findViewById<Button>(R.id.btn_driver_ratting_submit)
        val Image_Trip_Detail_Driver_Image = view.findViewById<ImageView>(R.id.Image_Trip_Detail_Driver_Image)
        val Text_Trip_Detail_Driver_Image = view.findViewById<TextView>(R.id.Text_Trip_Detail_Driver_Image)
        val Text_Review_Driver_Name = view.findViewById<TextView>(R.id.Text_Review_Driver_Name)
        val edit_driver_ratting = view.findViewById<EditText>(R.id.edit_driver_ratting)
        val Card_Driver_Ratting: CardView = view.findViewById(R.id.Card_Driver_Ratting)
        val Rv_Driver_Rating: RecyclerView = view.findViewById(R.id.Rv_Driver_Rating)
        val rating: AppCompatRatingBar = view.findViewById(R.id.ratingBar_driver_ratting)
        // Both the reason grid and the comment card start hidden until the first rating change
        // picks one of them.
        Rv_Driver_Rating.setVisibility(View.GONE)
        Card_Driver_Ratting.setVisibility(View.GONE)
        // One-element array used as a mutable flag that the rating listener can read and update
        // across calls.
        val isShowKeyBoard = booleanArrayOf(false)
        // A rating of 3 or less asks for a written comment, a higher one shows the rating reasons
        rating.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, v, b ->
            if (rating.getRating() <= 3.0f) {
                Util.ShowKeyboard(edit_driver_ratting)
                isShowKeyBoard[0] = true
                Rv_Driver_Rating.setVisibility(View.GONE)
                Card_Driver_Ratting.setVisibility(View.VISIBLE)
            } else {
                // Clearing the comment matters because the submit click always sends this field's
                // text. A comment typed at 2 stars would otherwise go out with a later 5-star
                // rating.
                edit_driver_ratting.setText("")
                Rv_Driver_Rating.setVisibility(View.VISIBLE)
                Card_Driver_Ratting.setVisibility(View.GONE)
                // hideSoftInputFromWindow only closes the keyboard. This flag makes sure it only
                // runs to close a keyboard this view opened.
                if (isShowKeyBoard[0]) {
                    // Closes the keyboard opened for the comment
                    val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    keyboard.hideSoftInputFromWindow(edit_driver_ratting.windowToken, 0)
                    isShowKeyBoard[0] = false
                }
            }
        }
        // Reasons are filled into the list, and the adapter's `SelectedId` indexes into it. Submit
        // converts that index to a one-based id.
        val list = ArrayList<ModelDriverRating>()
        Util.FillData(list)
        val adapterDriverRating = AdapterDriverRating(list, context.applicationContext)
        // Reasons are laid out three per row, scrolling vertically.
        Rv_Driver_Rating.setLayoutManager(
            GridLayoutManager(
                context.applicationContext,
                3,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        Rv_Driver_Rating.setAdapter(adapterDriverRating)
        // The tip view is set up only when tip amounts are configured and the dashboard holds a
        // booking with a non-null id. Any null in that chain skips tipping, and the button keeps
        // its layout label.
        if (Constants.tipAmountArray.isNotEmpty() && CommonUtils.modelUserDashBoard != null && CommonUtils.modelUserDashBoard?.getBooking() != null && CommonUtils.modelUserDashBoard?.getBooking()!!.getBookingId() != null) {
            // A booking whose user has already tipped gets no tip view.
            if (!CommonUtils.modelUserDashBoard!!.getBooking().getUserGivenTip()) {
                SubmitTip(
                    view.getContext() as ActivityMain,
                    true,
                    object : SubmitTip.CallBackClick {
                        // The amount is stored for `openAddMoneyScreen`, and the button label is
                        // set from it. For example, 0.0 gives the tip label with an empty amount,
                        // -1.0 gives the rating label (so a click submits the rating), and 5.0
                        // gives the tip label with the formatted 5.0.
                        override fun onClick(amount: Double) {
                            this@RatingView.amount = amount
                            if (amount == 0.0) {
                                if (btn_driver_ratting_submit != null) {
                                    btn_driver_ratting_submit!!.text =
                                        String.format(context.getString(R.string.submit_tip), "")
                                }
                            } else if (amount < 0.0) {
                                if (btn_driver_ratting_submit != null) {
                                    btn_driver_ratting_submit!!.text =
                                        context.getString(R.string.ActivityMainRattingBtn)
                                }
                            } else {
                                if (btn_driver_ratting_submit != null) {
                                    btn_driver_ratting_submit!!.text = String.format(
                                        context.getString(R.string.submit_tip),
                                        Util.fixAmountFormat(amount)
                                    )
                                }
                            }
                        }
                    },
                    bookingID,
                    dBookID
                ).apply {
                    // The tip container is stored before `initSubmitRatingTipView` runs, since
                    // that call dereferences it with `!!`.
                    this@RatingView.linerTipVIEW = view.findViewById(R.id.linerTipVIEW)
                    this.initSubmitRatingTipView(
                        view.findViewById<RecyclerView>(R.id.rcTip),
                        view.findViewById<ImageView>(R.id.ivClose),
                        view.findViewById<Button>(R.id.btnAddTip),
                        this@RatingView.linerTipVIEW!!,
                        this@RatingView.context,
                    )
                    // `showTipView` is called only after the views are handed over in
                    // `initSubmitRatingTipView`.
                    this.showTipView()
                }
            }
        }

        // The name comes from CommonUtils. If that is empty, it is copied from the accept-booking
        // screen while that screen is visible. Otherwise it keeps the layout's text.
        if (CommonUtils.driverName != null && !CommonUtils.driverName.isEmpty()
        ) {
            Text_Review_Driver_Name.setText(CommonUtils.driverName)
        } else {
            if (context.Linear_accept_booking_root.visibility == View.VISIBLE) {
                Text_Review_Driver_Name.setText(context.text_accept_booking_driverName.text)
            }
        }
        // With a driver image, the photo replaces the initials badge and a tap opens a zoomable
        // full-screen copy. Without one, a coloured badge with initials is shown.
        if (CommonUtils.driverImage != null && !CommonUtils.driverImage.isEmpty()) {
            Text_Trip_Detail_Driver_Image.setVisibility(View.GONE)
            Image_Trip_Detail_Driver_Image.setVisibility(View.VISIBLE)

            Glide.with(Image_Trip_Detail_Driver_Image.getContext())
                .load("https://cabs.example/media/img/fetch/Driver/" + CommonUtils.driverImage)
                .centerCrop()
                .into(Image_Trip_Detail_Driver_Image)
            Image_Trip_Detail_Driver_Image?.setOnClickListener { v: View ->

                val builder = AlertDialog.Builder(context, R.style.myFullscreenAlertDialogStyle).create()
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.dialog_image_zoom_event, null, false)
                val ivBack = view.findViewById<ImageView>(R.id.ivBack)
                val tvDispatcherName = view.findViewById<TextView>(R.id.tvDispatcherName)
                val tvTime = view.findViewById<TextView>(R.id.tvTime)
                val ivAdminImage = view.findViewById<ZoomImageView>(R.id.ivAdminImage)


                // The zoom layout's name and time fields are not used for a driver photo.
                tvDispatcherName.setVisibility(View.GONE)
                tvTime.setVisibility(View.GONE)

                // Both listener methods return false, so Glide carries on with its normal handling
                // and puts the image or error into the target itself.
                Glide.with(view.getContext())
                    .load("https://cabs.example/media/img/fetch/Driver/" + CommonUtils.driverImage)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {

                            return false
                        }
                    })
                    .into(ivAdminImage)

                ivBack.setOnClickListener {
                    builder.dismiss()
                }
                builder.setCancelable(true)
                builder.setView(view)
                builder.show()
            }
        } else {

            // Each showing picks a random fully opaque background colour, so the badge colour
            // differs between sheets.
            val r = Random()
            Image_Trip_Detail_Driver_Image.setVisibility(View.GONE)
            Text_Trip_Detail_Driver_Image.setVisibility(View.VISIBLE)
            Text_Trip_Detail_Driver_Image.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.argb(
                        255,
                        r.nextInt(256),
                        r.nextInt(256),
                        r.nextInt(256)
                    )
                )
            )
            // Initials come from the booking's driver name when it is non-empty. Otherwise they
            // come from the name label, which is why the label must be filled before this block
            // runs.
            if (CommonUtils.modelUserDashBoard != null && CommonUtils.modelUserDashBoard!!.getBooking() != null && CommonUtils.modelUserDashBoard!!.getBooking().getDriverData() != null && CommonUtils.modelUserDashBoard!!.getBooking().getDriverData().getDriverName() != null) {
                if (!CommonUtils.modelUserDashBoard!!.getBooking().getDriverData().getDriverName().isEmpty()) {
                    Text_Trip_Detail_Driver_Image.setText(Util.GetFirstCharacters(CommonUtils.modelUserDashBoard!!.getBooking().getDriverData().getDriverName()))
                } else {
                    Text_Trip_Detail_Driver_Image.setText(
                        Util.GetFirstCharacters(
                            Text_Review_Driver_Name.getText().toString()
                        )
                    )
                }
            } else {
                Text_Trip_Detail_Driver_Image.setText(Util.GetFirstCharacters(Text_Review_Driver_Name.getText().toString()))
            }
        }
        if (btn_driver_ratting_submit != null)
            // The click branch is chosen by comparing the button text with the rating label. Any
            // other text, such as a tip label, leads to the add-money screen.
            btn_driver_ratting_submit?.setOnClickListener { v: View? ->
                if (btn_driver_ratting_submit?.text == context.getString(R.string.ActivityMainRattingBtn)
                ) {
                    // The accept-booking screen is hidden before the rating check, so this happens
                    // even when the rating is still zero.
                    if (context.Linear_accept_booking_root.visibility == View.VISIBLE) {
                        context.hideAcceptBookingScreen()
                        Log.d("afsdfdsfd", "1")
                    }
                    // A zero rating shows a toast and leaves the sheet open.
                    if (rating.getRating() <= 0.0f) {
                        Utility.Toast(context.resources.getString(R.string.ActivityMainAtYouNeedToRateYourDriver))
                    } else {
                        // The reason id sent is the selected grid index plus one, or 0 when
                        // nothing is selected or the grid is hidden (rating 3 or less). For
                        // example, index 2 sends 3.
                        var Selectedid: Int
                        if (adapterDriverRating.SelectedId != -1) {
                            Selectedid = adapterDriverRating.SelectedId + 1
                        } else {
                            Selectedid = 0
                        }
                        if (Rv_Driver_Rating.getVisibility() == View.GONE) {
                            Selectedid = 0
                        }
                        // The sheet is dismissed before the rating is handed to the activity.
                        bottomSheetRatting.dismiss()
                        context.SubmitRatting(
                            rating.getRating(),
                            edit_driver_ratting.text.toString(),
                            Selectedid
                        )
                        Log.d("afsdfdsfd", "2")
                    }
                } else {
                    Log.d("afsdfdsfd", "3")
                    openAddMoneyScreen(amount)
                }
            }
    }


    /**
     * Negative amounts are ignored and open nothing.
     */
    private fun openAddMoneyScreen(amount: Double) {
        if (amount >= 0) {
            val intent =
                Intent(context, ActivityAddMoney::class.java)
            intent.putExtra("isFromPackage", false)
            // The add-money screen receives the booking ids, a non-package flag and the tip amount
            // as a Float. Its result comes back to ActivityMain under `TIP_ACTIVITY_FOR_RESULT`.
            intent.putExtra(IS_FROM_TIP, true)
            intent.putExtra(TIP_AMOUNT, amount.toFloat())
            intent.putExtra("bookingId", bookingID)
            intent.putExtra("dBookId", dBookID)
            context.startActivityForResult(intent, TIP_ACTIVITY_FOR_RESULT)
        }
    }

    /**
     * Constructing a RatingView is enough to build and show the sheet. This block must stay after
     * the property declarations so that the fields are set first.
     */
    init {

        showRatingView()
    }

    companion object {
        /**
         * Request code for the add-money screen, and intent extra keys for the tip flag, the tip
         * amount and the tip-given result.
         */
        const val TIP_ACTIVITY_FOR_RESULT = 909
        const val IS_FROM_TIP = "isFromTip"
        const val TIP_AMOUNT = "tipAmount"
        const val isTipGivenSuccess = "isTipGivenSuccess"
    }
}
