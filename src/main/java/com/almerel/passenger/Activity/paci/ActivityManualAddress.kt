/*
 * Runs a step-by-step manual address entry inside a pager the user cannot swipe, and returns the
 * finished ManualAddress to the calling activity. Each call to onNext moves the pager forward one
 * page, and onSave sends the result back and closes the screen. Before the pager is built,
 * initView clears the shared CommonUtils.manualAddress selections so each run starts empty. Page
 * titles come from the page position, and page 4 also reads the selectedAddressType that was
 * stored earlier in the flow. Back moves the pager back one page, and only cancels the activity
 * when pressed on the first page.
 */
package com.almerel.passenger.Activity.paci

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.android.comet.I.library.Utility
import com.almerel.passenger.R
import com.almerel.passenger.Uitility.NonSwipeableViewPager
import com.almerel.passenger.adapter.parsi.AdapterPagerAddress
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.interFace.OnNextBtnClickListener
import com.almerel.passenger.model.parsi.ManualAddress
import java.io.Serializable

class ActivityManualAddress : AppCompatActivity(), OnNextBtnClickListener {

    private lateinit var manualAddressPager: NonSwipeableViewPager
    private var adapterPagerAddress: AdapterPagerAddress? = null
    private lateinit var toolbarTitle: TextView
    private lateinit var back: ImageView

    companion object {
        const val REQUEST_CODE_MANUAL_ADDRESS = 578
        const val KEY_MANUAL_ADDRESS_DATA = "keyManualAddressData"
        const val dataAtTime = 30
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manual_address)
        initView()
    }

    private fun initView() {
        // Selections from an earlier run are cleared here. Without this, page 4's title could
        // follow a stale selectedAddressType.
        CommonUtils.manualAddress.selectedArea = null
        CommonUtils.manualAddress.selectedBlock = null
        CommonUtils.manualAddress.selectedStreet = null
        CommonUtils.manualAddress.userLandmark = null
        CommonUtils.manualAddress.selectedAddressType = null

        manualAddressPager = findViewById(R.id.manualAddressPager)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        back = findViewById<ImageView>(com.gogreencabspassenger.R.id.Image_Toolbar_Back)

        val fragmentManager = supportFragmentManager
        adapterPagerAddress = AdapterPagerAddress(fragmentManager)
        manualAddressPager.adapter = adapterPagerAddress
        // The offscreen limit equals the page count, so every page's fragment is kept alive.
        // Entries made on earlier pages therefore survive while the user moves forward and back.
        manualAddressPager.offscreenPageLimit = adapterPagerAddress!!.count

        back.setOnClickListener {
            onBackPressed()
        }

        // ViewPager does not call onPageSelected for the page shown at start, so the first title
        // has to be set here.
        if (manualAddressPager.currentItem == 0) {
            toolbarTitle.text = getString(R.string.new_address_type)
        }

        Utility.SavePreference("IsOnGoingApiBooking", false)

        manualAddressPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    toolbarTitle.text = getString(R.string.new_address_type)
                } else if (position == 1) {
                    toolbarTitle.text = getString(R.string.choose_area)
                } else if (position == 2) {
                    toolbarTitle.text = getString(R.string.choose_block)
                }else if (position == 3) {
                    toolbarTitle.text = getString(R.string.choose_street)
                } else if (position == 4) {
                    // These equals calls ignore case, so "HOME" matches a home string of "Home".
                    // If selectedAddressType is null, both checks are false and the apartment
                    // title is shown.
                    if (CommonUtils.manualAddress.selectedAddressType.equals(getString(R.string.address_type_home),  true)) {
                        toolbarTitle.text = getString(R.string.add_house)
                    } else if (CommonUtils.manualAddress.selectedAddressType.equals(getString(R.string.address_type_office),  true)) {
                        toolbarTitle.text = getString(R.string.add_office)
                    } else {
                        toolbarTitle.text = getString(R.string.add_apartment)
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    override fun onNext() {
        if (adapterPagerAddress != null) {
            // Every call moves the pager exactly one page forward from wherever it is now.
            manualAddressPager.currentItem = manualAddressPager.currentItem + 1
        }
    }

    /**
     * The address is put in the result Intent under KEY_MANUAL_ADDRESS_DATA as a Serializable, and
     * then the activity finishes.
     */
    override fun onSave(manualAddress: ManualAddress) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(KEY_MANUAL_ADDRESS_DATA, manualAddress as Serializable)
        )
        finish()
    }

    override fun onBackPressed() {
        // On any page past the first, back only steps one page back, for example from page 3 to
        // page 2. On page 0 it reports RESULT_CANCELED and then lets the default back handling
        // close the activity.
        if (manualAddressPager.currentItem > 0) {
            manualAddressPager.currentItem = manualAddressPager.currentItem - 1
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }


}
