/*
 * Wraps the row_club_medium layout, a RelativeLayout root with ten children: three ImageViews, a
 * CircleImageView, three TextViews, a LinearLayout, a nested RelativeLayout and a plain View.
 * Callers inflate a new row or pass an inflated one to bind, which resolves the ten IDs one after
 * another and builds the holder only when none is missing. After construction the fields are final
 * and non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowClubMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView challengeFlag;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView icnAdd;

  @NonNull
  public final ImageView imgClub;

  /**
   * Typed as CircleImageView, so the view with this ID in the layout must be that class or a
   * subclass; any other class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgCreatedProfilePic;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final TextView txtClubTitle;

  @NonNull
  public final TextView txtCreatedNameSurname;

  /**
   * view2 is held only as a base View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private RowClubMediumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView challengeFlag,
      @NonNull TextView flagText, @NonNull ImageView icnAdd, @NonNull ImageView imgClub,
      @NonNull CircleImageView imgCreatedProfilePic, @NonNull LinearLayout lytImage,
      @NonNull RelativeLayout rltFlag, @NonNull TextView txtClubTitle,
      @NonNull TextView txtCreatedNameSurname, @NonNull View view2) {
    this.rootView = rootView;
    this.challengeFlag = challengeFlag;
    this.flagText = flagText;
    this.icnAdd = icnAdd;
    this.imgClub = imgClub;
    this.imgCreatedProfilePic = imgCreatedProfilePic;
    this.lytImage = lytImage;
    this.rltFlag = rltFlag;
    this.txtClubTitle = txtClubTitle;
    this.txtCreatedNameSurname = txtCreatedNameSurname;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClubMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the row is not attached and its root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClubMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new row rather than parent, and bind needs
    // that row as its root; attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_club_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClubMediumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before searching, so a break leaves id pointing at the first
    // missing child; with flagText absent, the eight lookups after it never run.
    missingId: {
      id = R.id.challengeFlag;
      ImageView challengeFlag = ViewBindings.findChildViewById(rootView, id);
      if (challengeFlag == null) {
        break missingId;
      }

      id = R.id.flagText;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.icnAdd;
      ImageView icnAdd = ViewBindings.findChildViewById(rootView, id);
      if (icnAdd == null) {
        break missingId;
      }

      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgCreatedProfilePic;
      CircleImageView imgCreatedProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgCreatedProfilePic == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.rltFlag;
      RelativeLayout rltFlag = ViewBindings.findChildViewById(rootView, id);
      if (rltFlag == null) {
        break missingId;
      }

      id = R.id.txtClubTitle;
      TextView txtClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClubTitle == null) {
        break missingId;
      }

      id = R.id.txtCreatedNameSurname;
      TextView txtCreatedNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedNameSurname == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new RowClubMediumBinding((RelativeLayout) rootView, challengeFlag, flagText, icnAdd,
          imgClub, imgCreatedProfilePic, lytImage, rltFlag, txtClubTitle, txtCreatedNameSurname,
          view2);
    }
    // getResourceName renders id as a package:id/entry string, so that example reports
    // ":id/flagText"; the exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
