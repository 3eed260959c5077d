/*
 * Wraps the survey_page_fragment layout, whose RelativeLayout root holds two image views, two
 * layouts and three text views that callers reach as non-null fields. inflate builds the
 * hierarchy, and bind resolves the seven children one by one in the order the fields are declared,
 * stopping at the first absent id and reporting it by name. Only after all seven lookups succeed
 * does the private constructor run, and it stores the references unchanged.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SurveyPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final RelativeLayout lytNextBack;

  @NonNull
  public final LinearLayout lytSurvey;

  @NonNull
  public final TextView txtSurveyQuestionDesc;

  @NonNull
  public final TextView txtSurveyQuestionTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so the only way to get an instance is through bind, which guarantees none of the
   * arguments is null.
   */
  private SurveyPageFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgForward, @NonNull RelativeLayout lytNextBack,
      @NonNull LinearLayout lytSurvey, @NonNull TextView txtSurveyQuestionDesc,
      @NonNull TextView txtSurveyQuestionTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgForward = imgForward;
    this.lytNextBack = lytNextBack;
    this.lytSurvey = lytSurvey;
    this.txtSurveyQuestionDesc = txtSurveyQuestionDesc;
    this.txtSurveyQuestionTitle = txtSurveyQuestionTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the RelativeLayout from the layout file rather than
    // parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.survey_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyPageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // With seven lookups, a layout that lacks several of these ids still reports only the first in
    // this order; for example, if both imgForward and txtTitle are absent, the message names
    // imgForward.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgForward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.lytNextBack;
      RelativeLayout lytNextBack = ViewBindings.findChildViewById(rootView, id);
      if (lytNextBack == null) {
        break missingId;
      }

      id = R.id.lytSurvey;
      LinearLayout lytSurvey = ViewBindings.findChildViewById(rootView, id);
      if (lytSurvey == null) {
        break missingId;
      }

      id = R.id.txtSurveyQuestionDesc;
      TextView txtSurveyQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyQuestionDesc == null) {
        break missingId;
      }

      id = R.id.txtSurveyQuestionTitle;
      TextView txtSurveyQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyQuestionTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if rootView is any other view type.
      return new SurveyPageFragmentBinding((RelativeLayout) rootView, imgBack, imgForward,
          lytNextBack, lytSurvey, txtSurveyQuestionDesc, txtSurveyQuestionTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // shows the id as written in the layout rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
