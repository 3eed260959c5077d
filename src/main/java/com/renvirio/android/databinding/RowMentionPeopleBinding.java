/*
 * Binds the row_mention_people layout, a RelativeLayout holding a circular picture and a name, to
 * typed fields. inflate creates the row and passes its root to bind. bind finds both children by
 * id, or throws naming the first missing one.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMentionPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView profilePictureForMention;

  @NonNull
  public final TextView txtName;

  private RowMentionPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView profilePictureForMention, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.profilePictureForMention = profilePictureForMention;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMentionPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMentionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a later addView rather than by the inflater, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.row_mention_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMentionPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is profilePictureForMention then txtName. If both are absent, the exception
    // reports profilePictureForMention.
    missingId: {
      CircleImageView profilePictureForMention = ViewBindings.findChildViewById(rootView, R.id.profilePictureForMention);
      if (profilePictureForMention == null) {
        id = R.id.profilePictureForMention;
        break missingId;
      }
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }
      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new RowMentionPeopleBinding((RelativeLayout) rootView, profilePictureForMention,
          txtName);
    }
    // The error path is reached only through a break, so id always holds the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
