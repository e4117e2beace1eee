/*
 * Shows one slide of the info slider: an image and a line of text taken from a SliderItem passed
 * in the arguments. The fragment must be created through newInstance, so the item is in the
 * arguments when onCreate reads it. Keeping the item in the arguments also means it is restored
 * when the system re-creates the fragment.
 */
package com.almerel.passenger.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.almerel.passenger.Activity.ActivityInfoSlider
import com.almerel.passenger.R

class FragmentItemInfoSlider : Fragment() {

    private lateinit var sliderItem: ActivityInfoSlider.SliderItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, sliderItem is never set, and onCreateView then throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            sliderItem = it.getSerializable("sliderItem") as ActivityInfoSlider.SliderItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_item_info_slider, container, false)

        val ivInfoSlider = view.findViewById<ImageView>(R.id.ivInfoSlider)
        ivInfoSlider.setImageResource(sliderItem.resId)

        val tvInfoSlider = view.findViewById<TextView>(R.id.tvInfoSlider)
        // subTitle is used as a string resource id and resolved through getString.
        tvInfoSlider.text = getString(sliderItem.subTitle)

        return view
    }

    companion object {

        /**
         * Creates a new instance of this fragment for the given slider item.
         */
        @JvmStatic
        fun newInstance(sliderItem: ActivityInfoSlider.SliderItem): FragmentItemInfoSlider {
            return FragmentItemInfoSlider().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putSerializable("sliderItem", sliderItem)
                }
            }
        }
    }
}
