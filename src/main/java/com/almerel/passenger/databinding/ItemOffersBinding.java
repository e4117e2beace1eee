/*
 * Wraps the offer card layout and keeps direct references to its button and two text views.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or pass an already inflated view to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing an exception that carries that
 * view's resource name. Only when all three are found does it cast the root to CardView and build
 * the binding.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemOffersBinding implements ViewBinding {

    private final CardView rootView;
    public final Button btnBookNow;
    public final TextView tvOfferDescription;
    public final TextView tvOfferTitle;

    private ItemOffersBinding(CardView rootView, Button btnBookNow,
            TextView tvOfferDescription, TextView tvOfferTitle) {
        this.rootView = rootView;
        this.btnBookNow = btnBookNow;
        this.tvOfferDescription = tvOfferDescription;
        this.tvOfferTitle = tvOfferTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemOffersBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemOffersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create layout params for the root, but
        // attaching is left to the next step; with attachToParent true and a null parent, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOffersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnBookNow;
            Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBookNow == null) {
                break missingId;
            }

            id = R.id.tvOfferDescription;
            TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDescription == null) {
                break missingId;
            }

            id = R.id.tvOfferTitle;
            TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferTitle == null) {
                break missingId;
            }

            return new ItemOffersBinding((CardView) rootView, btnBookNow, tvOfferDescription, tvOfferTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
