/*
 * Binds the views of the row_feed_ten_star_survey layout, which includes a Button and an
 * IndicatorSeekBar from an external widget library, to typed fields. inflate builds the layout and
 * hands the root to bind. bind looks up eleven children by id, reuses the root as
 * lytFeedOptionalSurvey, and either constructs the binding or throws naming the first missing id.
 * All fields are final, so one binding always describes one view tree.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFeedTenStarSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ImageView icnBullet;

  @NonNull
  public final CircleImageView imgTextProfilePicture;

  /**
   * Same object as rootView: bind takes it from the root, not by id, so it has no lookup of its
   * own and is never reported missing.
   */
  @NonNull
  public final LinearLayout lytFeedOptionalSurvey;

  @NonNull
  public final LinearLayout lytInfo;

  /**
   * The view under tenStarSeekBar must be an IndicatorSeekBar or a subclass, or the typed
   * assignment in bind throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final IndicatorSeekBar tenStarSeekBar;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSurveyVotes;

  @NonNull
  public final TextView txtTextDescription;

  @NonNull
  public final TextView txtTextNameSurname;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after all eleven lookups succeed, so every field is non-null. rootView
   * and lytFeedOptionalSurvey get the same object, and the argument order in bind must match this
   * list.
   */
  private RowFeedTenStarSurveyBinding(@NonNull LinearLayout rootView, @NonNull Button btnRate,
      @NonNull ImageView icnBullet, @NonNull CircleImageView imgTextProfilePicture,
      @NonNull LinearLayout lytFeedOptionalSurvey, @NonNull LinearLayout lytInfo,
      @NonNull IndicatorSeekBar tenStarSeekBar, @NonNull TextView txtCreatedDate,
      @NonNull TextView txtInfo, @NonNull TextView txtSurveyVotes,
      @NonNull TextView txtTextDescription, @NonNull TextView txtTextNameSurname,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.icnBullet = icnBullet;
    this.imgTextProfilePicture = imgTextProfilePicture;
    this.lytFeedOptionalSurvey = lytFeedOptionalSurvey;
    this.lytInfo = lytInfo;
    this.tenStarSeekBar = tenStarSeekBar;
    this.txtCreatedDate = txtCreatedDate;
    this.txtInfo = txtInfo;
    this.txtSurveyVotes = txtSurveyVotes;
    this.txtTextDescription = txtTextDescription;
    this.txtTextNameSurname = txtTextNameSurname;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedTenStarSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because inflation never attaches. The root is added by
   * hand if attachToParent is true, before bind runs, so a failed bind still leaves the root in
   * parent. A null parent with true throws NullPointerException at addView.
   */
  @NonNull
  public static RowFeedTenStarSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed_ten_star_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already-inflated tree without inflating again; rootView must be a LinearLayout
   * containing every id below.
   */
  @NonNull
  public static RowFeedTenStarSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // btnRate is checked first, and the order of the lookups decides which id reaches the
      // message when several views are absent.
      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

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

      // Cast without a lookup or id assignment; a root that is not a LinearLayout throws
      // ClassCastException here, after three lookups have already passed.
      LinearLayout lytFeedOptionalSurvey = (LinearLayout) rootView;

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.tenStarSeekBar;
      IndicatorSeekBar tenStarSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tenStarSeekBar == null) {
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

      id = R.id.txtSurveyVotes;
      TextView txtSurveyVotes = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyVotes == null) {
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

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new RowFeedTenStarSurveyBinding((LinearLayout) rootView, btnRate, icnBullet,
          imgTextProfilePicture, lytFeedOptionalSurvey, lytInfo, tenStarSeekBar, txtCreatedDate,
          txtInfo, txtSurveyVotes, txtTextDescription, txtTextNameSurname, viewBottom);
    }
    // Reached only through a break; for example, if tenStarSeekBar is missing, id holds
    // R.id.tenStarSeekBar and getResourceName supplies its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
