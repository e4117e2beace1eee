package com.almerel.passenger.fragment.parsi

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.almerel.passenger.adapter.parsi.AdapterAddressType
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.databinding.FragmentSelectAddressTypeBinding
import com.almerel.passenger.interFace.OnNextBtnClickListener

/**
 * First page of the manual address: choose home, apartment or office. The choice is stored in
 * CommonUtils.manualAddress, and Next is enabled once a type is chosen.
 */
class FragmentSelectAddressType : Fragment(), AdapterAddressType.OnAddressTypeSelectedListener {
    private var onNextBtnClickListener: OnNextBtnClickListener? = null
    private var binding: FragmentSelectAddressTypeBinding? = null
    private var adapterAddressType: AdapterAddressType? = null

    /**
     * If the host does not implement OnNextBtnClickListener, the cast failure is only logged and
     * Next does not advance.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            onNextBtnClickListener = activity as OnNextBtnClickListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSelectAddressTypeBinding.inflate(inflater, container, false)
        this.binding = binding
        adapterAddressType = AdapterAddressType(requireContext()).also { it.onTypeSelectedListener(this) }
        binding.rvAddressTypes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddressTypes.adapter = adapterAddressType
        binding.btnNext.setOnClickListener {
            if (CommonUtils.manualAddress.selectedAddressType != null) onNextBtnClickListener?.onNext()
        }
        setValues()
        return binding.root
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The activity clears the manual address when it opens, so the page follows the stored
        // type each time it is shown.
        if (menuVisible) setValues()
    }

    override fun onTypeSelect(which: String, pos: Int) {
        CommonUtils.manualAddress.selectedAddressType = which
        setValues()
    }

    private fun setValues() {
        val binding = binding ?: return
        val type = CommonUtils.manualAddress.selectedAddressType
        binding.btnNext.isEnabled = type != null
        adapterAddressType?.setSelected(type ?: "")
    }
}
