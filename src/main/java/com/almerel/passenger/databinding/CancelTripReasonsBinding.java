/*
 * Binds the cancel_trip_reasons layout to typed references for a title text, a submit button, a
 * nested ConstraintLayout and a RecyclerView. inflate builds the tree and passes its root to bind.
 * bind requires all four children and stores them with the ConstraintLayout root in final public
 * fields; any missing child ends in an exception naming its id.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class CancelTripReasonsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView TextTripTitle;

@NonNull
public final Button btnSubmitReason;

@NonNull
public final ConstraintLayout constraintLayout2;

@NonNull
public final RecyclerView rvCancelReason;

private CancelTripReasonsBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView TextTripTitle, @NonNull Button btnSubmitReason,
    @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView rvCancelReason) {
  this.rootView = rootView;
  this.TextTripTitle = TextTripTitle;
  this.btnSubmitReason = btnSubmitReason;
  this.constraintLayout2 = constraintLayout2;
  this.rvCancelReason = rvCancelReason;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static CancelTripReasonsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CancelTripReasonsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is left to addView below, so bind always sees the inflated root. parent must be
  // non-null if attachToParent is true.
  View root = inflater.inflate(R.layout.cancel_trip_reasons, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CancelTripReasonsBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // The resource id is Text_Trip_Title while the field is TextTripTitle. A missing view is
    // reported in the resource form.
    id = R.id.Text_Trip_Title;
    TextView TextTripTitle = ViewBindings.findChildViewById(rootView, id);
    if (TextTripTitle == null) {
      break missingId;
    }

    id = R.id.btnSubmitReason;
    Button btnSubmitReason = ViewBindings.findChildViewById(rootView, id);
    if (btnSubmitReason == null) {
      break missingId;
    }

    // constraintLayout2 is a child found below the root, distinct from the root itself, which is
    // also a ConstraintLayout.
    id = R.id.constraintLayout2;
    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout2 == null) {
      break missingId;
    }

    id = R.id.rvCancelReason;
    RecyclerView rvCancelReason = ViewBindings.findChildViewById(rootView, id);
    if (rvCancelReason == null) {
      break missingId;
    }

    // The root cast requires the layout's top view to be a ConstraintLayout.
    return new CancelTripReasonsBinding((ConstraintLayout) rootView, TextTripTitle, btnSubmitReason,
        constraintLayout2, rvCancelReason);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
