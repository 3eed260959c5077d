/*
 * Binds the row_today_lower_left_suggestion_card layout: a FrameLayout root with an ImageView, a
 * Material ShapeableImageView and two TextViews. The root also serves as the lytTodayLowerLeft
 * field. bind searches four ids, casts the root for the fifth field, and either returns a fully
 * filled binding or throws, naming the first absent id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvirio.android.R;

public final class RowTodayLowerLeftSuggestionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icnCalendar;

  /**
   * The lookup in bind is typed to ShapeableImageView, so a view with this id of another class
   * makes that assignment throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgThirdTypeSpecialistProgram;

  @NonNull
  public final FrameLayout lytTodayLowerLeft;

  @NonNull
  public final TextView txtSuggestion;

  @NonNull
  public final TextView txtYourCompleted;

  private RowTodayLowerLeftSuggestionCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icnCalendar, @NonNull ShapeableImageView imgThirdTypeSpecialistProgram,
      @NonNull FrameLayout lytTodayLowerLeft, @NonNull TextView txtSuggestion,
      @NonNull TextView txtYourCompleted) {
    this.rootView = rootView;
    this.icnCalendar = icnCalendar;
    this.imgThirdTypeSpecialistProgram = imgThirdTypeSpecialistProgram;
    this.lytTodayLowerLeft = lytTodayLowerLeft;
    this.txtSuggestion = txtSuggestion;
    this.txtYourCompleted = txtYourCompleted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayLowerLeftSuggestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayLowerLeftSuggestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done separately, so the
    // returned root is this row's FrameLayout in both cases.
    View root = inflater.inflate(R.layout.row_today_lower_left_suggestion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayLowerLeftSuggestionCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is icnCalendar, imgThirdTypeSpecialistProgram, txtSuggestion, txtYourCompleted.
    // A null at any step skips the rest and jumps past the return.
    missingId: {
      id = R.id.icnCalendar;
      ImageView icnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icnCalendar == null) {
        break missingId;
      }

      id = R.id.imgThirdTypeSpecialistProgram;
      ShapeableImageView imgThirdTypeSpecialistProgram = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdTypeSpecialistProgram == null) {
        break missingId;
      }

      // Casting the root here, between lookups, leaves id unchanged, so a failure on txtSuggestion
      // right after still reports txtSuggestion.
      FrameLayout lytTodayLowerLeft = (FrameLayout) rootView;

      id = R.id.txtSuggestion;
      TextView txtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestion == null) {
        break missingId;
      }

      id = R.id.txtYourCompleted;
      TextView txtYourCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtYourCompleted == null) {
        break missingId;
      }

      return new RowTodayLowerLeftSuggestionCardBinding((FrameLayout) rootView, icnCalendar,
          imgThirdTypeSpecialistProgram, lytTodayLowerLeft, txtSuggestion, txtYourCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout without one of the four ids crashes any caller that
    // does not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
