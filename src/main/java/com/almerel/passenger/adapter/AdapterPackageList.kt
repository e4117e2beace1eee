/*
 * Binds purchasable ride packages into RecyclerView rows and hands the chosen package to an
 * optional listener when its buy button is tapped. Each bind builds two display strings from the
 * package. The first is a comma-separated list of car category names, inserted into a validity
 * message. The second is a list of booking types decoded from numeric flags, inserted into an
 * applicability message. In both messages the inserted list is colored with colorBlueImg by
 * finding where it sits inside the formatted text.
 */
package com.almerel.passenger.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almerel.passenger.R
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.model.Package

class AdapterPackageList(
    private val context: Context,
    private val packageList: List<Package>,
    private val onPackageSelectListener: OnPackageSelectListener?
) : RecyclerView.Adapter<AdapterPackageList.PackageHolder>() {


    interface OnPackageSelectListener {
        fun onBuy(selectedPackage: Package)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageHolder {
        return PackageHolder(
            LayoutInflater.from(context).inflate(R.layout.item_package, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PackageHolder, position: Int) {
        val p = packageList[position]
        holder.tvPackageRideLimit.setText(
            p.packageRideLimit.toString() + " " + context.getString(R.string.ActivityPackageRideTitle)
        )
        holder.tvPackageCouponDiscount.setText(p.packageTitle)
        holder.tvPackageDescription.setText(p.packageDescription)
        // A null packageDiscountPrice makes the !! throw during binding.
        holder.tvPackageDiscountPrice.setText(
            Util.fixAmountFormat(
                p.packageDiscountPrice?.toDouble()!!
            )
        )
        // Normalizes the category names to exactly one comma and one space between entries. For
        // example, "Sedan ,SUV, Mini" splits into three parts, each is trimmed, and they rejoin as
        // "Sedan, SUV, Mini". A value with no comma is appended as it stands, untrimmed.
        val packageName = StringBuilder("")
        if (!p.packageApplicableOnCarsName.isNullOrEmpty()) {
            if (p.packageApplicableOnCarsName?.contains(",") == true) {
                val categories: List<String> = p.packageApplicableOnCarsName!!.trim().split(",")
                for (i in categories.indices) {
                    var category = categories[i].trim()
                    if (i != categories.size - 1) {
                        category = category.trim() + ","
                    }
                    if (i != 0) {
                        category = " $category"
                    }
                    packageName.append(category)
                }
            } else {
                packageName.append(p.packageApplicableOnCarsName!!)
            }
        }
        // isNotBlank also rejects a name made only of spaces, so that case falls through to the
        // plain validity message.
        if (packageName.isNotBlank()) {
            var text =
                context.getString(R.string.ActivityPackageValidityWithCategory)
            text = String.format(
                text,
                p.packageExpireDays,
                packageName.toString()
            )
            // indexOf returns the first occurrence, so the span starts wherever the name list
            // first appears in the formatted text.
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.colorBlueImg)),
                text.indexOf(packageName.toString()),
                text.indexOf(packageName.toString()) + (packageName.toString().length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tvPackageApplicable.setText(spannable, TextView.BufferType.SPANNABLE)
        } else if (p.packageExpireDays != null) {
            holder.tvPackageApplicable.setText(
                String.format(
                    context.getString(R.string.ActivityPackageValidity),
                    p.packageExpireDays
                )
            )
        }
        val packageBookingName = StringBuilder("")
        // Flags 0, 1 and 2 map to the ride, rentals and outstation strings. For example, [0, 2]
        // gives the ride string, a comma, a space and then the outstation string. Any other code
        // adds an empty entry that still gets separators.
        if (p.packageApplicableOnBookingFlag != null && !p.packageApplicableOnBookingFlag.isEmpty()) {
            for (i in p.packageApplicableOnBookingFlag.indices) {
                var bookingType = ""
                when (p.packageApplicableOnBookingFlag[i]) {
                    0 -> bookingType = context.getString(R.string.ActivityMainRide)
                    1 -> bookingType = context.getString(R.string.ActivityMainRentals)
                    2 -> bookingType = context.getString(R.string.ActivityMainOutstation)
                }
                if (i != p.packageApplicableOnBookingFlag.size - 1) {
                    bookingType = bookingType.trim() + ","
                }
                if (i != 0) {
                    bookingType = " $bookingType"
                }
                packageBookingName.append(bookingType)
            }
        }
        // The applicable-on-all message is shown when the flag list is null or empty, or when its
        // only code is unrecognized, since the builder is then blank.
        if (packageBookingName.isNotBlank()) {
            var text =
                context.getString(R.string.ActivityPackageApplicableOn)
            text = String.format(text, packageBookingName.toString())
            if (text.isNotBlank()) {
                val spannable = SpannableString(text)
                spannable.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.colorBlueImg)),
                    text.indexOf(packageBookingName.toString()),
                    text.indexOf(packageBookingName.toString()) + (packageBookingName.toString().length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.tvPackageApplicableRide.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        } else {
            holder.tvPackageApplicableRide.setText(context.getString(R.string.ActivityPackageApplicableOnAll))
        }
        // The listener is optional, and with none set the tap does nothing.
        holder.btnBuyPackage.setOnClickListener {
            if (onPackageSelectListener != null) {
                onPackageSelectListener.onBuy(p)
            }
        }
    }

    override fun getItemCount(): Int {
        return packageList.size
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets content.
     */
    class PackageHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvPackageRideLimit: TextView = itemView.findViewById(R.id.tvPackageRideLimit)
        var tvPackageCouponDiscount: TextView =
            itemView.findViewById(R.id.tvPackageCouponDiscount)
        var tvPackageDescription: TextView =
            itemView.findViewById(R.id.tvPackageDescription)
        var tvPackageDiscountPrice: TextView =
            itemView.findViewById(R.id.tvPackageDiscountPrice)
        var tvPackageApplicable: TextView = itemView.findViewById(R.id.tvPackageApplicable)
        var tvPackageApplicableRide: TextView =
            itemView.findViewById(R.id.tvPackageApplicableRide)
        var btnBuyPackage: Button = itemView.findViewById(R.id.btnBuyPackage)

    }
}
