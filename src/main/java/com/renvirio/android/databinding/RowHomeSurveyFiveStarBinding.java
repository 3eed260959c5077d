/*
 * Wraps the layout row_home_survey_five_star in an object holding typed references to its CardView
 * root and eight child views, so callers need no repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind; bind can also be called on a view that is already inflated.
 * bind looks up each child by id and either returns a fully filled binding or throws an exception
 * naming the first id it could not find. Every reference is final and is set once, in the private
 * constructor.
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

public final class RowHomeSurveyFiveStarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a CardView rather than a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final IndicatorSeekBar fiveStarSeekBar;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytStarSurvey;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtQuestionOfTheDay;

  @NonNull
  public final TextView txtStarSurveyQuestion;

  @NonNull
  public final TextView txtSurveyVotes;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RowHomeSurveyFiveStarBinding(@NonNull CardView rootView, @NonNull Button btnRate,
      @NonNull IndicatorSeekBar fiveStarSeekBar,
      @NonNull LinearLayout lytInfo, @NonNull LinearLayout lytStarSurvey,
      @NonNull TextView txtInfo, @NonNull TextView txtQuestionOfTheDay,
      @NonNull TextView txtStarSurveyQuestion, @NonNull TextView txtSurveyVotes) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.fiveStarSeekBar = fiveStarSeekBar;
    this.lytInfo = lytInfo;
    this.lytStarSurvey = lytStarSurvey;
    this.txtInfo = txtInfo;
    this.txtQuestionOfTheDay = txtQuestionOfTheDay;
    this.txtStarSurveyQuestion = txtStarSurveyQuestion;
    this.txtSurveyVotes = txtSurveyVotes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSurveyFiveStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSurveyFiveStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs, while a non-null parent still supplies layout params; attaching, if requested, is
    // done separately below.
    View root = inflater.inflate(R.layout.row_home_survey_five_star, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSurveyFiveStarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in alphabetical order of the field names, so the reported id is the
    // alphabetically first missing one. For example, if btnRate is found but fiveStarSeekBar is
    // not, id holds R.id.fiveStarSeekBar at the break, and the later six views are never searched.
    missingId: {
      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.fiveStarSeekBar;
      IndicatorSeekBar fiveStarSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarSeekBar == null) {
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

      id = R.id.txtStarSurveyQuestion;
      TextView txtStarSurveyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtStarSurveyQuestion == null) {
        break missingId;
      }

      id = R.id.txtSurveyVotes;
      TextView txtSurveyVotes = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyVotes == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new RowHomeSurveyFiveStarBinding((CardView) rootView, btnRate, fiveStarSeekBar,
          lytInfo, lytStarSurvey, txtInfo, txtQuestionOfTheDay, txtStarSurveyQuestion,
          txtSurveyVotes);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
