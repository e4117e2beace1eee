/*
 * Binds the stop-list layout to typed view fields so callers never look views up themselves.
 * inflate loads layout_add_multiple_stop and passes the new root to bind; callers that already
 * hold an inflated root can call bind directly. bind resolves each required child by ID and gives
 * up at the first one it cannot find, throwing an exception that names that resource. A holder is
 * returned only when every field is set, and the root view doubles as the LinearAddMultipleStop
 * field.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class LayoutAddMultipleStopBinding implements ViewBinding {
    /**
     * Set only through bind and returned by getRoot; it is the same object as
     * LinearAddMultipleStop.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button BtnAddMultipleStopDone;

    @NonNull
    public final ImageView ImgAddMultipleStopToolbarBack;

    /**
     * Holds the root view itself, not a child, because bind casts rootView for this field instead
     * of searching for it.
     */
    @NonNull
    public final LinearLayout LinearAddMultipleStop;

    @NonNull
    public final LinearLayout LinearAddMultipleStopHeader;

    @NonNull
    public final ProgressBar ProgressBarMultipleStop;

    @NonNull
    public final RelativeLayout RLAddMultipleStopBottom;

    @NonNull
    public final LinearLayout layoutLocationStops;

    @NonNull
    public final RecyclerView rvLocationStops;

    /**
     * Private so that instances come only from bind, which has already checked every child
     * argument against null.
     */
    private LayoutAddMultipleStopBinding(@NonNull LinearLayout rootView,
                                         @NonNull Button BtnAddMultipleStopDone,
                                         @NonNull ImageView ImgAddMultipleStopToolbarBack,
                                         @NonNull LinearLayout LinearAddMultipleStop,
                                         @NonNull LinearLayout LinearAddMultipleStopHeader,
                                         @NonNull ProgressBar ProgressBarMultipleStop,
                                         @NonNull RelativeLayout RLAddMultipleStopBottom,
                                         @NonNull LinearLayout layoutLocationStops,
                                         @NonNull RecyclerView rvLocationStops) {
        this.rootView = rootView;
        this.BtnAddMultipleStopDone = BtnAddMultipleStopDone;
        this.ImgAddMultipleStopToolbarBack = ImgAddMultipleStopToolbarBack;
        this.LinearAddMultipleStop = LinearAddMultipleStop;
        this.LinearAddMultipleStopHeader = LinearAddMultipleStopHeader;
        this.ProgressBarMultipleStop = ProgressBarMultipleStop;
        this.RLAddMultipleStopBottom = RLAddMultipleStopBottom;
        this.layoutLocationStops = layoutLocationStops;
        this.rvLocationStops = rvLocationStops;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddMultipleStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params derived from a parent
        // and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddMultipleStopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build the root's layout params from it, while
        // attaching is left to the step below. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_add_multiple_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddMultipleStopBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labelled block to the shared error path below. Only
        // a complete set of views reaches the return inside it.
        missingId: {
            id = R.id.Btn_Add_Multiple_Stop_Done;
            Button BtnAddMultipleStopDone = ViewBindings.findChildViewById(rootView, id);
            if (BtnAddMultipleStopDone == null) {
                break missingId;
            }

            id = R.id.Img_Add_Multiple_Stop_Toolbar_Back;
            ImageView ImgAddMultipleStopToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ImgAddMultipleStopToolbarBack == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root is cast instead of
            // looked up. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout LinearAddMultipleStop = (LinearLayout) rootView;
            id = R.id.Linear_Add_Multiple_Stop_Header;
            LinearLayout LinearAddMultipleStopHeader = ViewBindings.findChildViewById(rootView, id);
            if (LinearAddMultipleStopHeader == null) {
                break missingId;
            }

            id = R.id.ProgressBarMultipleStop;
            ProgressBar ProgressBarMultipleStop = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarMultipleStop == null) {
                break missingId;
            }

            id = R.id.RL_Add_Multiple_Stop_Bottom;
            RelativeLayout RLAddMultipleStopBottom = ViewBindings.findChildViewById(rootView, id);
            if (RLAddMultipleStopBottom == null) {
                break missingId;
            }

            id = R.id.layoutLocationStops;
            LinearLayout layoutLocationStops = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocationStops == null) {
                break missingId;
            }

            id = R.id.rvLocationStops;
            RecyclerView rvLocationStops = ViewBindings.findChildViewById(rootView, id);
            if (rvLocationStops == null) {
                break missingId;
            }

            // The root is cast a second time for the private rootView field, so rootView and
            // LinearAddMultipleStop hold the same reference.
            return new LayoutAddMultipleStopBinding((LinearLayout) rootView, BtnAddMultipleStopDone,
                    ImgAddMultipleStopToolbarBack, LinearAddMultipleStop, LinearAddMultipleStopHeader,
                    ProgressBarMultipleStop, RLAddMultipleStopBottom, layoutLocationStops, rvLocationStops);
        }
        // Example: if the Done button and back image are found but Linear_Add_Multiple_Stop_Header
        // is not, id still holds the header's ID. The message then carries its resource name, and
        // the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
