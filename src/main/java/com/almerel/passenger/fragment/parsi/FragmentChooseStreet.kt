/*
 * Lets the user search for and pick a street as one step of manual address entry, reading and
 * writing the shared selection held in CommonUtils.manualAddress. Each time the fragment becomes
 * menu-visible it redraws the address summary and, if no street is chosen or no results are
 * loaded, subscribes to the search box so that typing, after throttling and debouncing, starts a
 * fresh search. search posts a JSON request scoped to the selected area and block, and loads the
 * results into streetList and the adapter. Scrolling to the bottom requests further pages.
 * Choosing a street stores it, and the Next button then cancels any pending search and hands
 * control to the host activity.
 */
package com.almerel.passenger.fragment.parsi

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
import com.google.gson.JsonObject
import com.jakewharton.rxbinding.widget.RxSearchView
import com.almerel.passenger.R
import com.almerel.passenger.Networking.Api
import com.almerel.passenger.Networking.CommandApiInterface
import com.almerel.passenger.Uitility.LinearLayoutManagerWrapper
import com.almerel.passenger.Uitility.ProgressBarLikeUber
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.Uitility.paci.HandlePaciSearchView
import com.almerel.passenger.adapter.parsi.AdapterStreetSuggestion
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.interFace.OnNextBtnClickListener
import com.almerel.passenger.model.parsi.ManualAddressResponse
import com.almerel.passenger.model.parsi.Street
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FragmentChooseStreet : Fragment(), AdapterStreetSuggestion.OnStreetSelectedListener {
    private lateinit var rootView: RelativeLayout
    private lateinit var progressBarImage: ImageView
    private lateinit var progressBarLikeUber: ProgressBarLikeUber
    private lateinit var etStreet: SearchView
    private lateinit var rvStreetList: RecyclerView
    /**
     * Created empty in initView and holds every page loaded for the current query; its size is the
     * offset sent for the next page.
     */
    private var streetList: MutableList<Street>? = null
    private lateinit var tvFinalAddress: TextView
    private var onNextBtnClickListener: OnNextBtnClickListener? = null
    private var adapterStreetSuggestion: AdapterStreetSuggestion? = null
    private lateinit var layoutNoData: LinearLayout
    private lateinit var tvSelectedAddressType: TextView
    private lateinit var layoutView: View
    private var CommandApiInterface: CommandApiInterface? = null
    private lateinit var handlePaciSearchView: HandlePaciSearchView
    /**
     * The most recent search request; a new search, the Next button and onPause cancel it so a
     * late reply cannot overwrite newer results.
     */
    private var streetSearchCall: Call<ManualAddressResponse>? = null
    /**
     * Subscription to the search box text; replaced each time the fragment becomes visible and
     * released in onDestroyView.
     */
    private var querySubscription: Subscription? = null
    /**
     * Gates paging: it turns false once the total loaded count is under 30 or a paged request
     * returns nothing, and only a new query resets it. Example: pages of 30 then 12 give 42, so it
     * stays true until an empty page arrives.
     */
    private var isDataFoundOnPage = true
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // If the host does not implement the listener, the failed cast is only logged and the
            // listener stays null, so Next then does nothing after its checks.
            onNextBtnClickListener = activity as OnNextBtnClickListener?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        CommandApiInterface = Api.CreateNodeApiCommand(false)
        layoutView = inflater.inflate(R.layout.fragment_choose_place, container, false)

        initView()
        // Next proceeds only when a street has been chosen; otherwise a toast asks for a valid
        // street.
        layoutView.findViewById<View>(R.id.btnNext).setOnClickListener { view ->
            if (CommonUtils.manualAddress.selectedStreet != null) {
                // The click is dropped when Util.preventMultipleClicks() returns false.
                if (!Util.preventMultipleClicks()) return@setOnClickListener
                handlePaciSearchView.hideKeyboard()

                // A fresh search that answers after this point would reset selectedStreet to null,
                // so the pending call is cancelled before moving on.
                if (streetSearchCall != null) {
                    if (streetSearchCall != null && !streetSearchCall!!.isCanceled)
                        streetSearchCall!!.cancel()
                }
                progressBarLikeUber.stopProgress(true)

                // Any landmark stored earlier is cleared before the host is told to continue.
                CommonUtils.manualAddress.userLandmark = null

                onNextBtnClickListener?.onNext()
            } else
                Toast.makeText(activity, getString(R.string.select_valid_street), Toast.LENGTH_SHORT).show()
        }
        return layoutView
    }

    /**
     * Rebuilds the summary as "area, block, street" from the shared selection and enables Next
     * only when a street is set. Example: area "A", block "3", street "S" gives "A, 3, S"; with no
     * area but a block it gives ", 3". It can hide the no-data layout but never shows it.
     */
    private fun setValues() {
        (layoutView.findViewById<View>(R.id.btnNext) as Button).isEnabled = CommonUtils.manualAddress.selectedStreet != null
        tvSelectedAddressType.text = ""
        tvFinalAddress.text = ""
        if (CommonUtils.manualAddress.selectedAddressType != null) {
            val selectedType: String = CommonUtils.manualAddress.selectedAddressType!!
            // A blank or whitespace-only type leaves the label empty instead of showing " :".
            if (selectedType != null && selectedType.trim().isNotEmpty()) {
                tvSelectedAddressType.text = CommonUtils.manualAddress.selectedAddressType + " :"
            }
        }
        if (CommonUtils.manualAddress.selectedArea != null) {
            tvFinalAddress.text = CommonUtils.manualAddress!!.selectedArea!!.areaName
        }
        if (CommonUtils.manualAddress.selectedBlock != null) {
            tvFinalAddress.text = tvFinalAddress.text.toString() + ", " + CommonUtils.manualAddress!!.selectedBlock!!.blockName
        }
        if (CommonUtils.manualAddress.selectedStreet != null) {
            tvFinalAddress.text = tvFinalAddress.text.toString() + ", " + CommonUtils.manualAddress!!.selectedStreet!!.streetName
        }
        if (streetList != null && streetList!!.isNotEmpty()) {
            layoutNoData.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        handlePaciSearchView.hideKeyboard()

        if (streetSearchCall != null && !streetSearchCall!!.isExecuted) {
            if (streetSearchCall != null && !streetSearchCall!!.isCanceled)
                streetSearchCall!!.cancel()
        }
        progressBarLikeUber.stopProgress(true)
    }

    /**
     * Runs only while userVisibleHint is true. A new query (isPagination false) always sends a
     * request and replaces the list, while a paged one is sent only while isDataFoundOnPage holds
     * and appends to the list.
     */
    private fun search(valueToSearch: String, isPagination: Boolean) {
        layoutNoData.visibility = View.GONE

        if (userVisibleHint) {
            if (streetSearchCall != null) {
                if (streetSearchCall != null && !streetSearchCall!!.isCanceled)
                    streetSearchCall!!.cancel()
            }


            // Parsed as (isPagination && isDataFoundOnPage) || !isPagination.
            if (isPagination && isDataFoundOnPage || !isPagination) {
                progressBarLikeUber.startProgress()

                val searchRequest = JsonObject()
                searchRequest.addProperty("companyId", 4)
                searchRequest.addProperty("searchType", "street")
                searchRequest.addProperty("userId", CommonUtils.UserId)
                searchRequest.addProperty("streetSearch", valueToSearch)
                searchRequest.addProperty("neighbourhoodId", CommonUtils.manualAddress?.selectedArea?.id)
                searchRequest.addProperty("neighbourhoodNo", CommonUtils.manualAddress?.selectedArea?.areaNo)
                searchRequest.addProperty("blockId", CommonUtils.manualAddress?.selectedBlock?.id)
                searchRequest.addProperty("blockName", CommonUtils.manualAddress?.selectedBlock?.blockName)
                // Page size 30, the same threshold onResponse uses to decide that no more pages
                // exist.
                searchRequest.addProperty("limit", 30)
                // Paged requests start after the rows already held. Example: 30 loaded gives
                // offset 30. A new query starts at 0.
                searchRequest.addProperty("offset", if (isPagination) streetList?.size else 0)

                streetSearchCall = CommandApiInterface?.searchForArea(CommonUtils.JwtToken, searchRequest)
                streetSearchCall?.enqueue(object : Callback<ManualAddressResponse> {
                    override fun onResponse(call: Call<ManualAddressResponse>,
                                            response: Response<ManualAddressResponse>) {
                        // Two outcomes are handled: a non-empty list, which returns early, and a
                        // successful reply with a null or empty list. An unsuccessful reply or a
                        // false status only stops the progress bar.
                        progressBarLikeUber.stopProgress(true)

                        if (response.isSuccessful && response.body()?.status == true) {
                            if (response.body()?.streetList != null && response.body()?.streetList!!.isNotEmpty()) {

                                // Only a new query discards the earlier rows, while a page is
                                // appended after them.
                                if (!isPagination && streetList != null && streetList!!.isNotEmpty())
                                    streetList!!.clear()

                                streetList?.addAll(response.body()?.streetList!!)
                                // The adapter is handed a new list holding the rows rather than
                                // streetList itself.
                                val events: MutableList<Street> = ArrayList()
                                events.addAll(streetList!!)
                                adapterStreetSuggestion?.update(events)

                                // Compares the total accumulated size, not the size of this page,
                                // with 30.
                                if (streetList?.size!! < 30)
                                    isDataFoundOnPage = false

                                // New results drop any earlier street choice, both in the adapter
                                // and in the shared selection, and then redraw the summary.
                                if (!isPagination) {
                                    adapterStreetSuggestion?.setSelected(null)
                                    CommonUtils.manualAddress.selectedStreet = null
                                    setValues()
                                }

                                rvStreetList?.visibility = View.VISIBLE
                                layoutNoData.visibility = View.GONE
                                return
                            }
                        }

                        if (response.isSuccessful && response.body()?.status == true
                                && (response.body()?.streetList == null || (response.body() != null
                                        && response.body()?.streetList != null && response.body()!!.streetList!!.isEmpty()))) {

                            // An empty answer to a new query clears the old rows and hides the
                            // list, while an empty page keeps the rows already shown.
                            if (!isPagination && streetList != null && streetList!!.isNotEmpty()) {
                                streetList!!.clear()

                                val events: MutableList<Street> = ArrayList()
                                events.addAll(streetList!!)
                                adapterStreetSuggestion?.update(events)
                                rvStreetList.visibility = View.GONE
                            }

                            if (isPagination)
                                isDataFoundOnPage = false

                            if (!isPagination) {
                                adapterStreetSuggestion?.setSelected(null)
                                CommonUtils.manualAddress.selectedStreet = null
                                setValues()
                            }

                            // The no-data view depends on what is already loaded, so an empty
                            // later page still shows the earlier rows.
                            if (streetList == null || streetList!!.isEmpty()) {
                                layoutNoData.visibility = View.VISIBLE
                            } else {
                                layoutNoData.visibility = View.GONE
                            }
                        }
                    }

                    override fun onFailure(call: Call<ManualAddressResponse>, t: Throwable) {
                        // Cancelled calls exit silently, so the progress bar and the no-data view
                        // stay under the control of the request that replaced them.
                        if (call.isCanceled) return
                        progressBarLikeUber.stopProgress(true)

                        if (streetList == null || streetList!!.isEmpty()) {
                            layoutNoData.visibility = View.VISIBLE
                        } else {
                            layoutNoData.visibility = View.GONE
                        }
                    }
                })
            }
        }
    }

    private fun initView() {
        streetList = ArrayList()

        rootView = layoutView.findViewById<RelativeLayout>(R.id.rootView)
        rvStreetList = layoutView.findViewById<RecyclerView>(R.id.rvPlace)

        layoutNoData = layoutView.findViewById(R.id.layoutNoData)
        etStreet = layoutView.findViewById<SearchView>(R.id.svPlace)
        tvFinalAddress = layoutView.findViewById<TextView>(R.id.tvFinalAddress)
        progressBarImage = layoutView.findViewById<ImageView>(R.id.progressBarImage)
        progressBarLikeUber = ProgressBarLikeUber(progressBarImage)
        tvSelectedAddressType = layoutView.findViewById(R.id.tvSelectedAddressType)

        rvStreetList.visibility = View.GONE
        layoutNoData.visibility = View.GONE

        // The adapter is built only while an activity is attached; otherwise it stays null, and
        // all later adapter calls are skipped.
        adapterStreetSuggestion = activity?.let { AdapterStreetSuggestion(it, streetList!!, this) }

        handlePaciSearchView = HandlePaciSearchView(etStreet, getString(R.string.enter_street))

        with(rvStreetList) {
            layoutManager = LinearLayoutManagerWrapper(activity)
            setHasFixedSize(true)
            adapter = adapterStreetSuggestion
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any scroll activity hides the keyboard so that it does not cover the
                    // results.
                    handlePaciSearchView.hideKeyboard()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false at the bottom of the list; requiring dy != 0
                    // ignores the zero-delta onScrolled calls RecyclerView makes after layout
                    // changes, so only real scrolling loads another page.
                    if (!recyclerView.canScrollVertically(1)) { // 1 for down
                        if (dy != 0)
                            search(etStreet.query.toString(), true)
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Stops search-box events from reaching a view that no longer exists.
        querySubscription?.unsubscribe()
        querySubscription = null
        super.onDestroyView()
    }

    /**
     * Menu visibility is the trigger for refreshing this step, so the summary and search hookup
     * are redone each time it is shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            setValues()

            // With a chosen street and loaded results the existing state is kept. Otherwise the
            // search is rewired, and, when no street is chosen, the list and the query are cleared
            // first.
            if (CommonUtils.manualAddress.selectedStreet == null || streetList == null || streetList!!.isEmpty()) {
                if (CommonUtils.manualAddress.selectedStreet == null) {
                    streetList?.clear()
                    adapterStreetSuggestion?.update(streetList)
                    etStreet?.setQuery("", false)
                }

                querySubscription?.unsubscribe()
                // throttleLast passes the latest text from each 600 ms window, and debounce then
                // waits for 300 ms of quiet. RxBinding also emits the current text on subscribe,
                // so an initial search starts right away.
                querySubscription = RxSearchView.queryTextChanges(etStreet)
                        .throttleLast(600, TimeUnit.MILLISECONDS)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Any new query text re-enables paging before the first page of the
                            // new search is requested.
                            isDataFoundOnPage = true
                            search(if (it.toString().isEmpty()) "" else it.toString(), false)
                        }
            }

            // The keyboard is opened only after a 500 ms delay, posted on Constant.handler.
            Constant.handler.postDelayed({
                handlePaciSearchView.showKeyboard()
            }, 500)

            layoutView.setBackgroundColor(resources.getColor(R.color.colorWhite))
        }
    }

    /**
     * Stores the chosen street, clears any stored landmark and redraws the summary, which also
     * enables Next.
     */
    override fun onStreetSelected(street: Street) {
        CommonUtils.manualAddress.selectedStreet = street
        CommonUtils.manualAddress.userLandmark = null
        setValues()
    }
}
