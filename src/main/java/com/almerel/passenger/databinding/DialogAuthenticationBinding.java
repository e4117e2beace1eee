/*
 * Binds the dialog_authentication layout to typed references for its button, image view and
 * message text. inflate builds the tree and passes the LinearLayout root to bind. bind requires
 * all three children and throws, naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class DialogAuthenticationBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnOk;

@NonNull
public final ImageView imgLock;

@NonNull
public final TextView txtMsg;

private DialogAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
    @NonNull ImageView imgLock, @NonNull TextView txtMsg) {
  this.rootView = rootView;
  this.btnOk = btnOk;
  this.imgLock = imgLock;
  this.txtMsg = txtMsg;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches; addView does so when asked, and then needs a non-null parent.
  View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogAuthenticationBinding bind(@NonNull View rootView) {
  int id;
  // Lookup order is button, image, then text. If btn_ok is missing, the block breaks at once and
  // the other two are not searched.
  missingId: {
    // Resource ids use underscores (btn_ok, img_lock, txt_msg) while the fields are btnOk, imgLock
    // and txtMsg. The error shows the resource form.
    id = R.id.btn_ok;
    Button btnOk = ViewBindings.findChildViewById(rootView, id);
    if (btnOk == null) {
      break missingId;
    }

    id = R.id.img_lock;
    ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
    if (imgLock == null) {
      break missingId;
    }

    id = R.id.txt_msg;
    TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
    if (txtMsg == null) {
      break missingId;
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new DialogAuthenticationBinding((LinearLayout) rootView, btnOk, imgLock, txtMsg);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
