/*
 * Holds typed references to the six public views of the row_gamification_leaderboard layout, whose
 * root is a ConstraintLayout. The inflate overloads produce the tree and pass it to bind. bind
 * uses the root as lytMain and finds the inner RelativeLayout, the profile picture and three text
 * views by ID. The first missing child ends bind with a NullPointerException naming its resource,
 * so every returned binding has all fields set.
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

public final class RowGamificationLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView and getRoot(). bind assigns the root here instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView txtNameSurname;

  @NonNull
  public final TextView txtPoint;

  private RowGamificationLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytMain, @NonNull RelativeLayout mainLyt,
      @NonNull CircleImageView profilePicture, @NonNull TextView ranking,
      @NonNull TextView txtNameSurname, @NonNull TextView txtPoint) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.mainLyt = mainLyt;
    this.profilePicture = profilePicture;
    this.ranking = ranking;
    this.txtNameSurname = txtNameSurname;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGamificationLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGamificationLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.row_gamification_leaderboard, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGamificationLeaderboardBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // Unlike the cast in the other bindings, this one runs before any lookup. A root that is not
      // a ConstraintLayout therefore throws ClassCastException before any child is checked, and
      // before id is first assigned.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      id = R.id.mainLyt;
      // findChildViewById returns null when no view under rootView has the ID. Setting id first
      // lets the code after the block name that ID.
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      return new RowGamificationLeaderboardBinding((ConstraintLayout) rootView, lytMain, mainLyt,
          profilePicture, ranking, txtNameSurname, txtPoint);
    }
    // For a missing txtPoint, for example, getResourceName yields a package:type/entry name ending
    // in "id/txtPoint", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
