/*
 * Holds typed references to the views of the row_media_challenge_medialist layout: a play icon, a
 * challenge image, a circular user photo and a user name text. Both inflate methods end in bind,
 * which resolves each child once and passes them to the private constructor, so the public fields
 * never change afterward.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMediaChallengeMedialistBinding implements ViewBinding {
  /**
   * Root of the row and the value of getRoot; bind casts the incoming view to RelativeLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView imgChallenge;

  @NonNull
  public final CircleImageView imgUserPhoto;

  @NonNull
  public final TextView txtUserName;

  private RowMediaChallengeMedialistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icnPlay, @NonNull ImageView imgChallenge,
      @NonNull CircleImageView imgUserPhoto, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.icnPlay = icnPlay;
    this.imgChallenge = imgChallenge;
    this.imgUserPhoto = imgUserPhoto;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaChallengeMedialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaChallengeMedialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation; the root is attached separately
    // below, so attachToParent set to true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.row_media_challenge_medialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaChallengeMedialistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.imgChallenge;
      ImageView imgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge == null) {
        break missingId;
      }

      id = R.id.imgUserPhoto;
      CircleImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all four views were found. For example, if icnPlay itself is absent, the
      // break happens with id at R.id.icnPlay, the other three are never searched, and the
      // exception names that id.
      return new RowMediaChallengeMedialistBinding((RelativeLayout) rootView, icnPlay, imgChallenge,
          imgUserPhoto, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
