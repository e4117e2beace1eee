/*
 * Shows a paged list of packages fetched from the server and runs a purchase flow for the one the
 * user picks. initViews builds the adapter over the shared packageList, loads the first page at
 * offset 0 and attaches a scroll listener that loads further pages at the current list size.
 * Choosing a package starts ActivityAddMoney with request code 908. A successful result there is
 * passed back to this activity's caller together with the package, a buy-package event is
 * recorded, and the screen closes. The flags isLoadingPackages and isPackageAvailable block
 * overlapping requests and stop paging after a page shorter than 10.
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
import com.almerel.passenger.adapter.AdapterPackageList
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.model.Package
import com.almerel.passenger.model.PackageData
import com.almerel.passenger.other.OtherCommonClass
import com.almerel.passenger.payment.activity.ActivityAddMoney

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityPackages : AppCompatActivity() {

    private var progressBarLikeUber: ProgressBarLikeUber? = null
    /**
     * Set false after a page of fewer than 10 packages; only a reload at offset 0 sets it true
     * again, and while it is false no request is sent.
     */
    private var isPackageAvailable = true
    /**
     * Held true while a request is outstanding; the scroll listener checks it so pages are not
     * requested twice at once.
     */
    private var isLoadingPackages = false
    private lateinit var adapterPackageList: AdapterPackageList
    /**
     * The adapter holds this same instance, so it is only cleared or added to, never replaced.
     */
    private val packageList: MutableList<Package> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_packages)
        initViews()
        Utility.SavePreference("IsActivityChooseTrip", false)
    }

    /**
     * The offset is the number of items already loaded; with 20 packages shown, the next call asks
     * for offset 20.
     */
    private fun getPackageList(pageOffset: Int) {
        if (pageOffset == 0)
            isPackageAvailable = true

        val commandsItems = JsonObject()
        commandsItems.addProperty("limit", 10)
        commandsItems.addProperty("offset", pageOffset)
        commandsItems.addProperty("userId", CommonUtils.UserId)
        commandsItems.addProperty("companyId", 4)

        if (isPackageAvailable) {
            progressBarLikeUber?.startProgress()
            isLoadingPackages = true
            Api.CreateNodeApiCommand(true).getPackageList(CommonUtils.JwtToken, commandsItems)
                .enqueue(object : Callback<PackageData?> {
                    override fun onResponse(call: Call<PackageData?>, response: Response<PackageData?>) {
                        progressBarLikeUber?.stopProgress(false)
                        isLoadingPackages = false
                        // Clearing waits for the reply, so a reload keeps the old rows on screen
                        // until new data is ready.
                        if (pageOffset == 0) {
                            packageList.clear()
                        }

                        if (response.isSuccessful) {
                            if (response.body()?.status == true) {
                                val packgList = response.body()?.packageList
                                if (packgList != null) {
                                    packageList.addAll(packgList)
                                    adapterPackageList.notifyDataSetChanged()
                                    // A page of 4 ends paging; a full page of 10 permits one more
                                    // request, and an empty reply (0 < 10) then ends it.
                                    if (packgList.size < 10) {
                                        isPackageAvailable = false
                                    }
                                }
                            }
                        }

                        // The section title follows the list, so the title and the rows appear and
                        // disappear together against the empty-state layout.
                        if (packageList.isEmpty()) {
                            findViewById<LinearLayout>(R.id.layoutNoPackages).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rvPackageList).visibility = View.GONE
                            findViewById<TextView>(R.id.tvSelectPkgTitle).visibility = View.GONE
                        } else {
                            findViewById<RecyclerView>(R.id.rvPackageList).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvSelectPkgTitle).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.layoutNoPackages).visibility = View.GONE
                        }
                    }

                    // Paging state is not changed on failure, so reaching the bottom again retries
                    // the same offset.
                    override fun onFailure(call: Call<PackageData?>, t: Throwable) {
                        progressBarLikeUber?.stopProgress(false)
                        isLoadingPackages = false
                        if (packageList.isEmpty()) {
                            findViewById<LinearLayout>(R.id.layoutNoPackages).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rvPackageList).visibility = View.GONE
                            findViewById<TextView>(R.id.tvSelectPkgTitle).visibility = View.GONE
                        } else {
                            findViewById<RecyclerView>(R.id.rvPackageList).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvSelectPkgTitle).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.layoutNoPackages).visibility = View.GONE
                        }
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 908 is the request code onBuy uses when it starts ActivityAddMoney, so only results from
        // that purchase screen are handled here.
        if (requestCode == 908 && resultCode == RESULT_OK) {
            if (data == null)
                return
            // This literal key is the same string as IS_SUCCESS; the package must be present and
            // true before the purchase counts as done.
            if (data.extras?.containsKey("isSuccessPackage") == true) {
                if (data.getBooleanExtra("isSuccessPackage", false)) {
                    val intent = Intent()
                    intent.putExtra(IS_SUCCESS, true)
                    // The package forwarded to the caller is read from the returned data, not from
                    // the row the user tapped.
                    intent.putExtra(PACKAGE, data.getSerializableExtra(PACKAGE))
                    setResult(RESULT_OK, intent)
                    // The purchase event is recorded only on this success path, just before the
                    // activity finishes.
                    OtherCommonClass(this).captureBuyPackageEvent()
                    finish()
                }
            }
        }
    }

    private fun initViews() {

        // A toolbar is installed only when the theme did not provide an action bar.
        if (supportActionBar == null) {
            setSupportActionBar(findViewById(R.id.Toolbar_Collapsing))
        }
        progressBarLikeUber = ProgressBarLikeUber(findViewById(R.id.Progress_Bar_Loader))

        findViewById<RelativeLayout>(R.id.Rl_Collapse_Toolbar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        // The collapsing toolbar takes its title from tvTitle, which is itself hidden.
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title = findViewById<TextView>(R.id.tvTitle).text

        findViewById<ImageView>(R.id.Image_Toolbar_Back).setOnClickListener {
            val intent = Intent()
            intent.putExtra(IS_SUCCESS, false)
            // Back returns RESULT_CANCELED with IS_SUCCESS set to false, so callers that read the
            // flag see an explicit failure.
            setResult(RESULT_CANCELED, intent)
            onBackPressed()
        }

        packageList.clear()
        adapterPackageList = AdapterPackageList(applicationContext, packageList,
            object : AdapterPackageList.OnPackageSelectListener {
                override fun onBuy(selectedPackage: Package) {
                    // The purchase screen receives the discounted price as the amount to pay, the
                    // package itself, and a flag saying the payment is for a package.
                    val intent = Intent(applicationContext, ActivityAddMoney::class.java)
                    intent.putExtra(IS_FROM_PACKAGE, true)
                    intent.putExtra("payAmount", selectedPackage.packageDiscountPrice)
                    intent.putExtra(PACKAGE, selectedPackage)
                    startActivityForResult(intent, 908)
                }
            })

        findViewById<RecyclerView>(R.id.rvPackageList).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterPackageList
        }

        // The first page is requested before scrolling is watched, so offset 0 is always loaded
        // first.
        getPackageList(0)

        findViewById<RecyclerView>(R.id.rvPackageList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires only at the bottom edge (canScrollVertically(1) is false), only on a real
                // scroll (dy != 0), and only when no page request is outstanding.
                if (!recyclerView.canScrollVertically(1) && dy != 0 && !isLoadingPackages) {
                    getPackageList(packageList.size)
                }
            }
        })
    }

    /**
     * Public keys and a request code shared with the calling activity and with ActivityAddMoney
     * for passing the package and the success flag.
     */
    companion object {
        const val REQUESTCODE_PACKAGE = 0x111
        const val PACKAGE = "selectedPackage"
        const val IS_SUCCESS = "isSuccessPackage"
        const val IS_FROM_PACKAGE = "isFromPackage"
    }
}
