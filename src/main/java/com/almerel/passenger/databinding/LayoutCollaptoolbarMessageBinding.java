/*
 * Binds the message screen's collapsing toolbar layout, rooted at an AppBarLayout, to typed fields
 * for a driver-call image, back image, loader, toolbar and collapsing container. inflate loads
 * layout_collaptoolbar_message and hands the new root to bind. bind looks each child up by ID in
 * order and throws, naming the resource, at the first one not found. appbar and getRoot share the
 * root view.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.MaterialProgressBar;

public final class LayoutCollaptoolbarMessageBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final ImageView ImageMessageDriverCall;

    @NonNull
    public final ImageView ImageToolbarBack;

    /**
     * Typed as the app's own MaterialProgressBar, so the view under this ID must be that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MaterialProgressBar ProgressBarLoader;

    @NonNull
    public final Toolbar ToolbarCollapsing;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Private, so a holder exists only when bind has located all five children and cast the root.
     */
    private LayoutCollaptoolbarMessageBinding(@NonNull AppBarLayout rootView,
                                              @NonNull ImageView ImageMessageDriverCall,
                                              @NonNull ImageView ImageToolbarBack,
                                              @NonNull MaterialProgressBar ProgressBarLoader,
                                              @NonNull Toolbar ToolbarCollapsing,
                                              @NonNull AppBarLayout appbar,
                                              @NonNull CollapsingToolbarLayout collapsingToolbarLayout) {
        this.rootView = rootView;
        this.ImageMessageDriverCall = ImageMessageDriverCall;
        this.ImageToolbarBack = ImageToolbarBack;
        this.ProgressBarLoader = ProgressBarLoader;
        this.ToolbarCollapsing = ToolbarCollapsing;
        this.appbar = appbar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollaptoolbarMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCollaptoolbarMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. Adding to the parent
        // is done below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_collaptoolbar_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCollaptoolbarMessageBinding bind(@NonNull View rootView) {
        // Tracks the last ID tried, which is the one reported if a lookup fails.
        int id;
        // Breaking out of this labelled block is the only way to reach the throw below. The
        // block's end returns a finished holder.
        missingId: {
            id = R.id.Image_Message_Driver_Call;
            ImageView ImageMessageDriverCall = ViewBindings.findChildViewById(rootView, id);
            if (ImageMessageDriverCall == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.Image_Toolbar_Back;
            ImageView ImageToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ImageToolbarBack == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.Progress_Bar_Loader;
            MaterialProgressBar ProgressBarLoader = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarLoader == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.Toolbar_Collapsing;
            Toolbar ToolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (ToolbarCollapsing == null) {
                break missingId;
            }

            // The root is not among the views findChildViewById searches, so it is cast directly.
            // A root that is not an AppBarLayout throws ClassCastException.
            AppBarLayout appbar = (AppBarLayout) rootView;

            id = com.gogreencabspassenger.R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            return new LayoutCollaptoolbarMessageBinding((AppBarLayout) rootView, ImageMessageDriverCall,
                    ImageToolbarBack, ProgressBarLoader, ToolbarCollapsing, appbar, collapsingToolbarLayout);
        }
        // Example: if Image_Message_Driver_Call is missing, the first check breaks at once and the
        // message reports that ID without trying the other four.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
