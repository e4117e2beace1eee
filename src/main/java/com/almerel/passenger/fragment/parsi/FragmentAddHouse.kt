/*
 * Collects the landmark line (house, office or apartment detail) of a manually built address whose
 * type, area, block and street are kept in the shared CommonUtils.manualAddress object.
 * onCreateView inflates the layout, wires the views through initView and installs the save
 * handler. onResume refreshes the labels through setValues and puts the stored landmark back into
 * the search field. Each text change writes the query back into manualAddress.userLandmark, and
 * saving passes that shared object to the host activity's listener.
 */
package com.almerel.passenger.fragment.parsi

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.almerel.passenger.R
import com.almerel.passenger.Uitility.paci.HandlePaciSearchView
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.interFace.OnNextBtnClickListener

class FragmentAddHouse : Fragment() {
    private var onNextBtnClickListener: OnNextBtnClickListener? = null
    private lateinit var etLand: SearchView
    private lateinit var btnSave: Button
    private lateinit var layoutView: View
    private lateinit var handlePaciSearchView: HandlePaciSearchView
    private lateinit var tvTitleLandmark: TextView
    private lateinit var tvFinalAddress: TextView
    private lateinit var tvSelectedAddressType: TextView

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // If the host activity does not implement OnNextBtnClickListener, the failed cast is
            // caught and the listener stays null. The safe call in the save handler then does
            // nothing.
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
        layoutView = inflater.inflate(R.layout.fragment_add_house, container, false)
        initView()
        btnSave.setOnClickListener(View.OnClickListener {
            // Save is rejected with a toast in any of these cases: the address type is blank,
            // area, block or street is null, or the landmark trims to empty. For example, a
            // landmark of "   " trims to "" and is refused.
            if (CommonUtils.manualAddress.selectedAddressType == null || CommonUtils.manualAddress?.selectedAddressType?.trim { it <= ' ' }
                    ?.isEmpty() ?: true || CommonUtils.manualAddress.selectedArea == null || CommonUtils.manualAddress.selectedBlock == null || CommonUtils.manualAddress.selectedStreet == null || etLand.getQuery().toString().trim { it <= ' ' }.isEmpty()
            ) {
                Toast.makeText(
                    activity,
                    getString(R.string.enter_valid_details),
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }
            handlePaciSearchView!!.hideKeyboard()
            // The landmark is stored untrimmed, exactly as typed, and then the whole shared
            // address object is handed to onSave.
            CommonUtils.manualAddress.userLandmark = etLand.getQuery().toString()
            onNextBtnClickListener?.onSave(CommonUtils.manualAddress)
        })

        // The isProceed extra only relabels the button. If the extra is absent or false, the
        // layout's default text stays.
        if (activity?.intent?.extras != null && activity?.intent?.extras?.containsKey(
                "isProceed"
            ) == true
        ) {
            if (activity?.intent?.extras?.getBoolean("isProceed") == true) {
                btnSave.setText(getString(R.string.proceed))
            }
        }
        return layoutView
    }

    private fun setValues() {
        // This runs on every text change, so the button turns on and off live as the landmark
        // becomes blank or non-blank.
        btnSave.setEnabled(!etLand.getQuery().toString().trim { it <= ' ' }.isEmpty())
        // Both labels are cleared first because the lines below append to tvFinalAddress. Without
        // this reset, repeated calls from onQueryTextChange would keep growing the text.
        tvSelectedAddressType.setText("")
        tvFinalAddress.setText("")
        if (CommonUtils.manualAddress.selectedAddressType != null && CommonUtils.manualAddress?.selectedAddressType?.trim { it <= ' ' }
                ?.isNotEmpty() == true) {
            tvSelectedAddressType.setText(CommonUtils.manualAddress.selectedAddressType + " :")
            // The type is matched case-insensitively against the localized home and office
            // strings. Any other non-blank type falls through to the apartment hint and title.
            if (CommonUtils.manualAddress.selectedAddressType.equals(
                    getString(R.string.address_type_home),
                    ignoreCase = true
                )
            ) {
                handlePaciSearchView!!.setQueryHint(
                    resources.getString(R.string.address_type_house)
                )
                tvTitleLandmark.setText(resources.getString(R.string.add_house))
            } else if (CommonUtils.manualAddress.selectedAddressType.equals(
                    getString(R.string.address_type_office),
                    ignoreCase = true
                )
            ) {
                handlePaciSearchView!!.setQueryHint(
                    resources.getString(R.string.address_type_office_hint)
                )
                tvTitleLandmark.setText(resources.getString(R.string.add_office))
            } else {
                handlePaciSearchView!!.setQueryHint(
                    resources.getString(R.string.enter_apartment)
                )
                tvTitleLandmark.setText(resources.getString(R.string.add_apartment))
            }
        }
        // This builds "Area, Block, Street". With area A, block B and street S the label reads "A,
        // B, S". If area is null but block is set, the text starts with ", B".
        if (CommonUtils.manualAddress.selectedArea != null) {
            tvFinalAddress.setText(CommonUtils.manualAddress?.selectedArea?.areaName)
        }
        if (CommonUtils.manualAddress.selectedBlock != null) {
            tvFinalAddress.setText(
                tvFinalAddress.getText().toString() + ", " + CommonUtils.manualAddress?.selectedBlock?.blockName
            )
        }
        if (CommonUtils.manualAddress.selectedStreet != null) {
            tvFinalAddress.setText(
                tvFinalAddress.getText()
                    .toString() + ", " + CommonUtils.manualAddress?.selectedStreet?.streetName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setValues()
        val landMark = CommonUtils.manualAddress.userLandmark
        // A null or blank stored landmark resets the field to empty. Passing false to setQuery
        // fills the field without submitting it.
        if (landMark != null && CommonUtils.manualAddress?.userLandmark?.trim { it <= ' ' }?.isNotEmpty() == true) {
            etLand.setQuery(CommonUtils.manualAddress.userLandmark, false)
        } else {
            etLand.setQuery("", false)
        }
        // The keyboard is requested on every resume, not only the first time.
        handlePaciSearchView!!.showKeyboard()
    }

    private fun initView() {
        btnSave = layoutView.findViewById(R.id.btnSave)
        etLand = layoutView.findViewById(R.id.etLandmark)
        tvTitleLandmark = layoutView.findViewById(R.id.tvTitleLandmark)
        tvFinalAddress = layoutView.findViewById(R.id.tvFinalAddress)
        tvSelectedAddressType = layoutView.findViewById(R.id.tvSelectedAddressType)
        handlePaciSearchView = HandlePaciSearchView(etLand, "")
        etLand.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting from the keyboard is consumed and ignored, so the address can only be
                // saved through btnSave.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every edit is mirrored into the shared address right away, so the text survives
                // a pause and is restored in onResume.
                CommonUtils.manualAddress.userLandmark = etLand.getQuery().toString()
                setValues()
                return true
            }
        })
    }
}
