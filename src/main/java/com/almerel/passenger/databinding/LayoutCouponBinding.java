/*
 * Binds the coupon layout, a RelativeLayout root holding a dialog panel with an image, a button
 * and three text views, to typed fields. inflate loads layout_coupon and passes the root to bind.
 * bind resolves the six children by ID and throws, naming the resource, at the first that cannot
 * be found. The root view is also exposed as layoutDialogBackground.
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

public final class LayoutCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnVersionUpdate;

    @NonNull
    public final ImageView ivRefer;

    @NonNull
    public final LinearLayout layoutDialog;

    /**
     * Holds the root itself; bind fills it with a cast of rootView, not a lookup.
     */
    @NonNull
    public final RelativeLayout layoutDialogBackground;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvMainMessage;

    @NonNull
    public final TextView tvReferCouponMessage;

    /**
     * Only bind calls this, after all six child lookups have returned non-null views.
     */
    private LayoutCouponBinding(@NonNull RelativeLayout rootView,
                                @NonNull Button btnVersionUpdate,
                                @NonNull ImageView ivRefer,
                                @NonNull LinearLayout layoutDialog,
                                @NonNull RelativeLayout layoutDialogBackground,
                                @NonNull TextView tvHeader,
                                @NonNull TextView tvMainMessage,
                                @NonNull TextView tvReferCouponMessage) {
        this.rootView = rootView;
        this.btnVersionUpdate = btnVersionUpdate;
        this.ivRefer = ivRefer;
        this.layoutDialog = layoutDialog;
        this.layoutDialogBackground = layoutDialogBackground;
        this.tvHeader = tvHeader;
        this.tvMainMessage = tvMainMessage;
        this.tvReferCouponMessage = tvReferCouponMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but never attaches there; addView below
        // does that, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCouponBinding bind(@NonNull View rootView) {
        // Records which ID is being resolved, so a failed lookup can be named in the exception.
        int id;
        // Each null result breaks out of this labelled block to the shared throw; a full set of
        // views returns from inside it.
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

            // findChildViewById skips the root, so it is cast here. A root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout layoutDialogBackground = (RelativeLayout) rootView;

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvMainMessage;
            TextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMainMessage == null) {
                break missingId;
            }

            id = R.id.tvReferCouponMessage;
            TextView tvReferCouponMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvReferCouponMessage == null) {
                break missingId;
            }

            return new LayoutCouponBinding((RelativeLayout) rootView, btnVersionUpdate, ivRefer, layoutDialog,
                    layoutDialogBackground, tvHeader, tvMainMessage, tvReferCouponMessage);
        }
        // Example: if tvHeader and the views before it are found but tvMainMessage is not, id
        // holds tvMainMessage's ID, and tvReferCouponMessage is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
