/*
 * Binds the layout_package_bought tree, whose MotionLayout root contains an image, two text views
 * and two LinearLayouts. bind finds animation, layout, mainText, subText and texts by id in that
 * order and treats the root itself as motionLayout. It throws with the first missing id's resource
 * name. getRoot and motionLayout both return the root typed as MotionLayout, so callers get its
 * methods without a cast.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class LayoutPackageBoughtBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mainText;

  /**
   * Same object as rootView. It is set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout texts;

  private LayoutPackageBoughtBinding(@NonNull MotionLayout rootView, @NonNull ImageView animation,
      @NonNull LinearLayout layout, @NonNull TextView mainText, @NonNull MotionLayout motionLayout,
      @NonNull TextView subText, @NonNull LinearLayout texts) {
    this.rootView = rootView;
    this.animation = animation;
    this.layout = layout;
    this.mainText = mainText;
    this.motionLayout = motionLayout;
    this.subText = subText;
    this.texts = texts;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the MotionLayout root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_package_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageBoughtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five lookups run in field order. The first null result stops the block with id still set
      // to that view's id.
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The cast sits between the mainText and subText lookups. A missing animation, layout or
      // mainText is therefore reported before a root that is not a MotionLayout would throw
      // ClassCastException.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.texts;
      LinearLayout texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      return new LayoutPackageBoughtBinding((MotionLayout) rootView, animation, layout, mainText,
          motionLayout, subText, texts);
    }
    // For example, if subText is absent, id still holds R.id.subText here, and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
