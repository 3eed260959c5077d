/*
 * Maps the row_profile_recently_activities layout onto typed fields. inflate builds the view tree
 * and passes its root to bind, which finds each of the eight required children by id and throws a
 * NullPointerException naming the first one it cannot find. The root must be a LinearLayout
 * because bind casts it, and all fields are final and set only through the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowProfileRecentlyActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final CardView lytImage;

  @NonNull
  public final RelativeLayout lytTitle;

  @NonNull
  public final TextView txtActionDesc;

  @NonNull
  public final TextView txtActionText;

  @NonNull
  public final TextView txtActionTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private RowProfileRecentlyActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMedia, @NonNull CardView lytImage, @NonNull RelativeLayout lytTitle,
      @NonNull TextView txtActionDesc, @NonNull TextView txtActionText,
      @NonNull TextView txtActionTitle, @NonNull TextView txtDate, @NonNull View view) {
    this.rootView = rootView;
    this.imgMedia = imgMedia;
    this.lytImage = lytImage;
    this.lytTitle = lytTitle;
    this.txtActionDesc = txtActionDesc;
    this.txtActionText = txtActionText;
    this.txtActionTitle = txtActionTitle;
    this.txtDate = txtDate;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileRecentlyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileRecentlyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can create the root's LayoutParams, but attachToRoot is false so
    // inflate returns the layout's own root and not the parent. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_profile_recently_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileRecentlyActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // The order of the checks decides which name is reported when several views are absent.
    missingId: {
      id = R.id.imgMedia;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.lytImage;
      CardView lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      RelativeLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.txtActionDesc;
      TextView txtActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtActionDesc == null) {
        break missingId;
      }

      id = R.id.txtActionText;
      TextView txtActionText = ViewBindings.findChildViewById(rootView, id);
      if (txtActionText == null) {
        break missingId;
      }

      id = R.id.txtActionTitle;
      TextView txtActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActionTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-id error.
      return new RowProfileRecentlyActivitiesBinding((LinearLayout) rootView, imgMedia, lytImage,
          lytTitle, txtActionDesc, txtActionText, txtActionTitle, txtDate, view);
    }
    // For example, if imgMedia and lytImage are found but lytTitle is not, id still holds
    // R.id.lytTitle and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
