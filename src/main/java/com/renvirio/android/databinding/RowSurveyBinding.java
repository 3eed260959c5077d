/*
 * Binds the row_survey layout: a RelativeLayout root with a view named lytView and two text views
 * for a survey's date and title. bind requires the three children, then stores the root twice:
 * once as the private root and once as the public swipe field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lytView;

  @NonNull
  public final TextView surveyDate;

  @NonNull
  public final TextView surveyTitle;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final RelativeLayout swipe;

  private RowSurveyBinding(@NonNull RelativeLayout rootView, @NonNull View lytView,
      @NonNull TextView surveyDate, @NonNull TextView surveyTitle, @NonNull RelativeLayout swipe) {
    this.rootView = rootView;
    this.lytView = lytView;
    this.surveyDate = surveyDate;
    this.surveyTitle = surveyTitle;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against a given parent without attaching, so the row gets its layout params; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids are checked in the order lytView, surveyDate, surveyTitle, and the first absent
   * one is named in the exception.
   */
  @NonNull
  public static RowSurveyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.surveyDate;
      TextView surveyDate = ViewBindings.findChildViewById(rootView, id);
      if (surveyDate == null) {
        break missingId;
      }

      id = R.id.surveyTitle;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      // swipe is taken from the root itself, so it has no lookup, can never be missing and always
      // equals getRoot().
      RelativeLayout swipe = (RelativeLayout) rootView;

      // Both casts of rootView fail alike if the root is not a RelativeLayout.
      return new RowSurveyBinding((RelativeLayout) rootView, lytView, surveyDate, surveyTitle,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
