/*
 * Binds the success popup layout under a NestedScrollView root, giving typed fields for an
 * ImageView, a RatingBar, a RecyclerView and three TextViews. Callers either inflate through one
 * of the two inflate overloads or pass an existing tree to bind; both routes end in bind. bind
 * requires all six children, throws a NullPointerException naming the first missing one, and only
 * then constructs the object, so every field of an instance is non-null.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SpecialistProgramSuccessPopupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvPopup;

  @NonNull
  public final TextView tvRatingBarDescription;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Reached only from bind, after every lookup has succeeded; it stores the references it is
   * given.
   */
  private SpecialistProgramSuccessPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivClose, @NonNull RatingBar ratingBar, @NonNull RecyclerView rvPopup,
      @NonNull TextView tvRatingBarDescription, @NonNull TextView tvSuccessDescription,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.rvPopup = rvPopup;
    this.tvRatingBarDescription = tvRatingBarDescription;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialistProgramSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistProgramSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the popup root itself; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.specialist_program_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistProgramSuccessPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves the labeled block with id naming that view. With ratingBar absent,
    // ivClose passes, id becomes R.id.ratingBar, the exception names it, and the later four views
    // are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvPopup;
      RecyclerView rvPopup = ViewBindings.findChildViewById(rootView, id);
      if (rvPopup == null) {
        break missingId;
      }

      id = R.id.tvRatingBarDescription;
      TextView tvRatingBarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBarDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessDescription;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The root cast to NestedScrollView runs after all six lookups, so a root of another type
      // passes the checks and fails here with ClassCastException.
      return new SpecialistProgramSuccessPopupBinding((NestedScrollView) rootView, ivClose,
          ratingBar, rvPopup, tvRatingBarDescription, tvSuccessDescription, tvSuccessTitle);
    }
    // Resolves the recorded id to its resource name so the message says which of the six views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
