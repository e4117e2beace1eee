/*
 * Lets the user search for and pick a block inside the area already chosen in the shared
 * CommonUtils.manualAddress, then passes control to the host activity. Text typed in the search
 * view is throttled and debounced, then sent as a paged search request. Results build up in
 * blockList, and the adapter gets a copy of it. Scrolling to the bottom asks for the next page,
 * using the current list size as the offset. The chosen block is stored in manualAddress, which
 * setValues reads to fill the summary text and enable Next. The query subscription is created each
 * time the fragment becomes menu-visible and is released in onDestroyView.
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
import com.almerel.passenger.Networking.Api
import com.almerel.passenger.Networking.CommandApiInterface
import com.almerel.passenger.R
import com.almerel.passenger.Uitility.LinearLayoutManagerWrapper
import com.almerel.passenger.Uitility.ProgressBarLikeUber
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.Uitility.paci.HandlePaciSearchView
import com.almerel.passenger.adapter.parsi.AdapterBlockSuggestion
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.interFace.OnNextBtnClickListener
import com.almerel.passenger.model.parsi.Block
import com.almerel.passenger.model.parsi.ManualAddressResponse

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Passed to the adapter as its listener, so a tapped row comes back through onBlockSelected.
 */
class FragmentChooseBlock : Fragment(), AdapterBlockSuggestion.OnBlockSelectedListener {


    private var rootView: RelativeLayout? = null
    private var layoutNoData: LinearLayout? = null
    private var rvBlockList: RecyclerView? = null
    private var etBlock: SearchView? = null
    private var tvFinalAddress: TextView? = null
    private var tvSelectedAddressType: TextView? = null
    private var progressBarImage: ImageView? = null
    private var progressBarLikeUber: ProgressBarLikeUber? = null
    private var layoutView: View? = null;
    /**
     * Holds every page loaded for the current query; a fresh query clears it and pagination
     * appends to it.
     */
    private var blockList: MutableList<Block>? = null;
    private var adapterBlockSuggestion: AdapterBlockSuggestion? = null
    private var handlePaciSearchView: HandlePaciSearchView? = null
    private var onNextBtnClickListener: OnNextBtnClickListener? = null
    /**
     * At most one request is tracked; each new search cancels the previous one so a late reply
     * cannot overwrite newer results.
     */
    private var blockSearchCall: Call<ManualAddressResponse?>? = null
    private var querySubscription: Subscription? = null
    private var commandApiInterface: CommandApiInterface? = null;
    /**
     * Set false when the loaded list holds fewer than 30 items or a page comes back empty, reset
     * to true on each new query text; while false, pagination requests return early.
     */
    private var isDataFoundOnPage = true

    /**
     * If the activity does not implement OnNextBtnClickListener, the cast exception is caught and
     * the listener stays null, so Next does everything except call onNext.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            onNextBtnClickListener = activity as OnNextBtnClickListener?
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be created before any search runs, because search calls it through a safe call and
        // silently sends nothing if it is null.
        commandApiInterface = Api.CreateNodeApiCommand(false)
        layoutView = inflater.inflate(R.layout.fragment_choose_place, container, false)
        this.initView()
        // Next works only with a selected block. The pending search is cancelled because a
        // fresh-query reply would reset selectedBlock to null. The street is cleared because it
        // belongs to the previous block.
        layoutView!!.findViewById<Button>(R.id.btnNext).setOnClickListener {
            if (CommonUtils.manualAddress.selectedBlock != null) {
                if (!Util.preventMultipleClicks()) return@setOnClickListener
                handlePaciSearchView!!.hideKeyboard()
                if (blockSearchCall != null) {
                    if (blockSearchCall!!.isCanceled == false)
                        blockSearchCall!!.cancel()
                }
                progressBarLikeUber!!.stopProgress(true)
                CommonUtils.manualAddress.selectedStreet = null
                onNextBtnClickListener?.onNext()
            } else {
                Toast.makeText(
                    getActivity(), getString(R.string.select_valid_block),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        return layoutView
    }

    /**
     * Sends one page request of 30 blocks for the selected area. Fresh queries replace the list
     * and pagination requests append to it.
     */
    private fun search(searchString: String, isPagination: Boolean) {
        layoutNoData!!.visibility = View.GONE
        // Requests are sent only while the fragment is the page the user sees; otherwise nothing
        // is sent and no progress is shown.
        if (this.userVisibleHint) {
            if (blockSearchCall != null) {
                if (blockSearchCall!!.isCanceled == false)
                    blockSearchCall!!.cancel()
            }
            if (isPagination && isDataFoundOnPage == false) {
                return
            } else {
                progressBarLikeUber!!.startProgress()
                val jsonObject = JsonObject();
                jsonObject.addProperty("companyId", 4)
                jsonObject.addProperty("searchType", "blocks")
                jsonObject.addProperty("userId", CommonUtils.UserId)
                jsonObject.addProperty("blockSearch", searchString)
                jsonObject.addProperty(
                    "neighbourhoodId",
                    CommonUtils.manualAddress?.selectedArea?.id
                )
                jsonObject.addProperty(
                    "neighbourhoodNo",
                    CommonUtils.manualAddress?.selectedArea?.areaNo
                )
                jsonObject.addProperty("limit", 30)
                // Pagination uses the loaded count as the offset: with 30 items loaded it asks for
                // items 31 to 60; a fresh query starts at 0.
                jsonObject.addProperty(
                    "offset",
                    if (isPagination) {
                        blockList?.size
                    } else {
                        0;
                    }
                )
                blockSearchCall = commandApiInterface?.searchForArea(
                    CommonUtils.JwtToken,
                    jsonObject
                )
                blockSearchCall?.enqueue(object : Callback<ManualAddressResponse?> {
                    override fun onResponse(
                        call: Call<ManualAddressResponse?>,
                        response: Response<ManualAddressResponse?>
                    ) {
                        progressBarLikeUber!!.stopProgress(true)
                        // Non-empty result. A reply that is unsuccessful or has status false
                        // matches neither branch, so only the progress bar stops and the no-data
                        // view stays hidden.
                        if (response.isSuccessful && response.body()?.status == true && response.body()?.blockList != null && response.body()?.blockList?.isNotEmpty() == true) {
                            if (isPagination == false) {
                                if (blockList != null && blockList!!.isNotEmpty()) {
                                    blockList!!.clear()
                                }
                            }
                            blockList?.addAll(response.body()?.blockList!!)
                            val data: MutableList<Block> = ArrayList()
                            data.addAll(blockList!!)
                            adapterBlockSuggestion?.update(data)
                            // Compares the whole accumulated list, not this page: 30 items then 10
                            // more gives 40, so the flag stays true.
                            if (blockList!!.size < 30) {
                                isDataFoundOnPage = false
                            }
                            // A new query may not contain the old choice, so the selection is
                            // cleared and setValues then disables Next.
                            if (isPagination == false) {
                                adapterBlockSuggestion?.setSelected(null)
                                CommonUtils.manualAddress.selectedBlock = null
                                setValues()
                            }
                            layoutNoData!!.visibility = View.GONE
                            rvBlockList!!.visibility = View.VISIBLE
                        } else if (response.isSuccessful && response.body()?.status == true && (response.body()?.blockList == null || response.body()?.blockList?.isEmpty() == true)) {
                            if (isPagination == false) {
                                if (blockList != null && blockList!!.isNotEmpty()) {
                                    blockList!!.clear()
                                    val data: MutableList<Block> = ArrayList()
                                    data.addAll(blockList!!)
                                    adapterBlockSuggestion?.update(data)
                                    rvBlockList!!.visibility = View.GONE
                                }
                            }
                            if (isPagination == true) {
                                isDataFoundOnPage = false
                            }
                            if (isPagination == false) {
                                adapterBlockSuggestion?.setSelected(null)
                                CommonUtils.manualAddress.selectedBlock = null
                                setValues()
                            }
                            if (blockList == null || blockList!!.isEmpty()) {
                                layoutNoData!!.visibility = View.VISIBLE
                            } else {
                                layoutNoData!!.visibility = View.GONE
                            }
                        }
                    }

                    // A cancelled call returns without touching the views, because the newer
                    // search that cancelled it now owns the progress bar.
                    override fun onFailure(call: Call<ManualAddressResponse?>, t: Throwable) {
                        if (call.isCanceled) return
                        progressBarLikeUber!!.stopProgress(true)
                        if (blockList == null || blockList!!.isEmpty()) {
                            layoutNoData!!.visibility = View.VISIBLE
                        } else {
                            layoutNoData!!.visibility = View.GONE
                        }
                    }
                });
            }
        }
    }

    /**
     * Enables Next only when a block is chosen and rebuilds the summary: address type plus " :",
     * then area name, then ", " and block name, e.g. area A with block 5 shows "A, 5".
     */
    private fun setValues() {
        layoutView!!.findViewById<Button>(R.id.btnNext)
            .isEnabled = CommonUtils.manualAddress.selectedBlock != null
        tvSelectedAddressType!!.text = ""
        tvFinalAddress!!.text = ""
        if (CommonUtils.manualAddress.selectedAddressType != null && CommonUtils.manualAddress?.selectedAddressType?.trim()
                ?.isNotEmpty() == true
        ) {
            tvSelectedAddressType!!.text =
                CommonUtils.manualAddress?.selectedAddressType.toString() + " :";
        }
        if (CommonUtils.manualAddress.selectedArea != null) {
            tvFinalAddress!!.text =
                CommonUtils.manualAddress?.selectedArea?.areaName;
        }
        if (CommonUtils.manualAddress.selectedBlock != null) {
            tvFinalAddress!!.text =
                "${tvFinalAddress!!.text}, ${CommonUtils.manualAddress?.selectedBlock?.blockName}"
        }
        if (blockList != null && blockList!!.isNotEmpty()) {
            layoutNoData!!.visibility = View.GONE
        }
    }

    /**
     * Needs layoutView to be inflated first. The adapter is built on the same blockList instance
     * and stays null if the fragment has no activity yet.
     */
    private fun initView() {
        this.blockList = ArrayList();
        rootView = layoutView!!.findViewById(R.id.rootView);
        layoutNoData = layoutView!!.findViewById(R.id.layoutNoData)
        rvBlockList = layoutView!!.findViewById(R.id.rvPlace);
        etBlock = layoutView!!.findViewById(R.id.svPlace);
        tvFinalAddress = layoutView!!.findViewById(R.id.tvFinalAddress);
        progressBarImage = layoutView!!.findViewById(R.id.progressBarImage)
        progressBarLikeUber = ProgressBarLikeUber(progressBarImage!!)
        tvSelectedAddressType = layoutView!!.findViewById(R.id.tvSelectedAddressType);
        rvBlockList!!.visibility = View.GONE
        layoutNoData!!.visibility = View.GONE
        adapterBlockSuggestion = getActivity()?.let { AdapterBlockSuggestion(it, blockList!!, this) }
        handlePaciSearchView = HandlePaciSearchView(etBlock!!, getString(R.string.enter_block))

        rvBlockList!!.layoutManager =
            LinearLayoutManagerWrapper(getActivity())
        rvBlockList!!.setHasFixedSize(true)
        rvBlockList!!.adapter = adapterBlockSuggestion
        rvBlockList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handlePaciSearchView!!.hideKeyboard()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false at the bottom; the dy check skips scroll
                // callbacks that report no movement.
                if (!recyclerView.canScrollVertically(1) && dy != 0) { //You have reached the end
                    search(etBlock!!.query.toString(), true)
                }
            }
        })
    }

    /**
     * Stops the spinner and keyboard so they do not stay active while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        handlePaciSearchView!!.hideKeyboard()
        if (blockSearchCall != null && blockSearchCall!!.isExecuted == false) {
            if (blockSearchCall!!.isCanceled == false)
                blockSearchCall!!.cancel()
        }
        progressBarLikeUber!!.stopProgress(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        querySubscription?.unsubscribe()
        querySubscription = null
        super.onDestroyView()
    }

    /**
     * Visibility is read from the menu-visibility callback. Each time the fragment is shown, the
     * summary is refreshed, and the search is wired again when no block is chosen or the list is
     * empty.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            this.setValues()
            if (CommonUtils.manualAddress.selectedBlock == null || blockList == null || blockList!!.isEmpty()) {
                // With no selection, old results and query text are cleared so the page starts
                // blank.
                if (CommonUtils.manualAddress.selectedBlock == null) {
                    this.blockList?.clear()
                    adapterBlockSuggestion?.update(this.blockList)
                    etBlock!!.setQuery("", false)
                }
                // The old subscription is dropped first so that only one query stream feeds
                // search.
                querySubscription?.unsubscribe()
                // throttleLast keeps the last text of each 600 ms window, and debounce then waits
                // for 300 ms without a new value. queryTextChanges also emits the current text
                // when subscribed, so an initial search runs at once.
                querySubscription = RxSearchView.queryTextChanges(etBlock!!)
                    .throttleLast(600, TimeUnit.MILLISECONDS)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { s ->
                        isDataFoundOnPage = true
                        // Every new text is a fresh query at offset 0.
                        search(s.toString(), false)
                    }
            }
            // Opens the keyboard after 500 ms; Constant.handler must already be set, or the
            // force-unwrap throws.
            Constant.handler!!.postDelayed(object : Runnable {
                override fun run() {
                    handlePaciSearchView!!.showKeyboard()
                }
            }, 500)
        }
    }

    /**
     * A new block makes the stored street invalid, so it is cleared before the summary and Next
     * button are refreshed.
     */
    override fun onBlockSelected(block: Block) {
        CommonUtils.manualAddress.selectedBlock = block
        CommonUtils.manualAddress.selectedStreet = null
        setValues()
    }
}
