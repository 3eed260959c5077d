/*
 * Holds typed references to the six public views of the row_friend_list layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind resolves the
 * divider, icon, inner RelativeLayout, picture and name text by ID, using the root as lytFriend. A
 * missing child stops bind with a NullPointerException naming that child, so any binding returned
 * has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icnAdd;

  /**
   * Same object as the root and getRoot(). bind assigns the cast root here rather than searching
   * under it.
   */
  @NonNull
  public final ConstraintLayout lytFriend;

  /**
   * Must be a RelativeLayout. A view of another class with this ID fails the cast in bind instead
   * of being reported as missing.
   */
  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView txtNameSurname;

  private RowFriendListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icnAdd, @NonNull ConstraintLayout lytFriend,
      @NonNull RelativeLayout mainLyt, @NonNull CircleImageView profilePicture,
      @NonNull TextView txtNameSurname) {
    this.rootView = rootView;
    this.divider = divider;
    this.icnAdd = icnAdd;
    this.lytFriend = lytFriend;
    this.mainLyt = mainLyt;
    this.profilePicture = profilePicture;
    this.txtNameSurname = txtNameSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. false defers attaching to the explicit addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendListBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any view class with this ID is accepted; only its
      // absence stops bind.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icnAdd;
      ImageView icnAdd = ViewBindings.findChildViewById(rootView, id);
      if (icnAdd == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once divider and icnAdd have been found.
      ConstraintLayout lytFriend = (ConstraintLayout) rootView;

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      return new RowFriendListBinding((ConstraintLayout) rootView, divider, icnAdd, lytFriend,
          mainLyt, profilePicture, txtNameSurname);
    }
    // id holds the ID whose lookup returned null. getResourceName gives a package:type/entry
    // string, e.g. one ending in "id/profilePicture".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
