/*
 * Binds the rental vehicle row: a LinearLayout root with two images, three nested LinearLayouts,
 * six text views and one plain View, all exposed as public final fields. The inflate overloads
 * inflate the layout, attach it to the given parent only if asked, and pass the root to bind. bind
 * performs twelve lookups in the order the fields are declared and needs every one of them; the
 * first null ends the search and is reported by resource name. Only after all twelve succeed does
 * it cast the root to LinearLayout and pass all thirteen references to the private constructor in
 * the same order.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemRentalVehicleBinding implements ViewBinding {

    /**
     * Typed as LinearLayout so getRoot can return the concrete type; it is not among the public
     * fields and can be reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView ImageRentalCarIcon;
    public final ImageView ImgRentalFare;
    public final LinearLayout LinearItem;
    public final LinearLayout LinearRentalCarFare;
    public final LinearLayout LinearRentalTime;
    public final TextView TextRentalCarAmount;
    public final TextView TextRentalCarAmountTitle;
    public final TextView TextRentalCarName;
    public final TextView TextRentalCarTime;
    public final TextView TextRentalCarTimeTitle;
    public final TextView TextRentalFare;
    /**
     * Declared as a plain View, so any view type carrying this id satisfies the lookup; callers
     * get no type-specific methods without a cast.
     */
    public final View rentalTimeView;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null.
     */
    private ItemRentalVehicleBinding(LinearLayout rootView, ImageView ImageRentalCarIcon,
            ImageView ImgRentalFare, LinearLayout LinearItem,
            LinearLayout LinearRentalCarFare, LinearLayout LinearRentalTime,
            TextView TextRentalCarAmount, TextView TextRentalCarAmountTitle,
            TextView TextRentalCarName, TextView TextRentalCarTime,
            TextView TextRentalCarTimeTitle, TextView TextRentalFare, View rentalTimeView) {
        this.rootView = rootView;
        this.ImageRentalCarIcon = ImageRentalCarIcon;
        this.ImgRentalFare = ImgRentalFare;
        this.LinearItem = LinearItem;
        this.LinearRentalCarFare = LinearRentalCarFare;
        this.LinearRentalTime = LinearRentalTime;
        this.TextRentalCarAmount = TextRentalCarAmount;
        this.TextRentalCarAmountTitle = TextRentalCarAmountTitle;
        this.TextRentalCarName = TextRentalCarName;
        this.TextRentalCarTime = TextRentalCarTime;
        this.TextRentalCarTimeTitle = TextRentalCarTimeTitle;
        this.TextRentalFare = TextRentalFare;
        this.rentalTimeView = rentalTimeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRentalVehicleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRentalVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching is done separately
        // so that the caller controls it.
        View root = inflater.inflate(R.layout.item_rental_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRentalVehicleBinding bind(View rootView) {
        // id is reassigned before every lookup, so whichever lookup breaks out leaves its own id
        // here for the error message.
        int id;
        missingId: {
            id = R.id.Image_Rental_Car_Icon;
            ImageView ImageRentalCarIcon = ViewBindings.findChildViewById(rootView, id);
            if (ImageRentalCarIcon == null) {
                break missingId;
            }

            id = R.id.Img_Rental_Fare;
            ImageView ImgRentalFare = ViewBindings.findChildViewById(rootView, id);
            if (ImgRentalFare == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.Linear_item;
            LinearLayout LinearItem = ViewBindings.findChildViewById(rootView, id);
            if (LinearItem == null) {
                break missingId;
            }

            id = R.id.Linear_Rental_Car_Fare;
            LinearLayout LinearRentalCarFare = ViewBindings.findChildViewById(rootView, id);
            if (LinearRentalCarFare == null) {
                break missingId;
            }

            id = R.id.Linear_rental_time;
            LinearLayout LinearRentalTime = ViewBindings.findChildViewById(rootView, id);
            if (LinearRentalTime == null) {
                break missingId;
            }

            id = R.id.Text_Rental_Car_Amount;
            TextView TextRentalCarAmount = ViewBindings.findChildViewById(rootView, id);
            if (TextRentalCarAmount == null) {
                break missingId;
            }

            id = R.id.Text_Rental_Car_Amount_Title;
            TextView TextRentalCarAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextRentalCarAmountTitle == null) {
                break missingId;
            }

            id = R.id.Text_Rental_Car_Name;
            TextView TextRentalCarName = ViewBindings.findChildViewById(rootView, id);
            if (TextRentalCarName == null) {
                break missingId;
            }

            id = R.id.Text_Rental_Car_Time;
            TextView TextRentalCarTime = ViewBindings.findChildViewById(rootView, id);
            if (TextRentalCarTime == null) {
                break missingId;
            }

            id = R.id.Text_Rental_Car_Time_Title;
            TextView TextRentalCarTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextRentalCarTimeTitle == null) {
                break missingId;
            }

            id = R.id.Text_Rental_Fare;
            TextView TextRentalFare = ViewBindings.findChildViewById(rootView, id);
            if (TextRentalFare == null) {
                break missingId;
            }

            id = R.id.rental_time_view;
            // findChildViewById is generic, so the target type comes from the variable; a View
            // variable accepts any view with this id.
            View rentalTimeView = ViewBindings.findChildViewById(rootView, id);
            if (rentalTimeView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly; several
            // neighbouring arguments share a type, so a swap would still compile but bind the
            // wrong views.
            return new ItemRentalVehicleBinding((LinearLayout) rootView, ImageRentalCarIcon,
                    ImgRentalFare, LinearItem, LinearRentalCarFare, LinearRentalTime,
                    TextRentalCarAmount, TextRentalCarAmountTitle, TextRentalCarName,
                    TextRentalCarTime, TextRentalCarTimeTitle, TextRentalFare, rentalTimeView);
        }
        // Example: a layout lacking Text_Rental_Fare passes the first ten lookups and breaks at
        // the eleventh, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
