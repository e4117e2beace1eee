/*
 * Provides typed access to the item_layout_phone_book layout, a LinearLayout root with a name text
 * view and a phone number text view. inflate builds the view tree and delegates to bind, which
 * requires both children and wraps them with the root in an immutable holder. If either child is
 * absent, bind throws NullPointerException naming that view's resource.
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

public final class ItemLayoutPhoneBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPhoneBookName;

    @NonNull
    public final TextView tvPhoneBookPhoneNo;

    private ItemLayoutPhoneBookBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPhoneBookName, @NonNull TextView tvPhoneBookPhoneNo) {
        this.rootView = rootView;
        this.tvPhoneBookName = tvPhoneBookName;
        this.tvPhoneBookPhoneNo = tvPhoneBookPhoneNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false here so the returned view is the item root; when requested, it is
        // added to parent afterwards.
        View root = inflater.inflate(R.layout.item_layout_phone_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutPhoneBookBinding bind(@NonNull View rootView) {
        int id;
        // The name is checked first, so when both views are missing only the name's id is
        // reported.
        missingId: {
            id = R.id.tvPhoneBookName;
            TextView tvPhoneBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneBookName == null) {
                break missingId;
            }

            id = R.id.tvPhoneBookPhoneNo;
            TextView tvPhoneBookPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneBookPhoneNo == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ItemLayoutPhoneBookBinding((LinearLayout) rootView, tvPhoneBookName,
                    tvPhoneBookPhoneNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
