/*
 * Holds direct references to the four child views of the row_profile_club layout, whose root is a
 * CardView. The inflate methods inflate the layout and pass the root to bind. bind looks up the
 * two images and two texts by id, in order, and either builds the binding or throws naming the
 * first one not found.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowProfileClubBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView txtClubName;

  @NonNull
  public final TextView txtParticipantsCount;

  /**
   * Private, so bind is the only caller, and it calls this only after all four lookups succeed.
   */
  private RowProfileClubBinding(@NonNull CardView rootView, @NonNull ImageView imgClub,
      @NonNull ImageView imgUser, @NonNull TextView txtClubName,
      @NonNull TextView txtParticipantsCount) {
    this.rootView = rootView;
    this.imgClub = imgClub;
    this.imgUser = imgUser;
    this.txtClubName = txtClubName;
    this.txtParticipantsCount = txtParticipantsCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.row_profile_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileClubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If imgUser is missing, imgClub has already passed, id stays R.id.imgUser, and the message
    // ends in id/imgUser; the text views are never checked.
    missingId: {
      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txtClubName;
      TextView txtClubName = ViewBindings.findChildViewById(rootView, id);
      if (txtClubName == null) {
        break missingId;
      }

      id = R.id.txtParticipantsCount;
      TextView txtParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtParticipantsCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new RowProfileClubBinding((CardView) rootView, imgClub, imgUser, txtClubName,
          txtParticipantsCount);
    }
    // getResourceName yields the package:id/name form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
