/*
 * Inflates or wraps the activity_refer_and_eran layout and holds typed references to its
 * ConstraintLayout root and 27 views below it. Both inflate overloads end in bind. bind searches
 * under the root for each id in a fixed order and stops at the first id that finds nothing, then
 * throws with that id's resource name. The private constructor runs only when every lookup
 * succeeds, so each public field is set once and is final, and callers read views straight from
 * the fields after one inflate or bind call.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.almerel.passenger.R;

/**
 * Each bind call builds a new instance for the view tree it is given; an instance is never
 * re-pointed at another tree.
 */
public final class ActivityReferAndEranBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose return type stays ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout bar;

  @NonNull
  public final Button btnApplyPromo;

  @NonNull
  public final Button btnShareCode;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constaintChild;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintSeeAll;

  @NonNull
  public final ConstraintLayout constrianBody;

  @NonNull
  public final EditText edtReferral;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivCopyText;

  @NonNull
  public final ImageView ivRefer;

  @NonNull
  public final TextInputLayout tIRefer;

  @NonNull
  public final TextView textReferCode;

  @NonNull
  public final TextView tvEranAmount;

  @NonNull
  public final TextView tvEraned;

  @NonNull
  public final TextView tvEtv;

  @NonNull
  public final TextView tvHerderInvite;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingAmount;

  @NonNull
  public final TextView tvSellAll;

  @NonNull
  public final TextView tvShareInfo;

  /**
   * Typed as plain View, so the lookup accepts any widget at R.id.view2, as it does for view3 and
   * view4; the more specific fields fail with ClassCastException at their assignment in bind if
   * the view found at their id has another class.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ActivityReferAndEranBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout bar, @NonNull Button btnApplyPromo, @NonNull Button btnShareCode,
      @NonNull CardView cardView, @NonNull ConstraintLayout constaintChild,
      @NonNull ConstraintLayout constraintHeader, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintSeeAll, @NonNull ConstraintLayout constrianBody,
      @NonNull EditText edtReferral, @NonNull ImageView imageView3, @NonNull ImageView ivCopyText,
      @NonNull ImageView ivRefer, @NonNull TextInputLayout tIRefer,
      @NonNull TextView textReferCode, @NonNull TextView tvEranAmount, @NonNull TextView tvEraned,
      @NonNull TextView tvEtv, @NonNull TextView tvHerderInvite, @NonNull TextView tvKnowMore,
      @NonNull TextView tvPending, @NonNull TextView tvPendingAmount, @NonNull TextView tvSellAll,
      @NonNull TextView tvShareInfo, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnApplyPromo = btnApplyPromo;
    this.btnShareCode = btnShareCode;
    this.cardView = cardView;
    this.constaintChild = constaintChild;
    this.constraintHeader = constraintHeader;
    this.constraintLayout = constraintLayout;
    this.constraintSeeAll = constraintSeeAll;
    this.constrianBody = constrianBody;
    this.edtReferral = edtReferral;
    this.imageView3 = imageView3;
    this.ivCopyText = ivCopyText;
    this.ivRefer = ivRefer;
    this.tIRefer = tIRefer;
    this.textReferCode = textReferCode;
    this.tvEranAmount = tvEranAmount;
    this.tvEraned = tvEraned;
    this.tvEtv = tvEtv;
    this.tvHerderInvite = tvHerderInvite;
    this.tvKnowMore = tvKnowMore;
    this.tvPending = tvPending;
    this.tvPendingAmount = tvPendingAmount;
    this.tvSellAll = tvSellAll;
    this.tvShareInfo = tvShareInfo;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so getRoot and the view passed to bind are one
    // instance.
    return rootView;
  }

  @NonNull
  public static ActivityReferAndEranBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView below would otherwise throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityReferAndEranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent, which is the view bind
    // needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_refer_and_eran, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than through inflate keeps root pointing at the layout's
      // own top view for the bind call below.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it came from this layout and its top
   * view is a ConstraintLayout.
   */
  @NonNull
  public static ActivityReferAndEranBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed check jump straight past the return to the throw below.
    // Example: if the tree lacks tvEtv, the 17 lookups before it succeed, id holds R.id.tvEtv, the
    // break skips the constructor, and the remaining 9 ids are never searched.
    missingId: {
      id = R.id.bar;
      CoordinatorLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Several ids here are read from a different R class than the layout itself; whatever value
      // they carry must still match a view inside activity_refer_and_eran or bind throws at that
      // lookup.
      id = com.gogreencabspassenger.R.id.btnApplyPromo;
      Button btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.btnShareCode;
      Button btnShareCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCode == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constaintChild;
      ConstraintLayout constaintChild = ViewBindings.findChildViewById(rootView, id);
      if (constaintChild == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.constraintHeader;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.constraintSeeAll;
      ConstraintLayout constraintSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintSeeAll == null) {
        break missingId;
      }

      id = R.id.constrianBody;
      ConstraintLayout constrianBody = ViewBindings.findChildViewById(rootView, id);
      if (constrianBody == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.edtReferral;
      EditText edtReferral = ViewBindings.findChildViewById(rootView, id);
      if (edtReferral == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.ivCopyText;
      ImageView ivCopyText = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyText == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.ivRefer;
      ImageView ivRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefer == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tIRefer;
      TextInputLayout tIRefer = ViewBindings.findChildViewById(rootView, id);
      if (tIRefer == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.textReferCode;
      TextView textReferCode = ViewBindings.findChildViewById(rootView, id);
      if (textReferCode == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvEranAmount;
      TextView tvEranAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEranAmount == null) {
        break missingId;
      }

      id = R.id.tvEraned;
      TextView tvEraned = ViewBindings.findChildViewById(rootView, id);
      if (tvEraned == null) {
        break missingId;
      }

      id = R.id.tvEtv;
      TextView tvEtv = ViewBindings.findChildViewById(rootView, id);
      if (tvEtv == null) {
        break missingId;
      }

      id = R.id.tvHerderInvite;
      TextView tvHerderInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvHerderInvite == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvPendingAmount;
      TextView tvPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmount == null) {
        break missingId;
      }

      id = R.id.tvSellAll;
      TextView tvSellAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAll == null) {
        break missingId;
      }

      id = com.gogreencabspassenger.R.id.tvShareInfo;
      TextView tvShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInfo == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind has a top view of another
      // type, even when all 27 lookups succeeded.
      return new ActivityReferAndEranBinding((ConstraintLayout) rootView, bar, btnApplyPromo,
          btnShareCode, cardView, constaintChild, constraintHeader, constraintLayout,
          constraintSeeAll, constrianBody, edtReferral, imageView3, ivCopyText, ivRefer, tIRefer,
          textReferCode, tvEranAmount, tvEraned, tvEtv, tvHerderInvite, tvKnowMore, tvPending,
          tvPendingAmount, tvSellAll, tvShareInfo, view2, view3, view4);
    }
    // Turns the failing id into its full resource name in package:type/entry form; an id unknown
    // to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller sees the same exception type
    // whichever id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
