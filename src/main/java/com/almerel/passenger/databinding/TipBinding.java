/*
 * Binds the tip layout, giving typed access to its btnAddTip button, ivClose image, linerTipVIEW
 * container, rcTip RecyclerView and txt text view. The inflate overloads create the tree and
 * delegate to bind, and bind may also be called on an existing root. bind confirms that all five
 * children exist before it constructs the binding and otherwise throws, naming the first id it
 * failed to find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class TipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddTip;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout linerTipVIEW;

    /**
     * Only the view reference is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rcTip;

    @NonNull
    public final TextView txt;

    private TipBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddTip,
            @NonNull ImageView ivClose, @NonNull LinearLayout linerTipVIEW,
            @NonNull RecyclerView rcTip, @NonNull TextView txt) {
        this.rootView = rootView;
        this.btnAddTip = btnAddTip;
        this.ivClose = ivClose;
        this.linerTipVIEW = linerTipVIEW;
        this.rcTip = rcTip;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; the inflater never attaches, so the return
        // value is always the tip layout root.
        View root = inflater.inflate(R.layout.tip, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Lookups follow constructor order and the first null stops the search; for example a
        // missing rcTip means txt is never looked up and the message names rcTip.
        missingId: {
            id = R.id.btnAddTip;
            Button btnAddTip = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTip == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.linerTipVIEW;
            LinearLayout linerTipVIEW = ViewBindings.findChildViewById(rootView, id);
            if (linerTipVIEW == null) {
                break missingId;
            }

            id = R.id.rcTip;
            RecyclerView rcTip = ViewBindings.findChildViewById(rootView, id);
            if (rcTip == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new TipBinding((LinearLayout) rootView, btnAddTip, ivClose, linerTipVIEW, rcTip,
                    txt);
        }
        // The name is resolved through the root's Resources, giving the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
