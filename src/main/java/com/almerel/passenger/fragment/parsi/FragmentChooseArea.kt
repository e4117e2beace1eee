/*
 * Lets the user pick an area by typing into a search view. Query text is throttled and debounced,
 * then sent to the server as a paged "neighbourhood" search whose rows fill the recycler list.
 * Tapping a row writes the choice into the shared CommonUtils.manualAddress and clears block and
 * street. The Next button hands control to the hosting activity's listener only once an area is
 * set. setMenuVisibility(true) is the entry point each time the page is shown: it refreshes the
 * labels and may re-subscribe to query changes. Only one search call is kept at a time, because
 * starting one cancels the previous.
 */
package com.almerel.passenger.fragment.parsi

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.comet.I.library.Constant
import com.cookpad.android.rxt4a.schedulers.AndroidSchedulers
import com.google.gson.JsonObject
import com.jakewharton.rxbinding.widget.RxSearchView
import com.almerel.passenger.Networking.Api
import com.almerel.passenger.Networking.CommandApiInterface
import com.almerel.passenger.R
import com.almerel.passenger.Uitility.LinearLayoutManagerWrapper
import com.almerel.passenger.Uitility.ProgressBarLikeUber
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.Uitility.paci.HandlePaciSearchView
import com.almerel.passenger.adapter.parsi.AdapterAreaSuggestion
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.interFace.OnNextBtnClickListener
import com.almerel.passenger.model.parsi.Area
import com.almerel.passenger.model.parsi.ManualAddressResponse
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Subscription

class FragmentChooseArea : Fragment(), AdapterAreaSuggestion.OnAreaSelectedListener {
    private var commandApiInterface: CommandApiInterface? = null
    private var layoutView: View? = null
    private var onNextBtnClickListener: OnNextBtnClickListener? = null


    /**
     * Every row loaded so far, across pages; its size becomes the offset of the next page request,
     * so between a fresh search and the next one it only grows by appended pages.
     */
    private var areaList: MutableList<Area>? = null
    private lateinit var etArea: SearchView
    private lateinit var layoutNoData: LinearLayout
    private lateinit var tvFinalAddress: TextView
    private lateinit var tvSelectedAddressType: TextView

    private var adapterAreaSuggestion: AdapterAreaSuggestion? = null
    private lateinit var rvAreaList: RecyclerView
    private lateinit var rootView: RelativeLayout
    /**
     * The single request currently kept; a new search and the Next button cancel it.
     */
    private var areaSearchCall: Call<ManualAddressResponse>? = null
    private var querySubscription: Subscription? = null

    private lateinit var handlePaciSearchView: HandlePaciSearchView
    /**
     * Set true for each new query and false once a page comes back short or empty, which stops
     * further scroll-triggered pages until the text changes.
     */
    private var isDataFoundOnPage = true
    private lateinit var progressBarImage: ImageView
    private lateinit var progressBarLikeUber: ProgressBarLikeUber

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // If the activity does not implement OnNextBtnClickListener, the failed cast is only
            // printed and the listener stays null, so Next then does nothing beyond clearing block
            // and street.
            onNextBtnClickListener = activity as OnNextBtnClickListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        commandApiInterface = Api.CreateNodeApiCommand(false)
        layoutView = inflater.inflate(R.layout.fragment_choose_place, container, false)
        initView()
        return layoutView
    }

    private fun initView() {
        areaList = ArrayList()
        // The non-null assertions crash here if the inflated layout lacks any of these ids.
        layoutNoData = layoutView?.findViewById(R.id.layoutNoData)!!
        rootView = layoutView?.findViewById(R.id.rootView)!!
        rvAreaList = layoutView?.findViewById(R.id.rvPlace)!!
        etArea = layoutView?.findViewById(R.id.svPlace)!!
        progressBarImage = layoutView?.findViewById(R.id.progressBarImage)!!
        progressBarLikeUber = ProgressBarLikeUber(progressBarImage)
        tvFinalAddress = layoutView?.findViewById(R.id.tvFinalAddress)!!
        tvSelectedAddressType = layoutView?.findViewById(R.id.tvSelectedAddressType)!!
        rvAreaList.visibility = View.GONE
        layoutNoData.visibility = View.GONE

        handlePaciSearchView = HandlePaciSearchView(etArea, getString(R.string.enter_area))
        // Without an attached activity the adapter stays null, and every later adapter call is
        // skipped by the safe calls.
        adapterAreaSuggestion = activity?.let {
            AdapterAreaSuggestion(
                it,
                areaList!!,
                this
            )
        }
        rvAreaList.layoutManager =
            LinearLayoutManagerWrapper(activity)
        rvAreaList.setHasFixedSize(true)
        rvAreaList.adapter = adapterAreaSuggestion
        rvAreaList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change, including a drag start, hides the keyboard.
                handlePaciSearchView.hideKeyboard()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    // A bottom-edge check with dy != 0 ignores layout passes that report no
                    // movement; the page offset comes from areaList's size inside search.
                    search(etArea.query.toString(), true)
                }
            }
        })
        layoutView!!.findViewById<Button>(R.id.btnNext).setOnClickListener {
            if (CommonUtils.manualAddress.selectedArea != null) {
                if (!Util.preventMultipleClicks()) return@setOnClickListener
                handlePaciSearchView.hideKeyboard()
                // Cancelling stops a late fresh-search response from running its success branch,
                // which would reset selectedArea to null after the user has moved on.
                if (areaSearchCall != null && !areaSearchCall!!.isCanceled) areaSearchCall!!.cancel()
                progressBarLikeUber.stopProgress(true)
                // Block and street belong to an area, so they are cleared before the next step
                // picks them.
                CommonUtils.manualAddress.selectedBlock = null
                CommonUtils.manualAddress.selectedStreet = null
                onNextBtnClickListener?.onNext()
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.select_valid_area),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Dropping the subscription stops query events from reaching a view that no longer exists.
        querySubscription?.unsubscribe()
        querySubscription = null
        super.onDestroyView()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            setValues()
            // When an area is already chosen and rows are loaded, the old results and query are
            // kept as they were.
            if (CommonUtils.manualAddress.selectedArea == null || areaList.isNullOrEmpty()) {
                if (CommonUtils.manualAddress.selectedArea == null) {
                    areaList?.clear()
                    adapterAreaSuggestion?.update(areaList)
                    // Clearing the text without submitting; RxBinding emits the current query on
                    // subscribe, so the new subscription starts with an empty-text search.
                    etArea.setQuery("", false)
                }
                querySubscription?.unsubscribe()
                // throttleLast emits at most the latest text per 600 ms window, and debounce then
                // waits for 300 ms of quiet before a value passes; results are delivered on the
                // main thread because search touches views.
                querySubscription = RxSearchView.queryTextChanges(etArea)
                    .throttleLast(600, TimeUnit.MILLISECONDS)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { charSequence ->
                        isDataFoundOnPage = true
                        // Each new query resets pagination and requests offset 0.
                        search(if (charSequence.isEmpty()) "" else charSequence.toString(), false)
                    }
            }
            // Showing the keyboard is delayed by 500 ms after the page becomes visible.
            Constant.handler.postDelayed(
                Runnable { handlePaciSearchView.showKeyboard() },
                500
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setValues() {
        val btnNext = layoutView!!.findViewById<Button>(R.id.btnNext)
        // Next stays disabled until an area is chosen, matching the check in its click handler.
        btnNext.isEnabled = CommonUtils.manualAddress.selectedArea != null

        //set address
        tvSelectedAddressType.text = ""
        tvFinalAddress.text = ""
        val pref: String? = CommonUtils.manualAddress.selectedAddressType
        // A blank or whitespace type shows no prefix; for example, a type of "Home" with an area
        // chosen shows "Home :".
        if (pref != null && pref.trim().isNotEmpty() && CommonUtils.manualAddress.selectedArea != null) tvSelectedAddressType.text =
            pref + " :"
        if (CommonUtils.manualAddress.selectedArea != null) tvFinalAddress.text =
            CommonUtils.manualAddress.selectedArea?.areaName
        if (areaList != null && areaList!!.isNotEmpty()) {
            layoutNoData.visibility = View.GONE
        }
    }


    override fun onPause() {
        super.onPause()
        handlePaciSearchView.hideKeyboard()
        // stopProgress runs whether or not the call was cancelled.
        if (areaSearchCall != null && !areaSearchCall!!.isExecuted && !areaSearchCall!!.isCanceled) areaSearchCall!!.cancel()
        progressBarLikeUber.stopProgress(true)
    }

    private fun search(charSearch: String, isPagination: Boolean) {
        layoutNoData.visibility = View.GONE
        // Searches from a page the user cannot see are ignored, including scroll-triggered pages.
        if (userVisibleHint) {
            // The superseded call's onFailure returns early because it is cancelled, so only the
            // newest call drives the spinner.
            if (areaSearchCall != null && !areaSearchCall!!.isCanceled) areaSearchCall!!.cancel()
            // Same as !isPagination || isDataFoundOnPage: fresh searches always run, and pages run
            // only while more data is expected.
            if ((isPagination && isDataFoundOnPage) || !isPagination) {
                progressBarLikeUber.startProgress()
                val jsonObject = JsonObject()
                jsonObject.addProperty("companyId", 4)
                jsonObject.addProperty("userId", CommonUtils.UserId)
                jsonObject.addProperty("searchType", "neighbourhood")
                jsonObject.addProperty("neighbourhoodSearch", charSearch)
                jsonObject.addProperty("limit", 30)
                // Example: after two full pages areaList holds 60 rows, so the next request asks
                // for 30 rows from offset 60.
                jsonObject.addProperty("offset", if (isPagination) areaList?.size else 0)

                areaSearchCall =
                    commandApiInterface?.searchForArea(CommonUtils.JwtToken, jsonObject)
                areaSearchCall?.enqueue(object : Callback<ManualAddressResponse> {
                    override fun onResponse(
                        call: Call<ManualAddressResponse>,
                        response: Response<ManualAddressResponse>
                    ) {
                        progressBarLikeUber.stopProgress(true)

                        // An unsuccessful response, a null body or status false matches neither
                        // branch, so only the spinner stops and the list stays as it was.
                        if (response.isSuccessful && response.body() != null && response.body()?.status == true
                            && response.body()?.areaList != null && response.body()?.areaList!!.isNotEmpty()
                        ) {
                            // A fresh search replaces the rows, and a page appends to them.
                            if (!isPagination && areaList?.isNotEmpty() == true) areaList!!.clear()
                            areaList?.addAll(response.body()?.areaList!!)
                            // The adapter receives a separate list holding the same rows, not
                            // areaList itself.
                            val data: MutableList<Area> = ArrayList()
                            data.addAll(areaList!!)
                            adapterAreaSuggestion?.update(data)
                            // A new query drops any earlier selection, and setValues then clears
                            // the labels and disables Next.
                            if (!isPagination) {
                                adapterAreaSuggestion?.setSelected(null)
                                CommonUtils.manualAddress.selectedArea = null
                                setValues()
                            }
                            // This compares the accumulated size, not the page size; for example,
                            // a first page of 18 rows gives 18 < 30 and stops pagination.
                            if (areaList!!.size < 30) isDataFoundOnPage = false
                            layoutNoData.visibility = View.GONE
                            rvAreaList.visibility = View.VISIBLE
                        } else if (response.isSuccessful && response.body() != null && response.body()?.status == true
                            && (response.body()?.areaList == null || response.body()?.areaList!!.isEmpty())
                        ) {
                            // An empty result for a fresh search empties the list and hides the
                            // recycler; an empty page keeps the rows already shown.
                            if (!isPagination && areaList?.isNotEmpty() == true) {
                                areaList!!.clear()
                                val data: MutableList<Area> =
                                    ArrayList()
                                data.addAll(areaList!!)
                                adapterAreaSuggestion?.update(data)
                                rvAreaList.visibility = View.GONE
                            }

                            if (!isPagination) {
                                adapterAreaSuggestion?.setSelected(null)
                                CommonUtils.manualAddress.selectedArea = null
                                setValues()
                            }

                            // An empty page means the end of the results.
                            if (isPagination) isDataFoundOnPage = false
                            if (areaList?.isEmpty() == true) layoutNoData.visibility =
                                View.VISIBLE else layoutNoData.visibility =
                                View.GONE
                        }
                    }

                    override fun onFailure(call: Call<ManualAddressResponse>, e: Throwable) {
                        // A cancelled call leaves the spinner and the no-data view to the call
                        // that replaced it.
                        if (call.isCanceled) return
                        progressBarLikeUber.stopProgress(true)

                        if (areaList?.isEmpty() == true) layoutNoData.visibility = View.VISIBLE
                        else layoutNoData.visibility = View.GONE
                    }
                })
            }
        }
    }

    /**
     * area may be null, which clears the choice and, through setValues, disables Next again.
     */
    override fun onAreaSelected(area: Area?) {
        CommonUtils.manualAddress.selectedArea = area
        CommonUtils.manualAddress.selectedBlock = null
        CommonUtils.manualAddress.selectedStreet = null
        setValues()
    }
}
