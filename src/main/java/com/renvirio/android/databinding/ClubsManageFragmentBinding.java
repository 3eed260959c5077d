/*
 * Holds typed references to the nine views of the clubs_manage_fragment layout, whose top view is
 * a LinearLayout. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind resolves each id in a
 * fixed order. It either builds the instance through the private constructor or throws naming the
 * first id it could not find, so a constructed binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ClubsManageFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot. bind casts it to LinearLayout, so a layout with
   * another type of top view fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChallengeCreateIcon;

  @NonNull
  public final ImageView imgEventCreateIcon;

  @NonNull
  public final ImageView imgWebinarCreateIcon;

  @NonNull
  public final RelativeLayout rltCreateChallenge;

  @NonNull
  public final RelativeLayout rltCreateEvent;

  @NonNull
  public final RelativeLayout rltCreateWebinar;

  @NonNull
  public final TextView txtChallengeCreateTitle;

  @NonNull
  public final TextView txtEventCreateTitle;

  @NonNull
  public final TextView txtWebinarCreateTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
   * the NonNull promise on the public fields.
   */
  private ClubsManageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChallengeCreateIcon, @NonNull ImageView imgEventCreateIcon,
      @NonNull ImageView imgWebinarCreateIcon, @NonNull RelativeLayout rltCreateChallenge,
      @NonNull RelativeLayout rltCreateEvent, @NonNull RelativeLayout rltCreateWebinar,
      @NonNull TextView txtChallengeCreateTitle, @NonNull TextView txtEventCreateTitle,
      @NonNull TextView txtWebinarCreateTitle) {
    this.rootView = rootView;
    this.imgChallengeCreateIcon = imgChallengeCreateIcon;
    this.imgEventCreateIcon = imgEventCreateIcon;
    this.imgWebinarCreateIcon = imgWebinarCreateIcon;
    this.rltCreateChallenge = rltCreateChallenge;
    this.rltCreateEvent = rltCreateEvent;
    this.rltCreateWebinar = rltCreateWebinar;
    this.txtChallengeCreateTitle = txtChallengeCreateTitle;
    this.txtEventCreateTitle = txtEventCreateTitle;
    this.txtWebinarCreateTitle = txtWebinarCreateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the layout's top view, so
   * a caller that adds this root somewhere later must supply layout parameters itself.
   */
  @NonNull
  public static ClubsManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubsManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets parent supply layout parameters for the
    // root, while inflate still returns the layout's own root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.clubs_manage_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubsManageFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below, with its id still held in `id`.
    int id;
    // Example: if imgEventCreateIcon and txtWebinarCreateTitle were both absent, the break after
    // the second lookup leaves id at R.id.imgEventCreateIcon, and that is the only name reported.
    missingId: {
      id = R.id.imgChallengeCreateIcon;
      // The result is assigned to the declared type through an unchecked generic cast, so a view
      // of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      ImageView imgChallengeCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeCreateIcon == null) {
        break missingId;
      }

      id = R.id.imgEventCreateIcon;
      ImageView imgEventCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEventCreateIcon == null) {
        break missingId;
      }

      id = R.id.imgWebinarCreateIcon;
      ImageView imgWebinarCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWebinarCreateIcon == null) {
        break missingId;
      }

      id = R.id.rltCreateChallenge;
      RelativeLayout rltCreateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rltCreateChallenge == null) {
        break missingId;
      }

      id = R.id.rltCreateEvent;
      RelativeLayout rltCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (rltCreateEvent == null) {
        break missingId;
      }

      id = R.id.rltCreateWebinar;
      RelativeLayout rltCreateWebinar = ViewBindings.findChildViewById(rootView, id);
      if (rltCreateWebinar == null) {
        break missingId;
      }

      id = R.id.txtChallengeCreateTitle;
      TextView txtChallengeCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCreateTitle == null) {
        break missingId;
      }

      id = R.id.txtEventCreateTitle;
      TextView txtEventCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventCreateTitle == null) {
        break missingId;
      }

      id = R.id.txtWebinarCreateTitle;
      TextView txtWebinarCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWebinarCreateTitle == null) {
        break missingId;
      }

      return new ClubsManageFragmentBinding((LinearLayout) rootView, imgChallengeCreateIcon,
          imgEventCreateIcon, imgWebinarCreateIcon, rltCreateChallenge, rltCreateEvent,
          rltCreateWebinar, txtChallengeCreateTitle, txtEventCreateTitle, txtWebinarCreateTitle);
    }
    // getResourceName turns the int id into its package:type/entry text, such as
    // package:id/rltCreateEvent, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
