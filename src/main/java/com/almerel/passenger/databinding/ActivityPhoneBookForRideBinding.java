/*
 * Binds the activity_phone_book_for_ride layout: inflate builds its view tree and passes the root
 * to bind, which finds the progress bar, list, search view and title by id and stores them with
 * the root in one immutable instance. A missing id makes bind throw a NullPointerException naming
 * that id, so a returned binding has no null field; mainContent is not looked up but is the root
 * itself.
 */
package com.almerel.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.passenger.R;

public final class ActivityPhoneBookForRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBarPhoneBook;

  @NonNull
  public final RecyclerView rvPhoneBookForRide;

  @NonNull
  public final SearchView svPhoneBookForRide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * mainContent.
   */
  private ActivityPhoneBookForRideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull ProgressBar progressBarPhoneBook,
      @NonNull RecyclerView rvPhoneBookForRide, @NonNull SearchView svPhoneBookForRide,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.progressBarPhoneBook = progressBarPhoneBook;
    this.rvPhoneBookForRide = rvPhoneBookForRide;
    this.svPhoneBookForRide = svPhoneBookForRide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBookForRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBookForRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with a manual addView below when attachToParent is true, keeps the
    // returned view the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_phone_book_for_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBookForRideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Unlike the first file's order, this cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any id is checked.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.progressBarPhoneBook;
      ProgressBar progressBarPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPhoneBook == null) {
        break missingId;
      }

      id = R.id.rvPhoneBookForRide;
      RecyclerView rvPhoneBookForRide = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneBookForRide == null) {
        break missingId;
      }

      id = R.id.svPhoneBookForRide;
      SearchView svPhoneBookForRide = ViewBindings.findChildViewById(rootView, id);
      if (svPhoneBookForRide == null) {
        break missingId;
      }

      // Read from another package's R class; the view is found only if the inflated layout carries
      // a view with that integer id.
      id = com.gogreencabspassenger.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPhoneBookForRideBinding((LinearLayout) rootView, mainContent,
          progressBarPhoneBook, rvPhoneBookForRide, svPhoneBookForRide, tvTitle);
    }
    // id is set by whichever lookup broke out; for example, if only the search view is absent, it
    // holds svPhoneBookForRide and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
