/*
 * Shows a date-of-birth picker and reports the chosen date to a listener in two text formats.
 * onAttach must find the listener before the dialog can return a date. The listener is taken from
 * Utility.activity, not from the attach context.
 */
package com.almerel.passenger.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.android.comet.I.library.Utility
import com.almerel.passenger.Constant.Constants
import com.almerel.passenger.R
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    lateinit var onDOBSetDateListenerIs: onDOBSetDateListener

    override fun onAttach(context: Context) {
        try {
            // Runs before super.onAttach. An activity that does not implement the interface fails
            // here with a message, instead of failing later when a date is set.
            onDOBSetDateListenerIs = Utility.activity as onDOBSetDateListener
        } catch (e: ClassCastException) {
            throw ClassCastException(Utility.activity.toString() + " must implement onSomeEventListener")
        }
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // Opens 25 years back on today's month and day. For example, on day D of month M in year Y
        // it shows D/M/(Y-25).
        val dialog = DatePickerDialog(
            requireContext(), R.style.DialogTheme,
            this, year - 25, month, day
        )
        // Today's time in milliseconds is the upper limit, so a date in the future cannot be
        // picked.
        dialog.datePicker.maxDate = cal.time.time
        return dialog
    }

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {

        val cal = Calendar.getInstance()
        // Sets year, zero-based month and day on a calendar for the current moment, so the time of
        // day is kept. Both strings come from this same instant.
        cal[year, month] = dayOfMonth

        onDOBSetDateListenerIs.onDOBSetDate(
            Constants.ServerDateFormat.format(cal.time.time),
            Constants.UserDOBDateFormat.format(cal.time.time)
        )
    }

    interface onDOBSetDateListener {
        fun onDOBSetDate(serverDate: String, userDate: String)
    }
}
