/*
 * Gives typed, non-null access to the views of the refer_coupon_recived layout: a button, an
 * image, a dialog container, a message text and the background layout. Both inflate overloads
 * build the view tree and hand its root to bind, and callers that already hold an inflated tree
 * can call bind directly. bind resolves every required child before the constructor runs and
 * otherwise throws with the missing id's resource name, so a constructed binding never holds a
 * null field. The binding keeps no state beyond these final references.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ReferCouponRecivedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnVersionUpdate;

    @NonNull
    public final ImageView ivRefer;

    @NonNull
    public final LinearLayout layoutDialog;

    /**
     * Refers to the same RelativeLayout as rootView; bind takes it from the root instead of
     * looking it up by id.
     */
    @NonNull
    public final RelativeLayout layoutDialogBackground;

    @NonNull
    public final TextView tvReferCouponMessage;

    private ReferCouponRecivedBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnVersionUpdate, @NonNull ImageView ivRefer,
            @NonNull LinearLayout layoutDialog, @NonNull RelativeLayout layoutDialogBackground,
            @NonNull TextView tvReferCouponMessage) {
        this.rootView = rootView;
        this.btnVersionUpdate = btnVersionUpdate;
        this.ivRefer = ivRefer;
        this.layoutDialog = layoutDialog;
        this.layoutDialogBackground = layoutDialogBackground;
        this.tvReferCouponMessage = tvReferCouponMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferCouponRecivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferCouponRecivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can build matching layout params;
        // attaching is done separately below, so bind always receives this layout's own root.
        View root = inflater.inflate(R.layout.refer_coupon_recived, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferCouponRecivedBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the constructor and
        // reaching the throw below with id still set to the view that was not found; if ivRefer is
        // absent, id holds that image's id.
        missingId: {
            id = R.id.btnVersionUpdate;
            Button btnVersionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnVersionUpdate == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.ivRefer;
            ImageView ivRefer = ViewBindings.findChildViewById(rootView, id);
            if (ivRefer == null) {
                break missingId;
            }

            id = R.id.layoutDialog;
            LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialog == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a RelativeLayout.
            RelativeLayout layoutDialogBackground = (RelativeLayout) rootView;

            id = R.id.tvReferCouponMessage;
            TextView tvReferCouponMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvReferCouponMessage == null) {
                break missingId;
            }

            return new ReferCouponRecivedBinding((RelativeLayout) rootView, btnVersionUpdate,
                    ivRefer, layoutDialog, layoutDialogBackground, tvReferCouponMessage);
        }
        // getResourceName yields the package:type/entry form, so the message names the absent view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
