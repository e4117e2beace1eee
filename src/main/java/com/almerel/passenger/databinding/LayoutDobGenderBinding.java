/*
 * Binds layout_dob_gender, a LinearLayout root with two buttons, to typed fields: inflate loads
 * the layout and bind resolves both buttons by ID, throwing with the resource name of the first
 * one it cannot find.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class LayoutDobGenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDOB;

    @NonNull
    public final Button btnGender;

    /**
     * Private so that holders come only from bind, with both buttons already checked for null.
     */
    private LayoutDobGenderBinding(@NonNull LinearLayout rootView,
                                   @NonNull Button btnDOB,
                                   @NonNull Button btnGender) {
        this.rootView = rootView;
        this.btnDOB = btnDOB;
        this.btnGender = btnGender;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDobGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDobGenderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dob_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDobGenderBinding bind(@NonNull View rootView) {
        int id;
        // A null from either lookup breaks to the throw after this block. If btnDOB is missing,
        // btnGender is never looked up and the message names btnDOB.
        missingId: {
            id = R.id.btnDOB;
            Button btnDOB = ViewBindings.findChildViewById(rootView, id);
            if (btnDOB == null) {
                break missingId;
            }

            id = R.id.btnGender;
            Button btnGender = ViewBindings.findChildViewById(rootView, id);
            if (btnGender == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast, after both
            // buttons have been found.
            return new LayoutDobGenderBinding((LinearLayout) rootView, btnDOB, btnGender);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
