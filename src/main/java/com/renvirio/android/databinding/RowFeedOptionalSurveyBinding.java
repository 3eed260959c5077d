/*
 * Binds the views of the row_feed_optional_survey layout to typed fields. inflate builds the
 * layout and hands its root to bind. bind looks up ten child views by id, uses the root itself for
 * lytFeedOptionalSurvey, and then either builds the binding or throws naming the first missing id.
 * The result exposes eleven public final views plus getRoot, all fixed at construction.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFeedOptionalSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnBullet;

  @NonNull
  public final CircleImageView imgTextProfilePicture;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than by
   * lookup; a change made through either reference affects the one view.
   */
  @NonNull
  public final LinearLayout lytFeedOptionalSurvey;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytSurveyOptions;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTextDescription;

  @NonNull
  public final TextView txtTextNameSurname;

  @NonNull
  public final TextView txtVotesCount;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, once every lookup has succeeded, so no field is ever null; rootView and
   * lytFeedOptionalSurvey receive the same object.
   */
  private RowFeedOptionalSurveyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icnBullet,
      @NonNull CircleImageView imgTextProfilePicture, @NonNull LinearLayout lytFeedOptionalSurvey,
      @NonNull LinearLayout lytInfo, @NonNull LinearLayout lytSurveyOptions,
      @NonNull TextView txtCreatedDate, @NonNull TextView txtInfo,
      @NonNull TextView txtTextDescription, @NonNull TextView txtTextNameSurname,
      @NonNull TextView txtVotesCount, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.icnBullet = icnBullet;
    this.imgTextProfilePicture = imgTextProfilePicture;
    this.lytFeedOptionalSurvey = lytFeedOptionalSurvey;
    this.lytInfo = lytInfo;
    this.lytSurveyOptions = lytSurveyOptions;
    this.txtCreatedDate = txtCreatedDate;
    this.txtInfo = txtInfo;
    this.txtTextDescription = txtTextDescription;
    this.txtTextNameSurname = txtTextNameSurname;
    this.txtVotesCount = txtVotesCount;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedOptionalSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so a parent, when given, only supplies the root's layout params. The
   * root is added by hand when attachToParent is true, and a null parent with true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static RowFeedOptionalSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed_optional_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains every looked-up id. On the first null
   * lookup, control leaves the labeled block with id naming that view.
   */
  @NonNull
  public static RowFeedOptionalSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icnBullet;
      ImageView icnBullet = ViewBindings.findChildViewById(rootView, id);
      if (icnBullet == null) {
        break missingId;
      }

      id = R.id.imgTextProfilePicture;
      CircleImageView imgTextProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgTextProfilePicture == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no id assignment, so this view can never be the one
      // named in the exception. If rootView is not a LinearLayout, the cast throws
      // ClassCastException here, after the first two lookups and before lytInfo is checked.
      LinearLayout lytFeedOptionalSurvey = (LinearLayout) rootView;

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytSurveyOptions;
      LinearLayout lytSurveyOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytSurveyOptions == null) {
        break missingId;
      }

      id = R.id.txtCreatedDate;
      TextView txtCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTextDescription;
      TextView txtTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDescription == null) {
        break missingId;
      }

      id = R.id.txtTextNameSurname;
      TextView txtTextNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtTextNameSurname == null) {
        break missingId;
      }

      id = R.id.txtVotesCount;
      TextView txtVotesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVotesCount == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new RowFeedOptionalSurveyBinding((LinearLayout) rootView, icnBullet, imgTextProfilePicture,
          lytFeedOptionalSurvey, lytInfo, lytSurveyOptions, txtCreatedDate, txtInfo,
          txtTextDescription, txtTextNameSurname, txtVotesCount, viewBottom);
    }
    // Only reached through a break; for example, if txtVotesCount is absent while every earlier
    // lookup succeeded, id still holds R.id.txtVotesCount and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
