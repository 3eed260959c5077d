/*
 * Binds a survey card: a CardView root holding a button, two icons and five text views. Either
 * inflate overload loads the layout and passes its root to bind, while bind alone wraps a root
 * inflated elsewhere. bind requires all eight child views and throws a NullPointerException naming
 * the first one absent in lookup order, so callers may use every public field without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * binds the views of a row which shows information about a survey
 * */
public final class RowHomeSurveyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the card itself, not a view found by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Held as a Button, so listeners and text can be set on it directly without a cast.
   */
  @NonNull
  public final Button btnGoSurvey;

  @NonNull
  public final ImageView icnDate;

  @NonNull
  public final ImageView icnPeople;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtPeopleCount;

  @NonNull
  public final TextView txtSurveyTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with all eight children already confirmed present.
   */
  private RowHomeSurveyBinding(@NonNull CardView rootView, @NonNull Button btnGoSurvey,
      @NonNull ImageView icnDate, @NonNull ImageView icnPeople, @NonNull TextView txtDeadline,
      @NonNull TextView txtInfo, @NonNull TextView txtPeopleCount, @NonNull TextView txtSurveyTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGoSurvey = btnGoSurvey;
    this.icnDate = icnDate;
    this.icnPeople = icnPeople;
    this.txtDeadline = txtDeadline;
    this.txtInfo = txtInfo;
    this.txtPeopleCount = txtPeopleCount;
    this.txtSurveyTitle = txtSurveyTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the card carries no container layout
   * params.
   */
  @NonNull
  public static RowHomeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attachToParent true calls addView on it
   * and so needs a non-null parent.
   */
  @NonNull
  public static RowHomeSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching depends only on attachToParent below.
    View root = inflater.inflate(R.layout.row_home_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block gives all eight lookups one shared failure path, with id holding the last
    // id tried.
    missingId: {
      // If this is a different widget class under the same id, the inferred cast throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.btnGoSurvey;
      Button btnGoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSurvey == null) {
        break missingId;
      }

      id = R.id.icnDate;
      ImageView icnDate = ViewBindings.findChildViewById(rootView, id);
      if (icnDate == null) {
        break missingId;
      }

      id = R.id.icnPeople;
      ImageView icnPeople = ViewBindings.findChildViewById(rootView, id);
      if (icnPeople == null) {
        break missingId;
      }

      id = R.id.txtDeadline;
      TextView txtDeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadline == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtPeopleCount;
      TextView txtPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleCount == null) {
        break missingId;
      }

      id = R.id.txtSurveyTitle;
      TextView txtSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a CardView throws ClassCastException
      // once every lookup has passed.
      return new RowHomeSurveyBinding((CardView) rootView, btnGoSurvey, icnDate, icnPeople,
          txtDeadline, txtInfo, txtPeopleCount, txtSurveyTitle, txtTitle);
    }
    // The numeric id is turned into its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
