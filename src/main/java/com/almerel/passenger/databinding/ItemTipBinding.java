/*
 * Binds a tip item whose RelativeLayout root contains a LinearLayout and a text view for the
 * amount. inflate delegates to bind, which finds both children and throws a NullPointerException
 * naming the first missing id. Otherwise bind casts the root and stores the three references.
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

public final class ItemTipBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final LinearLayout LinearItem;
    /**
     * bind ensures this is non-null in every binding it returns.
     */
    public final TextView textTipAmount;

    private ItemTipBinding(RelativeLayout rootView, LinearLayout LinearItem,
            TextView textTipAmount) {
        this.rootView = rootView;
        this.LinearItem = LinearItem;
        this.textTipAmount = textTipAmount;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so when both children are missing the message names the
     * LinearLayout id, not the text view's.
     */
    public static ItemTipBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.gogreencabspassenger.R.id.Linear_item;
            LinearLayout LinearItem = ViewBindings.findChildViewById(rootView, id);
            if (LinearItem == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.textTipAmount;
            TextView textTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (textTipAmount == null) {
                break missingId;
            }

            return new ItemTipBinding((RelativeLayout) rootView, LinearItem, textTipAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
