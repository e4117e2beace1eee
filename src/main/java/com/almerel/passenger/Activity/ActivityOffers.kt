/*
 * Shows a paged list of offers fetched from the server and hands the offer the user books back to
 * the calling activity as its result. initViews wires the toolbar, builds the adapter over the
 * shared offerList, requests the first page at offset 0 and then attaches a scroll listener that
 * asks for the next page when the list hits bottom. Each reply appends to offerList, refreshes the
 * adapter and switches between the list and the empty-state layout. Two flags gate the paging:
 * isOfferLoading blocks overlapping requests, and isOfferAvailable stops requests once a short
 * page arrives.
 */
package com.almerel.passenger.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.comet.I.library.Utility
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.JsonObject
import com.almerel.passenger.Networking.Api
import com.almerel.passenger.R
import com.almerel.passenger.Uitility.ProgressBarLikeUber
import com.almerel.passenger.adapter.AdapterOfferList
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.model.ModelOffer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityOffers : AppCompatActivity() {

    private var progressBarLikeUber: ProgressBarLikeUber? = null
    /**
     * Cleared when a page returns fewer than 10 offers; only a call with offset 0 sets it back to
     * true, and while it is false getOfferList sends nothing.
     */
    private var isOfferAvailable = true
    /**
     * True from enqueue until either callback runs; the scroll listener reads it so a second page
     * request is not fired while one is in flight.
     */
    private var isOfferLoading = false
    private lateinit var adapterOfferList: AdapterOfferList
    /**
     * The same list instance is given to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private val offerList: MutableList<ModelOffer.Offer> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offers)
        initViews()
        Utility.SavePreference("IsActivityChooseTrip", false)
    }

    /**
     * The offset is an item count, not a page number: after two full pages of 10, the scroll
     * listener passes 20.
     */
    private fun getOfferList(pageOffset: Int) {
        // Offset 0 means a reload from the start, so paging is reopened even if an earlier short
        // page closed it.
        if (pageOffset == 0) {
            isOfferAvailable = true
        }

        val commandsItems = JsonObject()
        commandsItems.addProperty("limit", 10)
        commandsItems.addProperty("offset", pageOffset)
        commandsItems.addProperty("userId", CommonUtils.UserId)
        commandsItems.addProperty("companyId", 4)

        if (isOfferAvailable) {
            progressBarLikeUber?.startProgress()
            isOfferLoading = true
            Api.CreateNodeApiCommand(true).getOfferList(CommonUtils.JwtToken, commandsItems)
                .enqueue(object : Callback<ModelOffer> {
                    override fun onResponse(call: Call<ModelOffer>, response: Response<ModelOffer>) {
                        progressBarLikeUber?.stopProgress(false)
                        isOfferLoading = false
                        // The list is cleared only when the reply arrives, so on a reload the old
                        // offers stay visible until then.
                        if (pageOffset == 0)
                            offerList.clear()
                        if (response.isSuccessful) {
                            if ((response.body()?.status == true)) {
                                // This local shadows the field, which is why the field is reached
                                // through this@ActivityOffers.
                                val offerList = response.body()?.offerList
                                if (offerList != null) {
                                    this@ActivityOffers.offerList.addAll(offerList)
                                    adapterOfferList.notifyDataSetChanged()
                                    // A page of 7 ends paging; a page of exactly 10 allows one
                                    // more request, and if that returns 0 offers, 0 < 10 ends it.
                                    if (offerList.size < 10) {
                                        isOfferAvailable = false
                                    }
                                }
                            }
                        }

                        // Visibility is decided from the whole accumulated list, so earlier pages
                        // stay on screen even when a later page brings nothing.
                        if (this@ActivityOffers.offerList.isEmpty()) {
                            findViewById<LinearLayout>(R.id.layoutNoOffers).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rvOfferList).visibility = View.GONE
                        } else {
                            findViewById<RecyclerView>(R.id.rvOfferList).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.layoutNoOffers).visibility = View.GONE
                        }
                    }

                    // isOfferAvailable is left as it was, so scrolling to the bottom again retries
                    // the same offset.
                    override fun onFailure(call: Call<ModelOffer>, t: Throwable) {
                        progressBarLikeUber?.stopProgress(false)
                        isOfferLoading = false
                        if (this@ActivityOffers.offerList.isEmpty()) {
                            findViewById<LinearLayout>(R.id.layoutNoOffers).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rvOfferList).visibility = View.GONE
                        } else {
                            findViewById<RecyclerView>(R.id.rvOfferList).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.layoutNoOffers).visibility = View.GONE
                        }
                    }
                })
        }
    }

    private fun initViews() {

        // A toolbar is installed only when the theme has not already supplied an action bar.
        if (supportActionBar == null) {
            setSupportActionBar(findViewById(R.id.Toolbar_Collapsing))
        }
        progressBarLikeUber = ProgressBarLikeUber(findViewById(R.id.Progress_Bar_Loader))

        findViewById<RelativeLayout>(R.id.Rl_Collapse_Toolbar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        // The collapsing toolbar shows the text of tvTitle, which is itself hidden.
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title = findViewById<TextView>(R.id.tvTitle).text

        findViewById<ImageView>(R.id.Image_Toolbar_Back).setOnClickListener {
            // Back returns RESULT_CANCELED with no intent, so the caller gets no offer.
            setResult(RESULT_CANCELED)
            onBackPressed()
        }

        offerList.clear()
        adapterOfferList = AdapterOfferList(applicationContext, offerList,
            object : AdapterOfferList.OnOfferSelectListener {
                // The caller receives RESULT_OK and reads the booked offer under EXTRA_OFFER.
                override fun onBook(offer: ModelOffer.Offer) {
                    val intent = Intent()
                    intent.putExtra(EXTRA_OFFER, offer)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            })
        findViewById<RecyclerView>(R.id.rvOfferList).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = adapterOfferList
        }

        // The first page is requested before the scroll listener is attached, so offset 0 always
        // comes first.
        getOfferList(0)

        findViewById<RecyclerView>(R.id.rvOfferList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false only at the bottom edge; dy != 0 skips callbacks
                // where nothing moved, and the loading flag stops duplicate requests.
                if (!recyclerView.canScrollVertically(1) && dy != 0 && !isOfferLoading) {
                    getOfferList(offerList.size)
                }
            }
        })
    }

    /**
     * REQUESTCODE_OFFERS and EXTRA_OFFER are public so the launching activity can match the result
     * and read the offer.
     */
    companion object {
        const val REQUESTCODE_OFFERS = 0x11B
        const val EXTRA_OFFER = "extraSelectedOffer"
    }
}
