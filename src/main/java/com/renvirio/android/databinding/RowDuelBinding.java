/*
 * Binds a row layout holding two circular user photos, two name text views, a flag image with its
 * text and two relative layouts to typed view references. The inflate methods build the view tree
 * and pass its root to bind, which resolves the children by id and stops at the first missing one
 * with an exception. One field, duelMainLyt, is the root view itself and is never looked up, so
 * bind checks eight ids though the class exposes nine views. Every instance therefore holds all
 * nine references.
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

public final class RowDuelBinding implements ViewBinding {
  /**
   * Same object as duelMainLyt; both come from casting the one root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView duelFlag;

  @NonNull
  public final RelativeLayout duelMainLyt;

  @NonNull
  public final TextView firstUserName;

  @NonNull
  public final TextView flagDuelText;

  /**
   * Circular image view type from an external library; the view under this id must be of that
   * type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgFirstUserPhoto;

  @NonNull
  public final CircleImageView imgSecondUserPhoto;

  @NonNull
  public final RelativeLayout rltDuelFlag;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final TextView secondUserName;

  private RowDuelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView duelFlag,
      @NonNull RelativeLayout duelMainLyt, @NonNull TextView firstUserName,
      @NonNull TextView flagDuelText, @NonNull CircleImageView imgFirstUserPhoto,
      @NonNull CircleImageView imgSecondUserPhoto, @NonNull RelativeLayout rltDuelFlag,
      @NonNull RelativeLayout rltTop, @NonNull TextView secondUserName) {
    this.rootView = rootView;
    this.duelFlag = duelFlag;
    this.duelMainLyt = duelMainLyt;
    this.firstUserName = firstUserName;
    this.flagDuelText = flagDuelText;
    this.imgFirstUserPhoto = imgFirstUserPhoto;
    this.imgSecondUserPhoto = imgSecondUserPhoto;
    this.rltDuelFlag = rltDuelFlag;
    this.rltTop = rltTop;
    this.secondUserName = secondUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDuelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the returned view is the row root that bind expects; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.row_duel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDuelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.duelFlag;
      ImageView duelFlag = ViewBindings.findChildViewById(rootView, id);
      if (duelFlag == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no break here; id still holds
      // the duelFlag id until the next assignment replaces it.
      RelativeLayout duelMainLyt = (RelativeLayout) rootView;

      id = R.id.firstUserName;
      TextView firstUserName = ViewBindings.findChildViewById(rootView, id);
      if (firstUserName == null) {
        break missingId;
      }

      id = R.id.flagDuelText;
      TextView flagDuelText = ViewBindings.findChildViewById(rootView, id);
      if (flagDuelText == null) {
        break missingId;
      }

      id = R.id.imgFirstUserPhoto;
      CircleImageView imgFirstUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstUserPhoto == null) {
        break missingId;
      }

      id = R.id.imgSecondUserPhoto;
      CircleImageView imgSecondUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondUserPhoto == null) {
        break missingId;
      }

      id = R.id.rltDuelFlag;
      RelativeLayout rltDuelFlag = ViewBindings.findChildViewById(rootView, id);
      if (rltDuelFlag == null) {
        break missingId;
      }

      id = R.id.rltTop;
      RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, id);
      if (rltTop == null) {
        break missingId;
      }

      id = R.id.secondUserName;
      TextView secondUserName = ViewBindings.findChildViewById(rootView, id);
      if (secondUserName == null) {
        break missingId;
      }

      return new RowDuelBinding((RelativeLayout) rootView, duelFlag, duelMainLyt, firstUserName,
          flagDuelText, imgFirstUserPhoto, imgSecondUserPhoto, rltDuelFlag, rltTop, secondUserName);
    }
    // If, say, rltTop is absent, id was set to R.id.rltTop just before the break, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
