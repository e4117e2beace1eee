/*
 * Binds the square_drop_info_window layout, exposing its addressTxt and etaTxt text views beside
 * the LinearLayout root. The inflate overloads inflate the layout and then call bind, which finds
 * both text views or throws, naming the one it could not find.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class SquareDropInfoWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressTxt;

    @NonNull
    public final TextView etaTxt;

    private SquareDropInfoWindowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressTxt, @NonNull TextView etaTxt) {
        this.rootView = rootView;
        this.addressTxt = addressTxt;
        this.etaTxt = etaTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareDropInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareDropInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.square_drop_info_window, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareDropInfoWindowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // addressTxt is checked before etaTxt; with both absent the exception names addressTxt.
        missingId: {
            id = R.id.addressTxt;
            TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressTxt == null) {
                break missingId;
            }

            id = R.id.etaTxt;
            TextView etaTxt = ViewBindings.findChildViewById(rootView, id);
            if (etaTxt == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a LinearLayout.
            return new SquareDropInfoWindowBinding((LinearLayout) rootView, addressTxt, etaTxt);
        }
        // Names the missing view by resource name, not by its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
