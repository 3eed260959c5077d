/*
 * Holds typed references to the four public views of the row_friend layout. The inflate overloads
 * build the tree and pass it to bind. bind finds the icon, the profile picture and the name text
 * by ID and uses the root LinearLayout as lytFriend, throwing a NullPointerException that names
 * the first child it cannot find.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnAdd;

  @NonNull
  public final CircleImageView imgProfilePicture;

  /**
   * Not searched for: bind stores the root here, so it is the same LinearLayout that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout lytFriend;

  @NonNull
  public final TextView txtNameSurname;

  private RowFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView icnAdd,
      @NonNull CircleImageView imgProfilePicture, @NonNull LinearLayout lytFriend,
      @NonNull TextView txtNameSurname) {
    this.rootView = rootView;
    this.icnAdd = icnAdd;
    this.imgProfilePicture = imgProfilePicture;
    this.lytFriend = lytFriend;
    this.txtNameSurname = txtNameSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens in the addView call below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.row_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.icnAdd;
      // findChildViewById returns null when no view under rootView carries the ID. id is set first
      // so a failure can be reported by name.
      ImageView icnAdd = ViewBindings.findChildViewById(rootView, id);
      if (icnAdd == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      CircleImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      // The root is cast between the second and third lookup, so a non-LinearLayout root throws
      // ClassCastException once icnAdd and imgProfilePicture have been found.
      LinearLayout lytFriend = (LinearLayout) rootView;

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      return new RowFriendBinding((LinearLayout) rootView, icnAdd, imgProfilePicture, lytFriend,
          txtNameSurname);
    }
    // Converts the failing ID to its package:type/entry name, e.g. a name ending in
    // "id/txtNameSurname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
