/*
 * Wraps the layout row_home_survey_ten_star in an object holding typed references to its CardView
 * root and eight child views. Both inflate overloads build the tree and delegate to bind, which
 * finds each child by id and either returns a complete binding or throws an exception naming the
 * first id it could not find. Every field is final and is set once by the private constructor, so
 * a binding never changes which views it points to.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;
import com.renvirio.android.R;

public final class RowHomeSurveyTenStarBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRateSurvey;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytStarSurvey;

  @NonNull
  public final IndicatorSeekBar tenStarSeekBar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtQuestionOfTheDay;

  @NonNull
  public final TextView txtStarQuestion;

  @NonNull
  public final TextView txtStarVotes;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private RowHomeSurveyTenStarBinding(@NonNull CardView rootView, @NonNull Button btnRateSurvey,
      @NonNull LinearLayout lytInfo, @NonNull LinearLayout lytStarSurvey,
      @NonNull IndicatorSeekBar tenStarSeekBar, @NonNull TextView txtInfo,
      @NonNull TextView txtQuestionOfTheDay, @NonNull TextView txtStarQuestion,
      @NonNull TextView txtStarVotes) {
    this.rootView = rootView;
    this.btnRateSurvey = btnRateSurvey;
    this.lytInfo = lytInfo;
    this.lytStarSurvey = lytStarSurvey;
    this.tenStarSeekBar = tenStarSeekBar;
    this.txtInfo = txtInfo;
    this.txtQuestionOfTheDay = txtQuestionOfTheDay;
    this.txtStarQuestion = txtStarQuestion;
    this.txtStarVotes = txtStarVotes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSurveyTenStarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSurveyTenStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent; the parent, if given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.row_home_survey_ten_star, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSurveyTenStarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups follow the alphabetical order of the field names, which puts the seek bar fourth.
    // For example, if both layouts are present but tenStarSeekBar is absent, the break leaves id
    // as R.id.tenStarSeekBar, and txtInfo and the views after it are never searched.
    missingId: {
      id = R.id.btnRateSurvey;
      Button btnRateSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnRateSurvey == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytStarSurvey;
      LinearLayout lytStarSurvey = ViewBindings.findChildViewById(rootView, id);
      if (lytStarSurvey == null) {
        break missingId;
      }

      id = R.id.tenStarSeekBar;
      IndicatorSeekBar tenStarSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tenStarSeekBar == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtQuestionOfTheDay;
      TextView txtQuestionOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionOfTheDay == null) {
        break missingId;
      }

      id = R.id.txtStarQuestion;
      TextView txtStarQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtStarQuestion == null) {
        break missingId;
      }

      id = R.id.txtStarVotes;
      TextView txtStarVotes = ViewBindings.findChildViewById(rootView, id);
      if (txtStarVotes == null) {
        break missingId;
      }

      // Runs only when all eight views were found; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new RowHomeSurveyTenStarBinding((CardView) rootView, btnRateSurvey, lytInfo,
          lytStarSurvey, tenStarSeekBar, txtInfo, txtQuestionOfTheDay, txtStarQuestion,
          txtStarVotes);
    }
    // Resolves the int id to its package:type/entry resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
