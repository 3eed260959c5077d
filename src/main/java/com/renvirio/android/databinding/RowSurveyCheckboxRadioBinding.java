/*
 * Binds the row_survey_checkbox_radio layout, whose RelativeLayout root carries a question text, a
 * check box, a radio button and a free-text field together. bind finds four children by id, takes
 * rltMain from the root itself, then builds the holder. Any missing child makes bind throw with
 * that child's resource name, so a returned holder always has all widgets set at once.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSurveyCheckboxRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Refers to the same object as rootView and is set from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout rltMain;

  @NonNull
  public final EditText surveyFreeText;

  @NonNull
  public final TextView surveyQuestion;

  private RowSurveyCheckboxRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout rltMain, @NonNull EditText surveyFreeText,
      @NonNull TextView surveyQuestion) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.radioButton = radioButton;
    this.rltMain = rltMain;
    this.surveyFreeText = surveyFreeText;
    this.surveyQuestion = surveyQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSurveyCheckboxRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSurveyCheckboxRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching so the row gets the parent's layout params;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_survey_checkbox_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error only: checkBox, radioButton, surveyFreeText, surveyQuestion. With
   * radioButton absent, surveyFreeText and surveyQuestion are never searched.
   */
  @NonNull
  public static RowSurveyCheckboxRadioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Taken directly from the root, so this step has no failure path and leaves id unchanged; a
      // later miss still reports its own id.
      RelativeLayout rltMain = (RelativeLayout) rootView;

      id = R.id.surveyFreeText;
      EditText surveyFreeText = ViewBindings.findChildViewById(rootView, id);
      if (surveyFreeText == null) {
        break missingId;
      }

      id = R.id.surveyQuestion;
      TextView surveyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestion == null) {
        break missingId;
      }

      // Reached only when the four looked-up widgets are non-null.
      return new RowSurveyCheckboxRadioBinding((RelativeLayout) rootView, checkBox, radioButton,
          rltMain, surveyFreeText, surveyQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
