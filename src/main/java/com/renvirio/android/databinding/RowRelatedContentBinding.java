/*
 * Ties one row_related_content row to its views: three images, three texts and the row container.
 * inflate builds the row and passes it to bind. bind looks up six views by id and throws at the
 * first absent one. rltContentRow is not looked up but is the RelativeLayout root itself, so it
 * and rootView always hold the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * A complete instance exists only when every required view was found, so callers never need null
 * checks on its fields.
 */
public final class RowRelatedContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final RelativeLayout rltContentRow;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSeriesTitle;

  /**
   * Private; bind is the only caller, and only after each lookup succeeded.
   */
  private RowRelatedContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icnPlay,
      @NonNull ImageView imgMedia, @NonNull ImageView imgSeries,
      @NonNull RelativeLayout rltContentRow, @NonNull TextView txtArticleTitle,
      @NonNull TextView txtDate, @NonNull TextView txtSeriesTitle) {
    this.rootView = rootView;
    this.icnPlay = icnPlay;
    this.imgMedia = imgMedia;
    this.imgSeries = imgSeries;
    this.rltContentRow = rltContentRow;
    this.txtArticleTitle = txtArticleTitle;
    this.txtDate = txtDate;
    this.txtSeriesTitle = txtSeriesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; the row is added by hand below when
    // asked.
    View root = inflater.inflate(R.layout.row_related_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelatedContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.imgMedia;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root that bears the rltContentRow id is
      // cast directly. It can't be missing, but a root of another type throws ClassCastException.
      RelativeLayout rltContentRow = (RelativeLayout) rootView;

      id = R.id.txtArticleTitle;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSeriesTitle;
      TextView txtSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesTitle == null) {
        break missingId;
      }

      // rootView and rltContentRow receive the same cast root.
      return new RowRelatedContentBinding((RelativeLayout) rootView, icnPlay, imgMedia, imgSeries,
          rltContentRow, txtArticleTitle, txtDate, txtSeriesTitle);
    }
    // id names the failed lookup, so a missing txtDate reads "Missing required view with ID:
    // com.renvirio.android:id/txtDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
