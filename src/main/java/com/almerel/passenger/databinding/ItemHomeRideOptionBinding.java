/*
 * Binds the item_home_ride_option layout, a CardView holding an image and a label, to typed
 * references. Both inflate overloads end in bind, which requires the two child views and throws
 * NullPointerException naming the first one that is absent. The resulting holder is immutable and
 * exposes the card through getRoot.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemHomeRideOptionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivHomeRideOption;

    @NonNull
    public final TextView tvHomeRideOption;

    private ItemHomeRideOptionBinding(@NonNull CardView rootView,
                                      @NonNull ImageView ivHomeRideOption, @NonNull TextView tvHomeRideOption) {
        this.rootView = rootView;
        this.ivHomeRideOption = ivHomeRideOption;
        this.tvHomeRideOption = tvHomeRideOption;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRideOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRideOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the card root, which bind casts;
        // parent still supplies layout params, and addView attaches the card when requested.
        View root = inflater.inflate(R.layout.item_home_ride_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRideOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id is stored before the lookup so the error path below reports exactly this view
            // if it is absent; the image is checked before the text.
            id = com.gogreencabspassenger.R.id.ivHomeRideOption;
            ImageView ivHomeRideOption = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeRideOption == null) break missingId;

            id = com.gogreencabspassenger.R.id.tvHomeRideOption;
            TextView tvHomeRideOption = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeRideOption == null) break missingId;

            // Throws ClassCastException if the layout root is not a CardView.
            return new ItemHomeRideOptionBinding((CardView) rootView, ivHomeRideOption,
                    tvHomeRideOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
