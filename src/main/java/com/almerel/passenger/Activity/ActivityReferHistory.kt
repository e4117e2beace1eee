/*
 * Shows the user's referral history as a list that loads from the backend in pages as the user
 * scrolls to the bottom. onCreate builds the views in initMain, then requests the first page with
 * offset 0. The scroll listener asks for later pages, using the current list size as the offset.
 * Each response appends to modelReferHistory, which the adapter holds by reference, so a notify is
 * enough to show new rows. IsCallOnGoing blocks overlapping requests and, once it is left set,
 * also stops any further paging.
 */
package com.almerel.passenger.Activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.comet.I.library.Utility
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.JsonObject
import com.almerel.passenger.Networking.Api
import com.almerel.passenger.R
import com.almerel.passenger.Uitility.ProgressBarLikeUber
import com.almerel.passenger.adapter.AdapterReferHistory
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.model.referrel.ModelReferralHistory

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityReferHistory : NewBaseActivity() {

    /**
     * Guards getListHistory: it is set when a request starts and cleared in onResponse. It is set
     * again after a short page (fewer than 10 rows) or a failure, and from then on no further
     * pages load.
     */
    var IsCallOnGoing = false
    var adapterReferHistory: AdapterReferHistory? = null
    lateinit var callReferHistory: Call<ModelReferralHistory>
    var progressBarLikeUber: ProgressBarLikeUber? = null
    /**
     * Backing list shared with AdapterReferHistory; the offset sent for the next page equals its
     * size.
     */
    var modelReferHistory: ArrayList<ModelReferralHistory.Data> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)
        initMain()
        getListHistory(0)
        Utility.SavePreference("IsActivityChooseTrip", false)
    }

    /**
     * page is an item offset, not a page number. 0 means a fresh load and clears the list first;
     * later calls pass the count already loaded, e.g. 10 after one full page.
     */
    private fun getListHistory(page: Int) {
        if (page == 0) modelReferHistory.clear()
        val jsonObject = JsonObject()
        jsonObject.addProperty("offset", page)
        jsonObject.addProperty("userId", CommonUtils.UserId)
        jsonObject.addProperty("companyId", 4)

        // While set, no further pages are requested
        if (!IsCallOnGoing) {
            IsCallOnGoing = true
            // Safe to dereference only because onCreate runs initMain, which creates the loader,
            // before the first call here.
            progressBarLikeUber!!.startProgress()
            callReferHistory = Api.CreateNodeApiCommand(false).getReferralHistory(
                CommonUtils.JwtToken,
                jsonObject
            )
            callReferHistory.enqueue(object : Callback<ModelReferralHistory?> {
                override fun onResponse(
                    call: Call<ModelReferralHistory?>,
                    response: Response<ModelReferralHistory?>
                ) {
                    IsCallOnGoing = false
                    progressBarLikeUber!!.stopProgress(false)
                    if (response.isSuccessful && response.body() != null) {
                        val body = response.body()
                        if (body!!.status && body.data != null) {
                            if (body.data!!.size > 0) {
                                modelReferHistory.addAll(body.data!!)
                                // A page with fewer than 10 rows is taken as the last one, and
                                // leaving the flag set stops the scroll listener from fetching
                                // more. For example, a page of 10 rows and then one of 4 ends
                                // paging at 14 rows.
                                if (body.data!!.size < 10) IsCallOnGoing = true
                                if (modelReferHistory.isNotEmpty() && modelReferHistory.size > 0) {
                                    // The first page creates and attaches the adapter; later pages
                                    // only notify the existing adapter, since it already holds the
                                    // same list.
                                    if (page == 0) setTransactionList() else adapterReferHistory?.notifyDataSetChanged()
                                } else if (modelReferHistory.isNotEmpty()) {
                                } else {
                                    showNoDataView()
                                }
                                return
                            }
                        }
                    }
                    // Reached on an HTTP error, a false status, or null or empty data. The empty
                    // view appears only if nothing was loaded before, so rows from earlier pages
                    // stay visible.
                    if (modelReferHistory.isEmpty()) showNoDataView()
                }

                override fun onFailure(call: Call<ModelReferralHistory?>, t: Throwable) {
                    // The flag stays set after a network failure, so no more pages are requested
                    // while this activity lives.
                    IsCallOnGoing = true
                    progressBarLikeUber!!.stopProgress(false)
                }
            })
        }
    }

    /**
     * Swaps in the invite image and a no-referrals message; the RecyclerView itself is left as it
     * is.
     */
    private fun showNoDataView() {
        findViewById<LinearLayout>(R.id.llinear_nodataNotification).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.Img_no_data).visibility = View.GONE
        findViewById<ImageView>(R.id.Img_no_data_invite).visibility = View.VISIBLE
        findViewById<TextView>(R.id.Text_No_Transaction).visibility = View.VISIBLE
        findViewById<TextView>(R.id.Text_No_Transaction).text=getString(R.string.you_have_no_referrals)
    }

    private fun setTransactionList() {
        adapterReferHistory = AdapterReferHistory(modelReferHistory)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapterReferHistory
        adapterReferHistory!!.notifyDataSetChanged()
    }

    private fun initMain() {
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.referral_history_title)
        findViewById<RelativeLayout>(R.id.Rl_Collapse_Toolbar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title = findViewById<TextView>(R.id.tvTitle).text
        progressBarLikeUber = ProgressBarLikeUber(findViewById<ImageView>(R.id.Progress_Bar_Loader))
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) returning false means the list is at its bottom. The dy
                // != 0 check skips callbacks that report no movement, so only a real scroll asks
                // for the next page.
                if (!recyclerView.canScrollVertically(1) && dy != 0)
                    getListHistory(modelReferHistory.size)
            }
        })
        findViewById<ImageView>(R.id.Image_Toolbar_Back).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.gogreencabspassenger.R.id.Image_Toolbar_Back -> onBackPressed()
        }
    }

    override fun SetActivity(): Activity {
        return this
    }
}
