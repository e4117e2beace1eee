/*
 * Binds the package card layout: a buy button and six text views are found once and exposed as
 * final fields, so callers can fill them without repeated lookups. Both inflate overloads inflate
 * the layout and hand the root to bind, which is also the entry point for a view inflated
 * elsewhere. bind checks the seven children in declaration order. The first missing one ends the
 * search, and its id is turned into a resource name for the exception message, so a layout with
 * two missing views reports only the first.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemPackageBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot as a CardView, so the root's type is fixed by the cast
     * in bind.
     */
    private final CardView rootView;
    public final Button btnBuyPackage;
    public final TextView tvPackageApplicable;
    public final TextView tvPackageApplicableRide;
    public final TextView tvPackageCouponDiscount;
    public final TextView tvPackageDescription;
    public final TextView tvPackageDiscountPrice;
    public final TextView tvPackageRideLimit;

    private ItemPackageBinding(CardView rootView, Button btnBuyPackage,
            TextView tvPackageApplicable, TextView tvPackageApplicableRide,
            TextView tvPackageCouponDiscount, TextView tvPackageDescription,
            TextView tvPackageDiscountPrice, TextView tvPackageRideLimit) {
        this.rootView = rootView;
        this.btnBuyPackage = btnBuyPackage;
        this.tvPackageApplicable = tvPackageApplicable;
        this.tvPackageApplicableRide = tvPackageApplicableRide;
        this.tvPackageCouponDiscount = tvPackageCouponDiscount;
        this.tvPackageDescription = tvPackageDescription;
        this.tvPackageDiscountPrice = tvPackageDiscountPrice;
        this.tvPackageRideLimit = tvPackageRideLimit;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPackageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is created detached and added afterwards only on request, so a caller can
        // supply a parent just for its layout params and attach the view itself later.
        View root = inflater.inflate(R.layout.item_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPackageBinding bind(View rootView) {
        // Holds the id of the view being looked up; after a break it is still the id that failed,
        // which is what the message reports.
        int id;
        missingId: {
            id = R.id.btnBuyPackage;
            Button btnBuyPackage = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyPackage == null) {
                break missingId;
            }

            id = R.id.tvPackageApplicable;
            TextView tvPackageApplicable = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageApplicable == null) {
                break missingId;
            }

            id = R.id.tvPackageApplicableRide;
            TextView tvPackageApplicableRide = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageApplicableRide == null) {
                break missingId;
            }

            id = R.id.tvPackageCouponDiscount;
            TextView tvPackageCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageCouponDiscount == null) {
                break missingId;
            }

            id = R.id.tvPackageDescription;
            TextView tvPackageDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageDescription == null) {
                break missingId;
            }

            id = R.id.tvPackageDiscountPrice;
            TextView tvPackageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tvPackageRideLimit;
            TextView tvPackageRideLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageRideLimit == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a CardView.
            return new ItemPackageBinding((CardView) rootView, btnBuyPackage, tvPackageApplicable,
                    tvPackageApplicableRide, tvPackageCouponDiscount, tvPackageDescription,
                    tvPackageDiscountPrice, tvPackageRideLimit);
        }
        // Example: if tvPackageDescription is absent, the first four lookups pass, id still holds
        // the tvPackageDescription id, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
