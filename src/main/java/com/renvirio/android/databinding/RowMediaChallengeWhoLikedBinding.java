/*
 * Binds the row_media_challenge_who_liked layout to typed fields for a row that shows a user
 * picture, name, time and like details. inflate builds the tree and delegates to bind. bind takes
 * lytMain from the root itself and then looks up six children by id, stopping at the first one
 * missing. Because lytMain is the root, it and getRoot() refer to the same ConstraintLayout.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All nine fields are final and are filled only through bind, so a returned instance never holds a
 * null view.
 */
public final class RowMediaChallengeWhoLikedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final View lytView;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltMain;

  @NonNull
  public final RelativeLayout rltPersonLikes;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  private RowMediaChallengeWhoLikedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytMain, @NonNull View lytView,
      @NonNull CircleImageView profilePicture, @NonNull RelativeLayout rltMain,
      @NonNull RelativeLayout rltPersonLikes, @NonNull TextView txtLikes, @NonNull TextView txtTime,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.lytView = lytView;
    this.profilePicture = profilePicture;
    this.rltMain = rltMain;
    this.rltPersonLikes = rltPersonLikes;
    this.txtLikes = txtLikes;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaChallengeWhoLikedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a container. The root is created unattached and
    // gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaChallengeWhoLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the row's layout_width and
    // layout_height meaningful. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.row_media_challenge_who_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaChallengeWhoLikedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // lytMain is not looked up by id: it is the root view cast directly. A root of any other
      // type fails here with ClassCastException before any child lookup runs.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;
      // Each lookup searches only the root's children, in this order. So if both lytView and
      // txtTime were absent, the error would name lytView.
      View lytView = ViewBindings.findChildViewById(rootView, R.id.lytView);
      if (lytView == null) {
        id = R.id.lytView;
        break missingId;
      }
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, R.id.profilePicture);
      if (profilePicture == null) {
        id = R.id.profilePicture;
        break missingId;
      }
      RelativeLayout rltMain = ViewBindings.findChildViewById(rootView, R.id.rltMain);
      if (rltMain == null) {
        id = R.id.rltMain;
        break missingId;
      }
      RelativeLayout rltPersonLikes = ViewBindings.findChildViewById(rootView, R.id.rltPersonLikes);
      if (rltPersonLikes == null) {
        id = R.id.rltPersonLikes;
        break missingId;
      }
      TextView txtLikes = ViewBindings.findChildViewById(rootView, R.id.txtLikes);
      if (txtLikes == null) {
        id = R.id.txtLikes;
        break missingId;
      }
      TextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txtTime);
      if (txtTime == null) {
        id = R.id.txtTime;
        break missingId;
      }
      TextView txtUserName = ViewBindings.findChildViewById(rootView, R.id.txtUserName);
      if (txtUserName == null) {
        id = R.id.txtUserName;
        break missingId;
      }
      return new RowMediaChallengeWhoLikedBinding((ConstraintLayout) rootView, lytMain, lytView,
          profilePicture, rltMain, rltPersonLikes, txtLikes, txtTime, txtUserName);
    }
    // The numeric id from the failed step is resolved to its resource name so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
