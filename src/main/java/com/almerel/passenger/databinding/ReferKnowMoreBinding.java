/*
 * Binds the refer_know_more layout, exposing its image, got-it button, title, and three pairs of
 * rule icon and rule text as typed fields. The inflate overloads inflate the layout and pass the
 * root to bind, and bind can also be given an existing root. bind looks up nine children by id in
 * a fixed order and constructs the binding only when all are found, so any exposed field can be
 * used without a null check.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ReferKnowMoreBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; it must be a LinearLayout or bind fails
     * on the cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Keeps its leading capital as it stands; bound from the Img_no_data_invite id.
     */
    @NonNull
    public final ImageView ImgNoDataInvite;

    @NonNull
    public final Button btnGotIt;

    @NonNull
    public final ImageView imgRuleOne;

    @NonNull
    public final ImageView imgRuleThree;

    @NonNull
    public final ImageView imgRuleTwo;

    @NonNull
    public final TextView tvReferTitle;

    @NonNull
    public final TextView tvRuleOne;

    @NonNull
    public final TextView tvRuleThree;

    @NonNull
    public final TextView tvRuleTwo;

    private ReferKnowMoreBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ImgNoDataInvite, @NonNull Button btnGotIt,
            @NonNull ImageView imgRuleOne, @NonNull ImageView imgRuleThree,
            @NonNull ImageView imgRuleTwo, @NonNull TextView tvReferTitle, @NonNull TextView tvRuleOne,
            @NonNull TextView tvRuleThree, @NonNull TextView tvRuleTwo) {
        this.rootView = rootView;
        this.ImgNoDataInvite = ImgNoDataInvite;
        this.btnGotIt = btnGotIt;
        this.imgRuleOne = imgRuleOne;
        this.imgRuleThree = imgRuleThree;
        this.imgRuleTwo = imgRuleTwo;
        this.tvReferTitle = tvReferTitle;
        this.tvRuleOne = tvRuleOne;
        this.tvRuleThree = tvRuleThree;
        this.tvRuleTwo = tvRuleTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is detached and its root gets
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can create matching layout params;
        // attachment happens below through addView.
        View root = inflater.inflate(R.layout.refer_know_more, parent, false);
        // Attaching with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferKnowMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Lookups run in constructor-argument order and stop at the first miss, so when several
        // views are absent only the earliest is reported; with both btnGotIt and tvRuleTwo
        // missing, the message names btnGotIt.
        missingId: {
            id = com.gogreencabspassenger.R.id.Img_no_data_invite;
            ImageView ImgNoDataInvite = ViewBindings.findChildViewById(rootView, id);
            if (ImgNoDataInvite == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.btnGotIt;
            Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.imgRuleOne;
            ImageView imgRuleOne = ViewBindings.findChildViewById(rootView, id);
            if (imgRuleOne == null) {
                break missingId;
            }

            id = R.id.imgRuleThree;
            ImageView imgRuleThree = ViewBindings.findChildViewById(rootView, id);
            if (imgRuleThree == null) {
                break missingId;
            }

            id = R.id.imgRuleTwo;
            ImageView imgRuleTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgRuleTwo == null) {
                break missingId;
            }

            id = R.id.tvReferTitle;
            TextView tvReferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferTitle == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.tvRuleOne;
            TextView tvRuleOne = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleOne == null) {
                break missingId;
            }

            id = R.id.tvRuleThree;
            TextView tvRuleThree = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleThree == null) {
                break missingId;
            }

            id = R.id.tvRuleTwo;
            TextView tvRuleTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTwo == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is another view type.
            return new ReferKnowMoreBinding((LinearLayout) rootView, ImgNoDataInvite, btnGotIt,
                    imgRuleOne, imgRuleThree, imgRuleTwo, tvReferTitle, tvRuleOne, tvRuleThree,
                    tvRuleTwo);
        }
        // Turns the failing id into its package:type/entry name so the exception identifies the
        // view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
