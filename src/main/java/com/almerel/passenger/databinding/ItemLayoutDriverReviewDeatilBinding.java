/*
 * Gives typed access to the item_layout_driver_review_deatil layout: a CardView root with two text
 * views, one for the review text and one for its time. inflate produces the view and delegates to
 * bind, which checks that both children exist, in that order, and wraps them with the root in an
 * immutable holder. A missing child aborts with a NullPointerException carrying its resource name.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemLayoutDriverReviewDeatilBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView TextItemDriverReview;

    @NonNull
    public final TextView TextItemDriverReviewTime;

    private ItemLayoutDriverReviewDeatilBinding(@NonNull CardView rootView,
                                                @NonNull TextView TextItemDriverReview,
                                                @NonNull TextView TextItemDriverReviewTime) {
        this.rootView = rootView;
        this.TextItemDriverReview = TextItemDriverReview;
        this.TextItemDriverReviewTime = TextItemDriverReviewTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutDriverReviewDeatilBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no container: the root neither gets layout params from a parent nor is
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutDriverReviewDeatilBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_driver_review_deatil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutDriverReviewDeatilBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labeled block by break skips the constructor call and falls through to the
        // error path, so a binding is never built with a null field.
        missingId:
        {
            id = R.id.Text_Item_Driver_Review;
            TextView TextItemDriverReview = ViewBindings.findChildViewById(rootView, id);
            if (TextItemDriverReview == null) break missingId;

            id = R.id.Text_Item_Driver_Review_Time;
            TextView TextItemDriverReviewTime = ViewBindings.findChildViewById(rootView, id);
            if (TextItemDriverReviewTime == null) break missingId;

            // Precondition: the layout root is a CardView, otherwise the cast throws
            // ClassCastException.
            return new ItemLayoutDriverReviewDeatilBinding((CardView) rootView, TextItemDriverReview,
                    TextItemDriverReviewTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
