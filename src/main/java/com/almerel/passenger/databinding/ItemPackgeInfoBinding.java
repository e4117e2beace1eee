/*
 * Binds a layout whose RelativeLayout root holds one LinearLayout and two text views, exposing
 * them as public final fields. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first missing
 * id. Otherwise it casts the root and builds the binding.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemPackgeInfoBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final LinearLayout LinearItem;
    public final TextView TextItemDistance;
    public final TextView TextItemTime;

    private ItemPackgeInfoBinding(RelativeLayout rootView, LinearLayout LinearItem,
            TextView TextItemDistance, TextView TextItemTime) {
        this.rootView = rootView;
        this.LinearItem = LinearItem;
        this.TextItemDistance = TextItemDistance;
        this.TextItemTime = TextItemTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemPackgeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPackgeInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps the parent's layout params, and the
        // add is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_packge_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPackgeInfoBinding bind(View rootView) {
        // Set before each lookup so that, when a lookup returns null, the failure path after the
        // block knows which id failed.
        int id;
        missingId: {
            id = com.gogreencabspassenger.R.id.Linear_item;
            LinearLayout LinearItem = ViewBindings.findChildViewById(rootView, id);
            if (LinearItem == null) {
                break missingId;
            }

            id = R.id.Text_item_distance;
            TextView TextItemDistance = ViewBindings.findChildViewById(rootView, id);
            if (TextItemDistance == null) {
                break missingId;
            }

            id = R.id.Text_item_time;
            TextView TextItemTime = ViewBindings.findChildViewById(rootView, id);
            if (TextItemTime == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all children are found, so a wrong root type
            // surfaces as ClassCastException rather than as the missing-view error.
            return new ItemPackgeInfoBinding((RelativeLayout) rootView, LinearItem,
                    TextItemDistance, TextItemTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
