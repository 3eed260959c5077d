/*
 * Wraps the survey_list_fragment layout: a ConstraintLayout root holding imgEmpty, lytEmpty and
 * surveyListRecycler, each exposed as a public final field. Callers either inflate a new hierarchy
 * or pass an existing root to bind. Both paths resolve the three children by id in order and throw
 * if any is absent, so every field of a returned binding refers to a real view.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SurveyListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final RecyclerView surveyListRecycler;

  private SurveyListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull RelativeLayout lytEmpty,
      @NonNull RecyclerView surveyListRecycler) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.surveyListRecycler = surveyListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_list_fragment, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but this branch calls addView on it, so attachToParent may be
      // true only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgEmpty;
      // findChildViewById searches the views below rootView, so an id that exists only on rootView
      // itself is not matched.
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.surveyListRecycler;
      RecyclerView surveyListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (surveyListRecycler == null) {
        break missingId;
      }

      return new SurveyListFragmentBinding((ConstraintLayout) rootView, imgEmpty, lytEmpty,
          surveyListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
