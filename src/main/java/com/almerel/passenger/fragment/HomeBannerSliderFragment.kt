/*
 * Shows one home banner slide, either a drawable image or a non-drawable (video) resource, and
 * passes taps on it to the hosting activity. A HomeBanner goes in through newInstance as a
 * serialized argument, is read back in onCreate, and is used by initView during onCreateView to
 * choose which child views are visible. The host activity must implement OnBannerClickListener or
 * attaching fails. For video banners a play button opens ActivityViewHomeBannerVideo with the
 * video resource id.
 */
package com.almerel.passenger.fragment

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.android.comet.I.library.Utility
import com.almerel.passenger.Activity.ActivityViewHomeBannerVideo
import com.almerel.passenger.Activity.MyApplication
import com.almerel.passenger.Constant.Constants
import com.almerel.passenger.R
import java.io.Serializable

class HomeBannerSliderFragment : Fragment() {

    /**
     * The two secondary constructors set exactly one of resId and videoResId, chosen by isVideo;
     * the primary constructor lets callers set any combination.
     */
    data class HomeBanner(
        var resId: Int? = null,
        var videoResId: Int? = null,
        var isVideo: Boolean = false,
        var action: String = ""
    ) : Serializable {
        // Any resource that is not a drawable is treated as a video.
        constructor(resId: Int) : this(
            resId = null, videoResId = null,
            isVideo = with(MyApplication.getAppContext().resources.getResourceTypeName(resId)) {
                this != "drawable"
            }, action = ""
        ) {
            // The delegated call leaves both ids null, so this block fills the one that matches
            // the resource type; for example, an R.raw id has type name "raw", so isVideo is true
            // and videoResId gets the id.
            if (isVideo) {
                videoResId = resId
            } else {
                this.resId = resId
            }
        }

        /**
         * Same as the one-argument form, except that action is a string resource id whose text
         * becomes the value given to the click listener.
         */
        constructor(resId: Int, action: Int) : this(
            resId = null, videoResId = null,
            isVideo = with(MyApplication.getAppContext().resources.getResourceTypeName(resId)) {
                this != "drawable"
            }, action = MyApplication.getAppContext().resources.getString(action)
        ) {
            if (isVideo) {
                videoResId = resId
            } else {
                this.resId = resId
            }
        }
    }

    /**
     * Set only in onCreate when arguments exist, so a fragment built without newInstance fails
     * with UninitializedPropertyAccessException once initView reads it.
     */
    private lateinit var homeBannerSliderResource: HomeBanner
    private lateinit var layoutView: View

    private var onBannerClickListener: OnBannerClickListener? = null

    interface OnBannerClickListener {
        fun onBannerClicked(action: String = "")
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // The host activity becomes the click target; a host without the interface fails here,
            // at attach time, instead of on the first tap.
            onBannerClickListener = activity as OnBannerClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${Utility.activity} must implement OnArticleSelectedListener")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(homeBanner: HomeBanner) = HomeBannerSliderFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read back in onCreate.
                putSerializable("homeBanner", homeBanner)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            homeBannerSliderResource = it.getSerializable("homeBanner") as HomeBanner
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutView = inflater.inflate(R.layout.fragment_home_slider, container, false)

        // initView needs the activity for its context and for startActivity, so it only runs while
        // the fragment is added.
        if (isAdded) {
            initView()
        }

        return layoutView
    }

    private fun initView() {

        // When isVideo is true but videoResId is null, control falls through to the resId check;
        // if resId is also null, no visibility is changed and the layout defaults stay.
        if (homeBannerSliderResource.isVideo && homeBannerSliderResource.videoResId != null) {
            layoutView.findViewById<ImageView>(R.id.ivBannerImage).visibility = View.GONE
            layoutView.findViewById<VideoView>(R.id.bannerVideo).visibility = View.VISIBLE
            layoutView.findViewById<ImageView>(R.id.ivPlayVideo).visibility = View.VISIBLE

            val uriVideo =
                getUriFromRawFile(activity?.applicationContext!!, homeBannerSliderResource.videoResId!!)
            layoutView.findViewById<VideoView>(R.id.bannerVideo).setVideoURI(uriVideo)

            layoutView.findViewById<ImageView>(R.id.ivPlayVideo).setOnClickListener {
                val intent = Intent(activity, ActivityViewHomeBannerVideo::class.java)
                // The cast to Serializable? selects the putExtra overload that accepts a nullable
                // value, so the receiver reads the extra as a Serializable.
                intent.putExtra("bannerVideo", homeBannerSliderResource.videoResId as Serializable?)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        } else if (homeBannerSliderResource.resId != null) {
            layoutView.findViewById<ImageView>(R.id.ivBannerImage).visibility = View.VISIBLE
            layoutView.findViewById<VideoView>(R.id.bannerVideo).visibility = View.GONE
            layoutView.findViewById<ImageView>(R.id.ivPlayVideo).visibility = View.GONE

            layoutView.findViewById<ImageView>(R.id.ivBannerImage)
                .setImageResource(homeBannerSliderResource.resId!!)

            // If Constants.homeBannerSliderResources holds more than one banner, for example 3,
            // the image is stretched with FIT_XY; a single banner uses FIT_CENTER and keeps its
            // aspect ratio.
            layoutView.findViewById<ImageView>(R.id.ivBannerImage).scaleType =
                if (Constants.homeBannerSliderResources.count() > 1) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.FIT_CENTER
        }
        // The listener is on the root view and passes action, which stays "" unless the
        // two-argument constructor set it.
        layoutView.setOnClickListener {
            onBannerClickListener?.onBannerClicked(homeBannerSliderResource.action)
        }
    }

    // Builds an android.resource:// URI pointing at a raw resource of this package.
    private fun getUriFromRawFile(context: Context, rawResourceId: Int): Uri {
        // The path is the numeric resource id, so the URI names the raw resource by id within this
        // package's resources.
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .path(rawResourceId.toString())
            .build()
    }


}
