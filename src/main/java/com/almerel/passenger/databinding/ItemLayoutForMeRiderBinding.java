/*
 * Binds the item_layout_for_me_rider layout, whose root is a SwipeRevealLayout, to typed
 * references for its child views. inflate delegates to bind, which looks up the five children by
 * id in a fixed order and stops at the first missing one with a NullPointerException naming it.
 * The root is exposed twice, through getRoot and through the swipeLayout field, and both refer to
 * the same view.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.SwipeRevealLayout;

public final class ItemLayoutForMeRiderBinding implements ViewBinding {
    @NonNull
    private final SwipeRevealLayout rootView;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final TextView imgItemLayoutForMeRider;

    @NonNull
    public final ImageView imgItemLayoutForMeRiderCheck;

    @NonNull
    public final RelativeLayout relItemLayoutForMeRider;

    /**
     * Same object as rootView; bind takes it from the root itself rather than looking it up by id.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final TextView textItemLayoutForMeRider;

    private ItemLayoutForMeRiderBinding(@NonNull SwipeRevealLayout rootView,
            @NonNull LinearLayout delete, @NonNull TextView imgItemLayoutForMeRider,
            @NonNull ImageView imgItemLayoutForMeRiderCheck,
            @NonNull RelativeLayout relItemLayoutForMeRider,
            @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView textItemLayoutForMeRider) {
        this.rootView = rootView;
        this.delete = delete;
        this.imgItemLayoutForMeRider = imgItemLayoutForMeRider;
        this.imgItemLayoutForMeRiderCheck = imgItemLayoutForMeRiderCheck;
        this.relItemLayoutForMeRider = relItemLayoutForMeRider;
        this.swipeLayout = swipeLayout;
        this.textItemLayoutForMeRider = textItemLayoutForMeRider;
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutForMeRiderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutForMeRiderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the swipe root itself, which bind needs to cast;
        // attaching, when requested, is done separately by addView.
        View root = inflater.inflate(R.layout.item_layout_for_me_rider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutForMeRiderBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that on break it holds the id of the first missing
        // child; for example, if delete and imgItemLayoutForMeRider exist but
        // imgItemLayoutForMeRiderCheck does not, the error names imgItemLayoutForMeRiderCheck and
        // the remaining lookups never run.
        missingId: {
            id = R.id.delete;
            LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.imgItemLayoutForMeRider;
            TextView imgItemLayoutForMeRider = ViewBindings.findChildViewById(rootView, id);
            if (imgItemLayoutForMeRider == null) {
                break missingId;
            }

            id = R.id.imgItemLayoutForMeRiderCheck;
            ImageView imgItemLayoutForMeRiderCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgItemLayoutForMeRiderCheck == null) {
                break missingId;
            }

            id = R.id.relItemLayoutForMeRider;
            RelativeLayout relItemLayoutForMeRider = ViewBindings.findChildViewById(rootView, id);
            if (relItemLayoutForMeRider == null) {
                break missingId;
            }

            // The child lookup does not search the root view itself, so the swipe layout is
            // obtained by casting the root; the cast throws ClassCastException for any other root
            // type, and it runs before textItemLayoutForMeRider is checked.
            SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

            id = R.id.textItemLayoutForMeRider;
            TextView textItemLayoutForMeRider = ViewBindings.findChildViewById(rootView, id);
            if (textItemLayoutForMeRider == null) {
                break missingId;
            }

            return new ItemLayoutForMeRiderBinding((SwipeRevealLayout) rootView, delete,
                    imgItemLayoutForMeRider, imgItemLayoutForMeRiderCheck, relItemLayoutForMeRider,
                    swipeLayout, textItemLayoutForMeRider);
        }
        // Reached only through a break; getResourceName converts the stored id into a readable
        // name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
