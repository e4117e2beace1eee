/*
 * Binds the item_get_coupon_view layout to typed view references. Both inflate overloads inflate
 * the layout and pass its root to bind, which looks up the six required child views by id and
 * wraps them with the root in an immutable holder. Callers read the public final fields and
 * getRoot, and a binding can only be made through inflate or bind because the constructor is
 * private.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemGetCouponViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final TextView couponCode;

    @NonNull
    public final TextView couponCodeType;

    @NonNull
    public final ImageView couponIcon;

    @NonNull
    public final TextView couponTitle;

    @NonNull
    public final TextView mainTitle;

    private ItemGetCouponViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
                                     @NonNull TextView couponCode, @NonNull TextView couponCodeType,
                                     @NonNull ImageView couponIcon, @NonNull TextView couponTitle,
                                     @NonNull TextView mainTitle) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.couponCode = couponCode;
        this.couponCodeType = couponCodeType;
        this.couponIcon = couponIcon;
        this.couponTitle = couponTitle;
        this.mainTitle = mainTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGetCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGetCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while attach stays
        // false so the call returns the layout root rather than the parent; attaching, when asked
        // for, happens through addView below.
        View root = inflater.inflate(R.layout.item_get_coupon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGetCouponViewBinding bind(@NonNull View rootView) {
        // Each lookup assigns id before searching, so when a break leaves the block, id holds the
        // first view found missing; for example, if btnApply is found but couponCode is not, the
        // message names couponCode and the later ids are never checked.
        int id;
        missingId:
        {
            id = R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) break missingId;

            id = R.id.couponCode;
            TextView couponCode = ViewBindings.findChildViewById(rootView, id);
            if (couponCode == null) break missingId;

            id = R.id.couponCodeType;
            TextView couponCodeType = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeType == null) break missingId;

            id = R.id.coupon_icon;
            ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
            if (couponIcon == null) break missingId;

            id = R.id.couponTitle;
            TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponTitle == null) break missingId;

            id = R.id.mainTitle;
            TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) break missingId;

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemGetCouponViewBinding((LinearLayout) rootView, btnApply, couponCode,
                    couponCodeType, couponIcon, couponTitle, mainTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package-qualified resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
