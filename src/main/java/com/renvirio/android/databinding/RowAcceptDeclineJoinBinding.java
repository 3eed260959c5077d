/*
 * Keeps typed references to the views of the row_accept_decline_join layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up six
 * descendants by id and throws at the first one missing. It takes lytFriend from the root itself
 * rather than by lookup.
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

public final class RowAcceptDeclineJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icnAccept;

  @NonNull
  public final ImageView icnReject;

  /**
   * Same object as the private root, so lytFriend and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout lytFriend;

  /**
   * Declared as plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View lytView;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView txtNameSurname;

  private RowAcceptDeclineJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnAccept, @NonNull ImageView icnReject,
      @NonNull ConstraintLayout lytFriend, @NonNull View lytView, @NonNull RelativeLayout mainLyt,
      @NonNull CircleImageView profilePicture, @NonNull TextView txtNameSurname) {
    this.rootView = rootView;
    this.icnAccept = icnAccept;
    this.icnReject = icnReject;
    this.lytFriend = lytFriend;
    this.lytView = lytView;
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
  public static RowAcceptDeclineJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcceptDeclineJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the following addView does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_accept_decline_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcceptDeclineJoinBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return with id still naming the absent view.
    missingId: {
      id = R.id.icnAccept;
      ImageView icnAccept = ViewBindings.findChildViewById(rootView, id);
      if (icnAccept == null) {
        break missingId;
      }

      id = R.id.icnReject;
      ImageView icnReject = ViewBindings.findChildViewById(rootView, id);
      if (icnReject == null) {
        break missingId;
      }

      // The root view itself is the lytFriend layout
      ConstraintLayout lytFriend = (ConstraintLayout) rootView;

      // lytFriend's cast runs before this lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException there, before the remaining four lookups.
      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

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

      // rootView is passed twice, as the root and as lytFriend, both cast to ConstraintLayout.
      return new RowAcceptDeclineJoinBinding((ConstraintLayout) rootView, icnAccept, icnReject,
          lytFriend, lytView, mainLyt, profilePicture, txtNameSurname);
    }
    // For example, if mainLyt is absent, the message ends with the "package:id/mainLyt" name that
    // getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
