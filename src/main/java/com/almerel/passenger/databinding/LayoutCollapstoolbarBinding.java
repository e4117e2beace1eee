/*
 * Binds the collapsing toolbar layout, whose root is an AppBarLayout, to typed fields for its back
 * image, loader, toolbar, trip-select row and collapsing container. inflate loads
 * layout_collapstoolbar and hands the result to bind. bind resolves each child by ID in a fixed
 * order and stops at the first one that is absent, throwing with that resource's name. The
 * returned holder only keeps references and changes no view. appbar and getRoot return the same
 * AppBarLayout.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.almerel.passenger.R;

public final class LayoutCollapstoolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final ImageView ImageToolbarBack;

    @NonNull
    public final ImageView ImgChooseTripSelectDown;

    /**
     * Declared as ImageView. The generic lookup casts on assignment, so the view under this ID
     * must be an ImageView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView ProgressBarLoader;

    @NonNull
    public final RelativeLayout RlCollapseToolbar;

    @NonNull
    public final Toolbar ToolbarCollapsing;

    /**
     * Holds the root AppBarLayout itself; bind fills it by casting rootView, not by searching
     * children.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LinearLayout collChooseTripSelect;

    @NonNull
    public final TextView collTextChooseTripSelect;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Reached only from bind, after each child has been found non-null.
     */
    private LayoutCollapstoolbarBinding(@NonNull AppBarLayout rootView,
                                        @NonNull ImageView ImageToolbarBack,
                                        @NonNull ImageView ImgChooseTripSelectDown,
                                        @NonNull ImageView ProgressBarLoader,
                                        @NonNull RelativeLayout RlCollapseToolbar,
                                        @NonNull Toolbar ToolbarCollapsing,
                                        @NonNull AppBarLayout appbar,
                                        @NonNull LinearLayout collChooseTripSelect,
                                        @NonNull TextView collTextChooseTripSelect,
                                        @NonNull CollapsingToolbarLayout collapsingToolbarLayout) {
        this.rootView = rootView;
        this.ImageToolbarBack = ImageToolbarBack;
        this.ImgChooseTripSelectDown = ImgChooseTripSelectDown;
        this.ProgressBarLoader = ProgressBarLoader;
        this.RlCollapseToolbar = RlCollapseToolbar;
        this.ToolbarCollapsing = ToolbarCollapsing;
        this.appbar = appbar;
        this.collChooseTripSelect = collChooseTripSelect;
        this.collTextChooseTripSelect = collTextChooseTripSelect;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollapstoolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent; the root stays detached and gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCollapstoolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater size the root's layout params
        // for that parent without adding it. Attaching happens only in the next step, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_collapstoolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCollapstoolbarBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can report exactly which ID failed.
        int id;
        // A null from any lookup breaks to the throw after this block; falling through to its end
        // is impossible because the block always returns.
        missingId: {
            id = com.gogreencabspassenger.R.id.Image_Toolbar_Back;
            ImageView ImageToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ImageToolbarBack == null) {
                break missingId;
            }

            id = R.id.Img_Choose_Trip_Select_Down;
            ImageView ImgChooseTripSelectDown = ViewBindings.findChildViewById(rootView, id);
            if (ImgChooseTripSelectDown == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.Progress_Bar_Loader;
            ImageView ProgressBarLoader = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarLoader == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar;
            RelativeLayout RlCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (RlCollapseToolbar == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.Toolbar_Collapsing;
            Toolbar ToolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (ToolbarCollapsing == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which searches only descendants, so
            // it is cast here. A root of any other type throws ClassCastException.
            AppBarLayout appbar = (AppBarLayout) rootView;

            id = R.id.coll_Choose_Trip_Select;
            LinearLayout collChooseTripSelect = ViewBindings.findChildViewById(rootView, id);
            if (collChooseTripSelect == null) {
                break missingId;
            }

            id = R.id.coll_Text_Choose_Trip_Select;
            TextView collTextChooseTripSelect = ViewBindings.findChildViewById(rootView, id);
            if (collTextChooseTripSelect == null) {
                break missingId;
            }

            id = com.gogreencabspassenger.R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, so appbar and getRoot refer to
            // one object.
            return new LayoutCollapstoolbarBinding((AppBarLayout) rootView, ImageToolbarBack, ImgChooseTripSelectDown,
                    ProgressBarLoader, RlCollapseToolbar, ToolbarCollapsing, appbar, collChooseTripSelect,
                    collTextChooseTripSelect, collapsingToolbarLayout);
        }
        // Example: if every view up to the toolbar is found but coll_Choose_Trip_Select is not,
        // the thrown message names coll_Choose_Trip_Select and the two remaining lookups are
        // skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
