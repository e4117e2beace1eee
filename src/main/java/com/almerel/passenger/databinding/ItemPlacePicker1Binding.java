/*
 * Binds a place-picker row whose LinearLayout root holds an image, two text views and a nested
 * LinearLayout, so callers can fill a row through fields instead of separate lookups. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only if asked, and then
 * call bind. bind requires all four children. It returns a new binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ItemPlacePicker1Binding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView ImgItemPlacePicker;
    public final TextView TextPlacePickerDetail;
    public final TextView TextPlacePickerName;
    public final LinearLayout rlSearch;

    private ItemPlacePicker1Binding(LinearLayout rootView, ImageView ImgItemPlacePicker,
            TextView TextPlacePickerDetail, TextView TextPlacePickerName,
            LinearLayout rlSearch) {
        this.rootView = rootView;
        this.ImgItemPlacePicker = ImgItemPlacePicker;
        this.TextPlacePickerDetail = TextPlacePickerDetail;
        this.TextPlacePickerName = TextPlacePickerName;
        this.rlSearch = rlSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPlacePicker1Binding inflate(LayoutInflater inflater) {
        // Because the parent is null, attachToParent must stay false here; the one-argument path
        // never touches a parent.
        return inflate(inflater, null, false);
    }

    public static ItemPlacePicker1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_place_picker1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlacePicker1Binding bind(View rootView) {
        int id;
        // The labeled block gives one shared failure exit: any lookup that returns null breaks out
        // to the exception code after the block and skips the remaining lookups.
        missingId: {
            id = R.id.Img_item_Place_Picker;
            ImageView ImgItemPlacePicker = ViewBindings.findChildViewById(rootView, id);
            if (ImgItemPlacePicker == null) {
                break missingId;
            }

            id = R.id.Text_Place_picker_Detail;
            TextView TextPlacePickerDetail = ViewBindings.findChildViewById(rootView, id);
            if (TextPlacePickerDetail == null) {
                break missingId;
            }

            id = R.id.Text_Place_picker_Name;
            TextView TextPlacePickerName = ViewBindings.findChildViewById(rootView, id);
            if (TextPlacePickerName == null) {
                break missingId;
            }

            id = R.id.rl_search;
            LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            return new ItemPlacePicker1Binding((LinearLayout) rootView, ImgItemPlacePicker,
                    TextPlacePickerDetail, TextPlacePickerName, rlSearch);
        }
        // getResourceName turns the numeric id into a package:type/name string, so the message
        // identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
