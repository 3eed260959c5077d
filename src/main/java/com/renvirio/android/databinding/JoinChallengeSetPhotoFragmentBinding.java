/*
 * Holds typed references to the views of the join_challenge_set_photo_fragment layout, whose root
 * is a FrameLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which finds each required view by id
 * in a fixed order and hands them to the private constructor. The object's fields are final and
 * set once. If any required view is absent, bind throws a NullPointerException naming that view's
 * resource id instead of returning a partial binding.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renvirio.android.R;

public final class JoinChallengeSetPhotoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * fragmentContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final ImageView eventPhoto;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView icn;

  @NonNull
  public final ImageView icnBack;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final AppBarLayout navBar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtMessageCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller; it stores each argument as given and relies on bind
   * having already rejected nulls.
   */
  private JoinChallengeSetPhotoFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull CardView cardView, @NonNull EditText edtDesc, @NonNull ImageView eventPhoto,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView icn, @NonNull ImageView icnBack,
      @NonNull ImageView imgThumbnail, @NonNull Button joinButton, @NonNull LinearLayout lytImage,
      @NonNull RelativeLayout mainLyt, @NonNull AppBarLayout navBar, @NonNull TextView txtInfo,
      @NonNull TextView txtInfoTitle, @NonNull TextView txtMessageCount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardView = cardView;
    this.edtDesc = edtDesc;
    this.eventPhoto = eventPhoto;
    this.fragmentContainer = fragmentContainer;
    this.icn = icn;
    this.icnBack = icnBack;
    this.imgThumbnail = imgThumbnail;
    this.joinButton = joinButton;
    this.lytImage = lytImage;
    this.mainLyt = mainLyt;
    this.navBar = navBar;
    this.txtInfo = txtInfo;
    this.txtInfoTitle = txtInfoTitle;
    this.txtMessageCount = txtMessageCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static JoinChallengeSetPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinChallengeSetPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets it build the root's layout params from that
    // parent without attaching it; attaching by hand below keeps root as the new view, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.join_challenge_set_photo_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinChallengeSetPhotoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below; the block can only
    // otherwise end through the return, so code after it runs only when a view was not found.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtDesc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.eventPhoto;
      ImageView eventPhoto = ViewBindings.findChildViewById(rootView, id);
      if (eventPhoto == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a FrameLayout throws ClassCastException here,
      // before the later views are searched.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.icn;
      ImageView icn = ViewBindings.findChildViewById(rootView, id);
      if (icn == null) {
        break missingId;
      }

      id = R.id.icnBack;
      ImageView icnBack = ViewBindings.findChildViewById(rootView, id);
      if (icnBack == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtMessageCount;
      TextView txtMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new JoinChallengeSetPhotoFragmentBinding((FrameLayout) rootView, btnRetry, cardView,
          edtDesc, eventPhoto, fragmentContainer, icn, icnBack, imgThumbnail, joinButton, lytImage,
          mainLyt, navBar, txtInfo, txtInfoTitle, txtMessageCount, txtTitle);
    }
    // id still holds the last id assigned before the break; for example, if btnRetry and cardView
    // are found but edtDesc is not, id is R.id.edtDesc and the message ends with its name in
    // package:id/edtDesc form, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
