/*
 * Binds the row_survey_for_profile layout, whose root is a CardView holding two images, a
 * RelativeLayout area and two text views for a survey's title and description. inflate creates the
 * card's view tree, and bind collects its five children by id. bind fails with the first missing
 * id's resource name, so a returned holder always has every field set.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSurveyForProfileBinding implements ViewBinding {
  /**
   * The card itself; bind casts the supplied view to CardView, so binding any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgForm;

  @NonNull
  public final RelativeLayout lytStartSurvey;

  @NonNull
  public final TextView txtSurveyDesc;

  @NonNull
  public final TextView txtSurveyTitle;

  private RowSurveyForProfileBinding(@NonNull CardView rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgForm, @NonNull RelativeLayout lytStartSurvey,
      @NonNull TextView txtSurveyDesc, @NonNull TextView txtSurveyTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgForm = imgForm;
    this.lytStartSurvey = lytStartSurvey;
    this.txtSurveyDesc = txtSurveyDesc;
    this.txtSurveyTitle = txtSurveyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSurveyForProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSurveyForProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below instead of by inflate, so the value passed
    // to bind is the card itself; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.row_survey_for_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go imgArrow, imgForm, lytStartSurvey, txtSurveyDesc, txtSurveyTitle. For example, a
   * tree with every view but lytStartSurvey stops on the third check, and the message names that
   * id.
   */
  @NonNull
  public static RowSurveyForProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgForm;
      ImageView imgForm = ViewBindings.findChildViewById(rootView, id);
      if (imgForm == null) {
        break missingId;
      }

      id = R.id.lytStartSurvey;
      RelativeLayout lytStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (lytStartSurvey == null) {
        break missingId;
      }

      id = R.id.txtSurveyDesc;
      TextView txtSurveyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyDesc == null) {
        break missingId;
      }

      id = R.id.txtSurveyTitle;
      TextView txtSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyTitle == null) {
        break missingId;
      }

      // Built only after all five children were found, so no field of the holder is null.
      return new RowSurveyForProfileBinding((CardView) rootView, imgArrow, imgForm, lytStartSurvey,
          txtSurveyDesc, txtSurveyTitle);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
