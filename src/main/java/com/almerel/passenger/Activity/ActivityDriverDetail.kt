/*
 * Shows one driver's profile: a photo or coloured initials, the name, star and numeric average
 * rating, how long ago the account was created, and a grid of compliment counts. onCreate styles
 * the status bar, then runs init, the intentData getter, setRecylerView and getListReviewData in
 * that order. The compliment list must be filled before the adapter wraps it, and the driver id
 * must be read from the extras before the review request sends it. The request's callback writes
 * the total and per-compliment counts into that same shared list in place and tells the adapter to
 * redraw. A network failure or an unusable reply leaves the list as init filled it.
 */
package com.almerel.passenger.Activity

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.comet.I.library.Utility
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.almerel.passenger.R
import com.almerel.passenger.Networking.Api
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.adapter.AdapterDriverRattingCompliments
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.model.ModelDriverRating
import com.almerel.passenger.model.ModelDriverReviewsData
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Random
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityDriverDetail : NewBaseActivity() {
    var driverId: String? = null
    var driverName: String? = null
    var driverImage: String? = null
    var driverCreateDate: String? = null
    /**
     * Read from the DriverAvgRate extra; Bundle.getDouble returns 0.0 when the key is missing, so
     * this is non-null once the extras have been read.
     */
    private var driverAvgRate : Double ? = null
    /**
     * Relative creation time with its unit word removed by removeAndAddSuffix, shown next to
     * timeIndicator.
     */
    private var time : String? = null
    /**
     * Unit word cut out of the relative time; stays null when no known unit word is found.
     */
    private var timeIndicator : String? = null
    var callDriverReviews: Call<ModelDriverReviewsData>? = null
    /**
     * Holds only the latest reply body, because it is cleared before each add.
     */
    var listReviews: ArrayList<ModelDriverReviewsData> = ArrayList()
    var adapterDriverRattingCompliments: AdapterDriverRattingCompliments? = null
    var Image_Toolbar_Back: ImageView? = null

    /**
     * Shared with the adapter by reference: slot 0 holds the total rating and slots 1 to 5 hold
     * compliment codes 1 to 5. Writes replace entries by index, so init must leave at least six
     * entries or the callback throws IndexOutOfBoundsException.
     */
    val driverRatingSuggestionCompliment: ArrayList<ModelDriverRating?> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_driver_detail)
        val w = window
        // Lollipop and later get a transparent status bar that the app draws behind; KitKat only
        // has the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // Lets the layout extend under the status bar and asks for dark status bar icons on the
        // light background.
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // init runs first so the compliment list exists before setRecylerView hands it to the
        // adapter.
        init()
        // Reading the property runs its getter, which loads the extras and fills the header views;
        // it must come before getListReviewData, which sends driverId.
        intentData
        setRecylerView()
        getListReviewData()
        Utility.SavePreference("IsActivityChooseTrip", false)
    }

    private fun getListReviewData() {
        val jsonObject = JsonObject()
        // If the activity was started without extras, driverId is still null and Gson stores a
        // JSON null for it.
        jsonObject.addProperty("driverId", driverId)
        jsonObject.addProperty("userId", CommonUtils.UserId)
        jsonObject.addProperty("role", 1)
        jsonObject.addProperty("companyId", 4)
        val apiService =
            Api.CreateNodeApiCommand(false)!!
        callDriverReviews = apiService.getDriverRate(CommonUtils.JwtToken, jsonObject)
        callDriverReviews!!.enqueue(object : Callback<ModelDriverReviewsData> {
            override fun onResponse(
                call: Call<ModelDriverReviewsData>,
                response: Response<ModelDriverReviewsData>
            ) {
                if (response.isSuccessful) {
                    // Replies without rating details or with an empty feedback list are ignored,
                    // so the slots keep their earlier values.
                    if (response.body()!!.driveRatingDetails != null && response.body()!!.driveRatingDetails!!.suggestionOrFeedback.size > 0
                    ) {
                        if (response.body()!!.status
                        ) {
                            // Clearing first keeps exactly one element here, so index 0 is always
                            // the current reply.
                            listReviews.clear()
                            listReviews.add(response.body()!!)
                            if (listReviews.size > 0) {
                                if (listReviews[0].driveRatingDetails!!.suggestionOrFeedback.size > 0) {
                                    // Each entry's code picks a slot: code 1 goes to slot 1 and so
                                    // on up to code 5 in slot 5. Other codes are skipped, and a
                                    // later entry with the same code overwrites an earlier one.
                                    // For example, entries (code 2, count 7) and (code 5, count 3)
                                    // replace slots 2 and 5 and leave slots 1, 3 and 4 as init set
                                    // them.
                                    for (i in 0 until listReviews[0].driveRatingDetails!!.suggestionOrFeedback.size) {
                                        // The nullable-receiver equals returns false for a null
                                        // code, so entries without a code match no branch.
                                        if (listReviews[0].driveRatingDetails?.suggestionOrFeedback?.get(i)?.suggestionOrFeedback.equals(
                                                "1",
                                                ignoreCase = true
                                            )
                                        ) {
                                            val modelDRating = ModelDriverRating(
                                                R.drawable.review_well_prepared, getString(R.string.ActivityMainRattingWellPrepared),
                                                listReviews[0].driveRatingDetails!!.suggestionOrFeedback[i].count
                                            )
                                            driverRatingSuggestionCompliment[1] =
                                                modelDRating
                                        }
                                        if (listReviews[0].driveRatingDetails?.suggestionOrFeedback?.get(i)?.suggestionOrFeedback.equals(
                                                "2",
                                                ignoreCase = true
                                            )
                                        ) {
                                            val modelDRating = ModelDriverRating(
                                                R.drawable.review_cool_vehicle, activity.getString(R.string.ActivityMainRattingCoolVehicle),
                                                listReviews[0].driveRatingDetails?.suggestionOrFeedback?.get(i)?.count
                                            )
                                            driverRatingSuggestionCompliment[2] =
                                                modelDRating
                                        }
                                        if (listReviews[0].driveRatingDetails?.suggestionOrFeedback?.get(i)?.suggestionOrFeedback.equals(
                                                "3",
                                                ignoreCase = true
                                            )
                                        ) {
                                            val modelDRating = ModelDriverRating(
                                                R.drawable.review_love_the_music, activity.getString(R.string.ActivityMainRattingLoveTheMusic),
                                                listReviews[0].driveRatingDetails?.suggestionOrFeedback?.get(i)?.count
                                            )
                                            driverRatingSuggestionCompliment[3] =
                                                modelDRating
                                        }
                                        if (listReviews[0].driveRatingDetails?.suggestionOrFeedback?.get(i)?.suggestionOrFeedback.equals(
                                                "4",
                                                ignoreCase = true
                                            )
                                        ) {
                                            val modelDRating = ModelDriverRating(
                                                R.drawable.review_great_personality, activity.getString(R.string.ActivityMainRattingGreatPersonality),
                                                listReviews[0].driveRatingDetails!!.suggestionOrFeedback[i].count
                                            )
                                            driverRatingSuggestionCompliment[4] =
                                                modelDRating
                                        }
                                        if (listReviews[0].driveRatingDetails!!.suggestionOrFeedback[i].suggestionOrFeedback.equals(
                                                "5",
                                                ignoreCase = true
                                            )
                                        ) {
                                            val modelDRating = ModelDriverRating(
                                                R.drawable.review_helpfuldriver,
                                                activity.getString(R.string.ActivityMainRattingGreatHelpFullDriver),
                                                listReviews[0].driveRatingDetails!!.suggestionOrFeedback[i].count
                                            )
                                            driverRatingSuggestionCompliment[5] =
                                                modelDRating
                                        }
                                    }
                                    // The list was changed in place, so this redraw is enough for
                                    // the adapter to show the new counts.
                                    adapterDriverRattingCompliments?.notifyDataSetChanged()
                                } else {
                                    val modelDRating = ModelDriverRating(
                                        R.drawable.review_great_personality, activity.getString(R.string.ActivityMainRattingTotalRatting),
                                        0
                                    )
                                    driverRatingSuggestionCompliment[0] = modelDRating
                                }
                                // Slot 0 takes the reply's totalRating when it is present;
                                // otherwise it keeps its earlier value.
                                if (listReviews[0].driveRatingDetails != null && listReviews[0].driveRatingDetails!!.totalRating != null) {
                                    val modelDRating = ModelDriverRating(
                                        R.drawable.review_great_personality, activity.getString(R.string.ActivityMainRattingTotalRatting),
                                        listReviews[0].driveRatingDetails!!.totalRating
                                    )
                                    driverRatingSuggestionCompliment[0] = modelDRating
                                }
                            } else {
                                val modelDRating = ModelDriverRating(
                                    R.drawable.review_great_personality, activity.getString(R.string.ActivityMainRattingTotalRatting),
                                    0
                                )
                                driverRatingSuggestionCompliment[0] = modelDRating
                            }
                        }
                    }
                }
            }

            override
            // Errors are not reported; the slots keep the values set by init.
            fun onFailure(call: Call<ModelDriverReviewsData>, t: Throwable) {
            }
        })
    }

    override fun SetActivity(): Activity {
        return this
    }

    /**
     * A getter-only property used as a procedure: each read fetches the extras again and refreshes
     * the header views.
     */
    private val intentData: Unit
        private get() {
            val bundle = intent.extras
            if (intent != null && bundle != null) {
                driverId = bundle.getString("DriverId")
                driverName = bundle.getString("DriverName")
                driverImage = bundle.getString("DriverImage")
                driverCreateDate = bundle.getString("DriverCreateDate")
                driverAvgRate = bundle.getDouble("DriverAvgRate")
                // With no image name, a non-empty driver name is shown as initials instead of the
                // photo; if the name is also empty, neither view is changed.
                if ((driverImage == null || driverImage!!.length == 0)) {
                    if ((driverName != null && driverName!!.length != 0)) {
                        // nextInt(256) gives each colour channel a value from 0 to 255 with full
                        // alpha, so the initials tint can differ on each opening.
                        val random = Random()
                        findViewById<View>(R.id.Image_Driver_Detail).visibility =
                            View.GONE
                        findViewById<View>(R.id.Text_Driver_Detail).visibility =
                            View.VISIBLE
                        (findViewById<View>(R.id.Text_Driver_Detail) as TextView).text =
                            Util.GetFirstCharacters(
                                driverName!!
                            )
                        (findViewById<View>(R.id.Text_Driver_Detail) as TextView).backgroundTintList =
                            ColorStateList.valueOf(
                                Color.argb(
                                    255,
                                    random.nextInt(256),
                                    random.nextInt(256),
                                    random.nextInt(256)
                                )
                            )
                    }
                } else {
                    findViewById<View>(R.id.Text_Driver_Detail).visibility =
                        View.GONE
                    // The image name is appended to a fixed path; if loading fails, the default
                    // user icon is shown.
                    Glide.with(activity)
                        .load("https://rides.example/media/img/fetch/Driver/" + driverImage)
                        .centerCrop()
                        .error(R.drawable.icon_user)
                        .into((findViewById<View>(R.id.Image_Driver_Detail) as CircleImageView))
                }
                // Math.round rounds half up before conversion to Int, so 3.5 is passed as 4 and
                // 3.49 as 3 along with the five star views.
                Util.DriverAvarageRatting(
                    Math.round(driverAvgRate!!).toInt(),
                    findViewById(R.id.Img_Gradiant_Star1),
                    findViewById(R.id.Img_Gradiant_Star2),
                    findViewById(R.id.Img_Gradiant_Star3),
                    findViewById(R.id.Img_Gradiant_Star4),
                    findViewById(R.id.Img_Gradiant_Star5)
                )
                (findViewById<View>(R.id.Text_Driver_Detail_Name) as TextView).text =
                    driverName
                (findViewById<View>(R.id.Text_Driver_Detail_AvgRating) as TextView).text =
                    Util.stringFormat("%,.3f", driverAvgRate)
                // Util.covertTimeToText must not return null here, because removeAndAddSuffix
                // dereferences its argument with !! and would throw.
                time =
                    Util.covertTimeToText(driverCreateDate)
                // Has to run before the two text views below are set, since it rewrites both time
                // and timeIndicator.
                removeAndAddSuffix(time)
                (findViewById<View>(R.id.Text_Driver_Detail_CreateTime) as TextView).text =
                    time
                (findViewById<View>(R.id.Text_Driver_Detail_Time_Indicator) as TextView).text =
                    timeIndicator
            }
        }

    // Splits the unit word off the relative time text and keeps it as the indicator
    private fun removeAndAddSuffix(time: String?) {
        // Units are tested in this order and the first word contained wins. A text holding both
        // the Seconds and Minutes words is therefore treated as seconds. If nothing matches, time
        // keeps the full text and timeIndicator is left as it was.
        if (time!!.contains(resources.getString(R.string.Seconds))) {
            val word = resources.getString(R.string.Seconds)
            // The parameter shadows the field, so this.time is needed to store the result. The
            // word is used as a regex and every occurrence is removed, while surrounding spaces
            // remain.
            this.time = time.replace(word.toRegex(), "")
            timeIndicator = resources.getString(R.string.Seconds)
        } else if (time.contains(resources.getString(R.string.Minutes))) {
            val word = resources.getString(R.string.Minutes)
            this.time = time.replace(word.toRegex(), "")
            timeIndicator = resources.getString(R.string.Minutes)
        } else if (time.contains(resources.getString(R.string.Hours))) {
            val word = resources.getString(R.string.Hours)
            this.time = time.replace(word.toRegex(), "")
            timeIndicator = resources.getString(R.string.Hours)
        } else if (time.contains(resources.getString(R.string.Years))) {
            val word = resources.getString(R.string.Years)
            this.time = time.replace(word.toRegex(), "")
            timeIndicator = resources.getString(R.string.Years)
        } else if (time.contains(resources.getString(R.string.Months))) {
            val word = resources.getString(R.string.Months)
            this.time = time.replace(word.toRegex(), "")
            timeIndicator = resources.getString(R.string.Months)
        } else if (time.contains(resources.getString(R.string.Week))) {
            val word = resources.getString(R.string.Week)
            this.time = time.replace(word.toRegex(), "")
            timeIndicator = resources.getString(R.string.Week)
        } else if (time.contains(resources.getString(R.string.Days))) {
            val word = resources.getString(R.string.Days)
            this.time = time.replace(word.toRegex(), "")
            timeIndicator = resources.getString(R.string.Days)
        }
    }

    //  set Recylerview
    private fun setRecylerView() {
        // The adapter wraps the same list instance that init filled and the callback later edits,
        // so in-place writes reach it.
        adapterDriverRattingCompliments =
            AdapterDriverRattingCompliments(
                driverRatingSuggestionCompliment
            )
        // Built here but assigned below, after the horizontal LinearLayoutManager; the later
        // assignment wins, so the list shows as a three-column vertical grid.
        val gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // Set layout manager to position the items
        findViewById<RecyclerView>(R.id.Rv_Driver_Rating_compliments).layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Tells RecyclerView that changes in the items do not change the size of the view itself.
        findViewById<RecyclerView>(R.id.Rv_Driver_Rating_compliments).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.Rv_Driver_Rating_compliments).layoutManager =
            gridLayoutManager
        findViewById<RecyclerView>(R.id.Rv_Driver_Rating_compliments).adapter =
            adapterDriverRattingCompliments
        adapterDriverRattingCompliments!!.notifyDataSetChanged()
    }

    //  initialize view, Object module
    private fun init() {
        // Fills the shared list before the adapter wraps it; the callback later overwrites slots 0
        // to 5 by index.
        Util.FillDataCompliment(driverRatingSuggestionCompliment)
        // The activity itself is the listener, so clicks arrive in onClick below.
        findViewById<ImageView>(com.gogreencabspassenger.R.id.Image_Toolbar_Back)
            .setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Only the toolbar back image is handled; clicks on any other view do nothing.
        if (view.id == com.gogreencabspassenger.R.id.Image_Toolbar_Back) {
            onBackPressed()
        }
    }
}
