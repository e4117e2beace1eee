/*
 * Binds the selecte_delivery layout, which holds two sections, constraintBuy and constraintSend,
 * each with an image and a title, plus a back button and a main title. The inflate overloads
 * create the view tree and hand its root to bind, and bind can also wrap an existing tree. bind
 * resolves each child by id in a fixed order and throws, naming the first missing id, before any
 * binding is built. The root itself doubles as constraintMain, so getRoot and that field return
 * one object.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class SelecteDeliveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintBuy;

    /**
     * Same object as rootView; bind fills both from the root view.
     */
    @NonNull
    public final ConstraintLayout constraintMain;

    @NonNull
    public final ConstraintLayout constraintSend;

    @NonNull
    public final ImageButton imgBackButton;

    @NonNull
    public final ImageView imgBuy;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final TextView txtBuyTitle;

    @NonNull
    public final TextView txtSendTitle;

    @NonNull
    public final TextView txtTitle;

    private SelecteDeliveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintBuy, @NonNull ConstraintLayout constraintMain,
            @NonNull ConstraintLayout constraintSend, @NonNull ImageButton imgBackButton,
            @NonNull ImageView imgBuy, @NonNull ImageView imgSend, @NonNull TextView txtBuyTitle,
            @NonNull TextView txtSendTitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.constraintBuy = constraintBuy;
        this.constraintMain = constraintMain;
        this.constraintSend = constraintSend;
        this.imgBackButton = imgBackButton;
        this.imgBuy = imgBuy;
        this.imgSend = imgSend;
        this.txtBuyTitle = txtBuyTitle;
        this.txtSendTitle = txtSendTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelecteDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelecteDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the check below, so the
        // inflater's return value is always the layout root.
        View root = inflater.inflate(R.layout.selecte_delivery, parent, false);
        // A null parent here causes NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelecteDeliveryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // id always holds the lookup in progress, so a break lands on the throw with the right id;
        // a missing back button yields a message naming imgBackButton.
        missingId: {
            id = com.gogreencabspassenger.R.id.constraintBuy;
            ConstraintLayout constraintBuy = ViewBindings.findChildViewById(rootView, id);
            if (constraintBuy == null) {
                break missingId;
            }

            // The main container has no id lookup: the root is cast instead, throwing
            // ClassCastException if it is not a ConstraintLayout, and this only runs after
            // constraintBuy was found.
            ConstraintLayout constraintMain = (ConstraintLayout) rootView;

            id = com.gogreencabspassenger.R.id.constraintSend;
            ConstraintLayout constraintSend = ViewBindings.findChildViewById(rootView, id);
            if (constraintSend == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.imgBackButton;
            ImageButton imgBackButton = ViewBindings.findChildViewById(rootView, id);
            if (imgBackButton == null) {
                break missingId;
            }

            id = R.id.imgBuy;
            ImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
            if (imgBuy == null) {
                break missingId;
            }

            id = R.id.imgSend;
            ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.txtBuyTitle;
            TextView txtBuyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBuyTitle == null) {
                break missingId;
            }

            id = R.id.txtSendTitle;
            TextView txtSendTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSendTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // constraintMain is passed twice, once as the root and once as the public field, which
            // keeps getRoot() and constraintMain identical.
            return new SelecteDeliveryBinding(constraintMain, constraintBuy, constraintMain,
                    constraintSend, imgBackButton, imgBuy, imgSend, txtBuyTitle, txtSendTitle,
                    txtTitle);
        }
        // Converts the failing id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
