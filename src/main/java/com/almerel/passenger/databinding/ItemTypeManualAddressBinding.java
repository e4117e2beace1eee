/*
 * Binds an address-type card whose CardView root holds two images and a text view. The inflate
 * overloads inflate the layout and call bind. bind first takes the root itself as itemCard, then
 * looks up the three children in order and throws a NullPointerException naming the first missing
 * id. The result exposes the root twice: as the private rootView returned by getRoot and as the
 * public itemCard.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemTypeManualAddressBinding implements ViewBinding {

    private final CardView rootView;
    /**
     * Refers to the same object as rootView, since bind passes the cast root for both.
     */
    public final CardView itemCard;
    public final ImageView ivAddressTypeIcon;
    public final ImageView ivSelected;
    public final TextView tvAddressType;

    private ItemTypeManualAddressBinding(CardView rootView, CardView itemCard,
            ImageView ivAddressTypeIcon, ImageView ivSelected, TextView tvAddressType) {
        this.rootView = rootView;
        this.itemCard = itemCard;
        this.ivAddressTypeIcon = ivAddressTypeIcon;
        this.ivSelected = ivSelected;
        this.tvAddressType = tvAddressType;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemTypeManualAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTypeManualAddressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_type_manual_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTypeManualAddressBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a CardView throws
            // ClassCastException here rather than the missing-view error; no child lookup is done
            // for this field.
            CardView itemCard = (CardView) rootView;

            id = R.id.ivAddressTypeIcon;
            ImageView ivAddressTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressTypeIcon == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvAddressType;
            TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressType == null) {
                break missingId;
            }

            // rootView is cast a second time for the constructor, and both casts yield the same
            // card.
            return new ItemTypeManualAddressBinding((CardView) rootView, itemCard, ivAddressTypeIcon,
                    ivSelected, tvAddressType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
