/*
 * Binds the round_info_window_drop layout, giving typed access to its addressTxt and etaTxt text
 * views and the llCustomMarkerBackground container. The inflate overloads create the view tree and
 * delegate to bind, which checks the three children in turn and throws, naming the absent id, if
 * any is missing.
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

public final class RoundInfoWindowDropBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressTxt;

    @NonNull
    public final TextView etaTxt;

    @NonNull
    public final LinearLayout llCustomMarkerBackground;

    private RoundInfoWindowDropBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressTxt, @NonNull TextView etaTxt,
            @NonNull LinearLayout llCustomMarkerBackground) {
        this.rootView = rootView;
        this.addressTxt = addressTxt;
        this.etaTxt = etaTxt;
        this.llCustomMarkerBackground = llCustomMarkerBackground;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundInfoWindowDropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundInfoWindowDropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but never attached by the inflater, so
        // bind always receives this layout's root.
        View root = inflater.inflate(R.layout.round_info_window_drop, parent, false);
        // Requires a non-null parent when true; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundInfoWindowDropBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each break jumps to the throw with id left at the view that failed; if etaTxt is
        // missing, the message carries the etaTxt id's resource name.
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

            id = R.id.ll_Custom_Marker_Background;
            LinearLayout llCustomMarkerBackground = ViewBindings.findChildViewById(rootView, id);
            if (llCustomMarkerBackground == null) {
                break missingId;
            }

            // Cast fails with ClassCastException when the root is not a LinearLayout.
            return new RoundInfoWindowDropBinding((LinearLayout) rootView, addressTxt, etaTxt,
                    llCustomMarkerBackground);
        }
        // Resolves the integer id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
