/*
 * Holds direct references to the views of the row_person layout so a person row can be filled in
 * without searching its view tree again. Instances come only from bind, either called directly on
 * an inflated root or reached through the inflate methods after they inflate the layout. bind
 * resolves eight children by id in a fixed order and hands them, with the root, to the private
 * constructor, or throws naming the first missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class RowPersonBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollowUnfollow;

  @NonNull
  public final ImageView icnMessage;

  @NonNull
  public final RelativeLayout lytRight;

  @NonNull
  public final View lytView;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtNameSurname;

  private RowPersonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollowUnfollow,
      @NonNull ImageView icnMessage, @NonNull RelativeLayout lytRight, @NonNull View lytView,
      @NonNull RelativeLayout mainLyt, @NonNull CircleImageView profilePicture,
      @NonNull TextView txtInfo, @NonNull TextView txtNameSurname) {
    this.rootView = rootView;
    this.btnFollowUnfollow = btnFollowUnfollow;
    this.icnMessage = icnMessage;
    this.lytRight = lytRight;
    this.lytView = lytView;
    this.mainLyt = mainLyt;
    this.profilePicture = profilePicture;
    this.txtInfo = txtInfo;
    this.txtNameSurname = txtNameSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static RowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root, and the addView below does the attaching.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.row_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Every failed lookup leaves id set to the view that was not found, and reaching the return
    // means all eight were found. If icnMessage is absent, btnFollowUnfollow has already passed,
    // id is R.id.icnMessage, and the message ends in id/icnMessage.
    missingId: {
      id = R.id.btnFollowUnfollow;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing there has the id.
      Button btnFollowUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUnfollow == null) {
        break missingId;
      }

      id = R.id.icnMessage;
      ImageView icnMessage = ViewBindings.findChildViewById(rootView, id);
      if (icnMessage == null) {
        break missingId;
      }

      id = R.id.lytRight;
      RelativeLayout lytRight = ViewBindings.findChildViewById(rootView, id);
      if (lytRight == null) {
        break missingId;
      }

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

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowPersonBinding((ConstraintLayout) rootView, btnFollowUnfollow, icnMessage,
          lytRight, lytView, mainLyt, profilePicture, txtInfo, txtNameSurname);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
