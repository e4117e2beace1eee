/*
 * Binds the round_pickup_info_window layout, exposing ViewLine, addressTxt, etaTxt and
 * llCustomMarkerBackground as final typed fields. Callers either inflate through an inflate
 * overload or pass an existing root to bind. On both paths bind must find all four children before
 * it returns a binding, and otherwise throws, naming the missing id.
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

public final class RoundPickupInfoWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so the lookup for View_Line succeeds whatever widget class carries that
     * id.
     */
    @NonNull
    public final View ViewLine;

    @NonNull
    public final TextView addressTxt;

    @NonNull
    public final TextView etaTxt;

    @NonNull
    public final LinearLayout llCustomMarkerBackground;

    private RoundPickupInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull View ViewLine,
            @NonNull TextView addressTxt, @NonNull TextView etaTxt,
            @NonNull LinearLayout llCustomMarkerBackground) {
        this.rootView = rootView;
        this.ViewLine = ViewLine;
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
    public static RoundPickupInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundPickupInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.round_pickup_info_window, parent, false);
        // A null parent with attachToParent true fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundPickupInfoWindowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // ViewLine is checked first, so if it and later views are all absent, only the View_Line
        // id appears in the message.
        missingId: {
            id = R.id.View_Line;
            View ViewLine = ViewBindings.findChildViewById(rootView, id);
            if (ViewLine == null) {
                break missingId;
            }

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

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new RoundPickupInfoWindowBinding((LinearLayout) rootView, ViewLine, addressTxt,
                    etaTxt, llCustomMarkerBackground);
        }
        // The message uses the resource name of whichever id the labeled block broke on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
