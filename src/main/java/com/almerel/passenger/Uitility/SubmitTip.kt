/*
 * Drives a tip-picking panel shown on ActivityMain. The view references come either from
 * initSubmitRatingTipView or from initView, and one of them must run before showTipView, which
 * uses them with !!. showTipView lists Constants.tipAmountArray in a horizontal RecyclerView
 * through AdapterTip and reports each pick through CallBackClick. Choosing the last entry also
 * opens ActivityAddMoney so a custom amount can be entered.
 */
package com.almerel.passenger.Uitility

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.almerel.passenger.Activity.ActivityMain
import com.almerel.passenger.Constant.Constants
import com.almerel.passenger.R
import com.almerel.passenger.adapter.AdapterTip
import com.almerel.passenger.payment.activity.ActivityAddMoney

class SubmitTip(
    var context: ActivityMain,
    val isFromSubmitRating: Boolean,
    val callBackClick: CallBackClick,
    var bookingID: String, var dBookID: String
) {
    var linerTipVIEW: LinearLayout? = null
    var ivClose: ImageView? = null
    var btnAddTip: Button? = null
    var rcTip: RecyclerView? = null
    /**
     * Holds the last picked tip. If parsing fails, the earlier value stays and is the one sent to
     * the callback.
     */
    var amount: Double = 0.0

    fun initSubmitRatingTipView(
        rcTip: RecyclerView, ivClose: ImageView, btnAddTip: Button,
        linerTipVIEW: LinearLayout, context: ActivityMain
    ) {
        this.rcTip = rcTip
        this.ivClose = ivClose
        this.btnAddTip = btnAddTip
        this.linerTipVIEW = linerTipVIEW
        this.context = context
    }

    fun initView() {
        linerTipVIEW = context.findViewById(R.id.linerTipVIEW)
        ivClose = context.findViewById(R.id.ivClose)
        btnAddTip = context.findViewById(R.id.btnAddTip)
        rcTip = context.findViewById(R.id.rcTip)
    }

    fun hideTipView() {
        linerTipVIEW?.visibility = View.GONE
    }


    fun showTipView() {
        ivClose!!.setOnClickListener {
            linerTipVIEW!!.visibility = View.GONE
        }
        // Coming from the rating flow, both the close and add buttons are hidden, so the panel
        // can't be dismissed from here.
        if(isFromSubmitRating) {
            ivClose!!.visibility = View.GONE
            btnAddTip!!.visibility = View.GONE
        } else {
            ivClose!!.visibility = View.VISIBLE
            btnAddTip!!.visibility = View.VISIBLE
        }

        linerTipVIEW!!.visibility = View.VISIBLE

        // An empty tip list hides the panel again right after it was made visible above.
        if (Constants.tipAmountArray.isNotEmpty()) {
            linerTipVIEW!!.visibility = View.VISIBLE
            val tip = AdapterTip(context) {

                // AdapterTip hands back an index, or -1, which is forwarded as -1.0. With four
                // entries, index 3 resets amount to 0.0 and opens the add-money screen, and the
                // callback still receives 0.0.
                if(it != -1) {
                    // The last entry lets the user enter a custom amount
                    if (it == Constants.tipAmountArray.size - 1) {
                        amount = 0.0
                        openAddMoneyScreen(amount)
                    } else {
                        try {
                            // A string such as "5" becomes 5.0. A non-numeric entry is caught and
                            // only logged.
                            amount = Constants.tipAmountArray[it].toDouble()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                    callBackClick.onClick(amount)

                } else if(it<0) {
                    callBackClick.onClick(-1.0)
                }
            }
            rcTip!!.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rcTip!!.adapter = tip
        } else{
            linerTipVIEW!!.visibility = View.GONE
        }

    }

    /**
     * Passes the tip flag, the amount as a Float and both booking ids. The result returns to
     * ActivityMain under RatingView.TIP_ACTIVITY_FOR_RESULT.
     */
    private fun openAddMoneyScreen(amount: Double) {
        val intent = Intent(context, ActivityAddMoney::class.java)
        intent.putExtra("isFromPackage", false)
        intent.putExtra(RatingView.IS_FROM_TIP, true)
        intent.putExtra(RatingView.TIP_AMOUNT, amount.toFloat())
        intent.putExtra("bookingId", bookingID)
        intent.putExtra("dBookId", dBookID)
        context.startActivityForResult(intent, RatingView.TIP_ACTIVITY_FOR_RESULT)
    }

    interface CallBackClick {
        fun onClick(amount: Double)
    }
}
