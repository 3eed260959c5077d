/*
 * Holds direct references to the twelve child views of the row_popular_programs layout, whose root
 * is a RelativeLayout. The inflate methods inflate the layout and pass the root to bind, and bind
 * may also be called on a root inflated elsewhere. bind resolves the twelve children by id in
 * declaration order and calls the private constructor only when every lookup succeeds. Otherwise
 * it throws, naming the first id not found. Fields are final, so each binding keeps the same views
 * for its lifetime.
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

public final class RowPopularProgramsBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView challengeFlag;

  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final TextView commentInfo;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView icnComment;

  @NonNull
  public final ImageView icnStep;

  @NonNull
  public final ImageView icnUser;

  @NonNull
  public final RelativeLayout imageMain;

  @NonNull
  public final LinearLayout lytUser;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final TextView userCountInfo;

  /**
   * Private, so every instance comes from bind, which calls it only after all twelve lookups
   * returned non-null views.
   */
  private RowPopularProgramsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView challengeFlag, @NonNull ImageView challengeImage,
      @NonNull TextView commentInfo, @NonNull TextView flagText, @NonNull ImageView icnComment,
      @NonNull ImageView icnStep, @NonNull ImageView icnUser, @NonNull RelativeLayout imageMain,
      @NonNull LinearLayout lytUser, @NonNull RelativeLayout rltFlag, @NonNull TextView stepInfo,
      @NonNull TextView userCountInfo) {
    this.rootView = rootView;
    this.challengeFlag = challengeFlag;
    this.challengeImage = challengeImage;
    this.commentInfo = commentInfo;
    this.flagText = flagText;
    this.icnComment = icnComment;
    this.icnStep = icnStep;
    this.icnUser = icnUser;
    this.imageMain = imageMain;
    this.lytUser = lytUser;
    this.rltFlag = rltFlag;
    this.stepInfo = stepInfo;
    this.userCountInfo = userCountInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static RowPopularProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopularProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params, while false keeps the root detached.
    // The addView below attaches it only on request, and throws NullPointerException if parent is
    // null at that point.
    View root = inflater.inflate(R.layout.row_popular_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopularProgramsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first failure. If stepInfo, the eleventh, is missing, the first ten
    // pass, id stays R.id.stepInfo, userCountInfo is never checked, and the message ends in
    // id/stepInfo.
    missingId: {
      id = R.id.challengeFlag;
      // The assignment to ImageView throws ClassCastException if the view carrying this id is of
      // another type; the same holds for each typed lookup below.
      ImageView challengeFlag = ViewBindings.findChildViewById(rootView, id);
      if (challengeFlag == null) {
        break missingId;
      }

      id = R.id.challengeImage;
      ImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.commentInfo;
      TextView commentInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentInfo == null) {
        break missingId;
      }

      id = R.id.flagText;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.icnComment;
      ImageView icnComment = ViewBindings.findChildViewById(rootView, id);
      if (icnComment == null) {
        break missingId;
      }

      id = R.id.icnStep;
      ImageView icnStep = ViewBindings.findChildViewById(rootView, id);
      if (icnStep == null) {
        break missingId;
      }

      id = R.id.icnUser;
      ImageView icnUser = ViewBindings.findChildViewById(rootView, id);
      if (icnUser == null) {
        break missingId;
      }

      id = R.id.imageMain;
      RelativeLayout imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.lytUser;
      LinearLayout lytUser = ViewBindings.findChildViewById(rootView, id);
      if (lytUser == null) {
        break missingId;
      }

      id = R.id.rltFlag;
      RelativeLayout rltFlag = ViewBindings.findChildViewById(rootView, id);
      if (rltFlag == null) {
        break missingId;
      }

      id = R.id.stepInfo;
      TextView stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
        break missingId;
      }

      id = R.id.userCountInfo;
      TextView userCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (userCountInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RowPopularProgramsBinding((RelativeLayout) rootView, challengeFlag, challengeImage,
          commentInfo, flagText, icnComment, icnStep, icnUser, imageMain, lytUser, rltFlag,
          stepInfo, userCountInfo);
    }
    // getResourceName gives the package:id/name form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
