/*
 * Wraps the program_survey_step layout, a step row with a button named btnJoinSurvey, and exposes
 * its views as typed fields. inflate creates the tree and always finishes through bind; bind also
 * accepts a tree inflated elsewhere. bind looks up each child by ID in a fixed order, starting
 * with the button, and throws a NullPointerException naming the first absent one. When all are
 * present it builds an immutable holder. As in the content step, one field, lytSurvey, is the root
 * itself rather than a child.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Holds one survey step tree; create it only through inflate or bind so the non-null guarantees on
 * every field hold.
 */
@SuppressWarnings("unused")
public final class ProgramSurveyStepBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view "btnJoinSurvey".
   */
  @NonNull
  public final Button btnJoinSurvey;

  /**
   * The view "containerImage".
   */
  @NonNull
  public final FrameLayout containerImage;

  /**
   * The view "ivLock".
   */
  @NonNull
  public final ImageView ivLock;

  /**
   * The view "ivProgramState".
   */
  @NonNull
  public final ImageView ivProgramState;

  /**
   * The view "ivProgramStep".
   */
  @NonNull
  public final ImageView ivProgramStep;

  /**
   * The view "lytImage".
   */
  @NonNull
  public final LinearLayout lytImage;

  /**
   * The view "lytSurvey".
   */
  @NonNull
  public final ConstraintLayout lytSurvey;

  /**
   * The view "tvDescription".
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * The view "tvStep".
   */
  @NonNull
  public final TextView tvStep;

  /**
   * The view "tvTitle".
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view "viewConnection".
   */
  @NonNull
  public final View viewConnection;

  /**
   * The view "viewConnectionBottom".
   */
  @NonNull
  public final View viewConnectionBottom;

  /**
   * The view "viewConnectionTop".
   */
  @NonNull
  public final View viewConnectionTop;

  /**
   * bind passes the root for both rootView and lytSurvey, so these two fields always hold the same
   * object.
   */
  private ProgramSurveyStepBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJoinSurvey,
      @NonNull FrameLayout containerImage, @NonNull ImageView ivLock,
      @NonNull ImageView ivProgramState, @NonNull ImageView ivProgramStep,
      @NonNull LinearLayout lytImage, @NonNull ConstraintLayout lytSurvey,
      @NonNull TextView tvDescription, @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull View viewConnection, @NonNull View viewConnectionBottom,
      @NonNull View viewConnectionTop) {
    this.rootView = rootView;
    this.btnJoinSurvey = btnJoinSurvey;
    this.containerImage = containerImage;
    this.ivLock = ivLock;
    this.ivProgramState = ivProgramState;
    this.ivProgramStep = ivProgramStep;
    this.lytImage = lytImage;
    this.lytSurvey = lytSurvey;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewConnection = viewConnection;
    this.viewConnectionBottom = viewConnectionBottom;
    this.viewConnectionTop = viewConnectionTop;
  }

  /**
   * Returns the same ConstraintLayout instance as the lytSurvey field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramSurveyStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without a container's layout params; call the
    // three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramSurveyStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // must receive, not the parent.
    View root = inflater.inflate(R.layout.program_survey_step, parent, false);
    // Attaching happens here, after inflation; requesting it with a null parent throws when
    // addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Verifies every required child exists before constructing anything, reporting at most one
   * missing ID per failure.
   */
  @NonNull
  public static ProgramSurveyStepBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the block knows which view failed.
    int id;
    missingId: {
      id = R.id.btnJoinSurvey;
      // The button is checked first, so its absence is reported before any other missing view; a
      // view with this ID that is not a Button fails on assignment with ClassCastException.
      Button btnJoinSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinSurvey == null) {
        break missingId;
      }

      id = R.id.containerImage;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivProgramState;
      ImageView ivProgramState = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramState == null) {
        break missingId;
      }

      id = R.id.ivProgramStep;
      ImageView ivProgramStep = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramStep == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      // The root serves as lytSurvey, so it is cast rather than looked up; a root of any other
      // type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout lytSurvey = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewConnection;
      View viewConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewConnection == null) {
        break missingId;
      }

      id = R.id.viewConnectionBottom;
      View viewConnectionBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectionBottom == null) {
        break missingId;
      }

      id = R.id.viewConnectionTop;
      View viewConnectionTop = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectionTop == null) {
        break missingId;
      }

      // Only reachable when every lookup succeeded; the second cast of rootView gives the root
      // field the same instance as lytSurvey.
      return new ProgramSurveyStepBinding((ConstraintLayout) rootView, btnJoinSurvey,
          containerImage, ivLock, ivProgramState, ivProgramStep, lytImage, lytSurvey,
          tvDescription, tvStep, tvTitle, viewConnection, viewConnectionBottom,
          viewConnectionTop);
    }
    // The name comes from the ID left in id by the failed lookup, for example one ending in
    // "id/btnJoinSurvey" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only way bind signals failure; it never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
