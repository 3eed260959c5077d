/*
 * Wraps the surveys_start_page_fragment layout, giving callers its ConstraintLayout root plus
 * btnStart, imgSurvey, txtSurveyInfo and txtSurveyTitle as typed, non-null fields. The inflate
 * overloads build the view tree and delegate to bind, which resolves the four children by id and
 * constructs the binding only when every one is found.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SurveysStartPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imgSurvey;

  @NonNull
  public final TextView txtSurveyInfo;

  @NonNull
  public final TextView txtSurveyTitle;

  private SurveysStartPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull ImageView imgSurvey, @NonNull TextView txtSurveyInfo,
      @NonNull TextView txtSurveyTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgSurvey = imgSurvey;
    this.txtSurveyInfo = txtSurveyInfo;
    this.txtSurveyTitle = txtSurveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveysStartPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination of the
    // three-argument form that is valid without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveysStartPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root from
    // parent's layout params yet still return the root itself for bind.
    View root = inflater.inflate(R.layout.surveys_start_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveysStartPageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnStart;
      // findChildViewById is generic over the view type, so an element with this id whose class is
      // not a Button fails with ClassCastException at this assignment rather than being treated as
      // missing.
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgSurvey;
      ImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      id = R.id.txtSurveyInfo;
      TextView txtSurveyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyInfo == null) {
        break missingId;
      }

      id = R.id.txtSurveyTitle;
      TextView txtSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyTitle == null) {
        break missingId;
      }

      return new SurveysStartPageFragmentBinding((ConstraintLayout) rootView, btnStart, imgSurvey,
          txtSurveyInfo, txtSurveyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
