/*
 * Binds the views of the program_walk_step layout to typed, public final fields so callers can
 * reach each child without repeated lookups. A binding comes from inflate, which inflates the
 * layout and passes the new root to bind, or from calling bind directly on an already inflated
 * view. bind looks up the child views by ID in a fixed order, stops at the first absent one and
 * throws an exception naming it, and otherwise passes every found view to the private constructor.
 * getRoot exposes the root ConstraintLayout so the caller can place it in a view hierarchy.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ProgramWalkStepBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the same
   * view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds a descendant of the root found by ID in bind; none is
   * ever null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivProgramState;

  @NonNull
  public final ImageView ivProgramStep;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final ConstraintLayout lytStepData;

  @NonNull
  public final ProgressBar stepProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepTarget;

  @NonNull
  public final TextView tvStepTargetDesc;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvStepValueDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewConnection;

  @NonNull
  public final View viewConnectionBottom;

  @NonNull
  public final View viewConnectionTop;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view from the same hierarchy; each field is final and assigned once here.
   */
  private ProgramWalkStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerImage, @NonNull ImageView ivLock,
      @NonNull ImageView ivProgramState, @NonNull ImageView ivProgramStep,
      @NonNull LinearLayout lytImage, @NonNull ConstraintLayout lytStepData,
      @NonNull ProgressBar stepProgress, @NonNull TextView tvDescription, @NonNull TextView tvStep,
      @NonNull TextView tvStepTarget, @NonNull TextView tvStepTargetDesc,
      @NonNull TextView tvStepValue, @NonNull TextView tvStepValueDesc, @NonNull TextView tvTitle,
      @NonNull View viewConnection, @NonNull View viewConnectionBottom,
      @NonNull View viewConnectionTop) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.ivLock = ivLock;
    this.ivProgramState = ivProgramState;
    this.ivProgramStep = ivProgramStep;
    this.lytImage = lytImage;
    this.lytStepData = lytStepData;
    this.stepProgress = stepProgress;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
    this.tvStepTarget = tvStepTarget;
    this.tvStepTargetDesc = tvStepTargetDesc;
    this.tvStepValue = tvStepValue;
    this.tvStepValueDesc = tvStepValueDesc;
    this.tvTitle = tvTitle;
    this.viewConnection = viewConnection;
    this.viewConnectionBottom = viewConnectionBottom;
    this.viewConnectionTop = viewConnectionTop;
  }

  /**
   * Returns the root view, for example to pass to setContentView or to return from a fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProgramWalkStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ProgramWalkStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attaching to the next step, so the returned view is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.program_walk_step, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a bind failure happens after the view is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramWalkStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below, with id still holding the ID that failed.
    missingId: {
      // id is overwritten before each lookup, so at any break it names the view that was just
      // tried and not found.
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

      id = R.id.lytStepData;
      ConstraintLayout lytStepData = ViewBindings.findChildViewById(rootView, id);
      if (lytStepData == null) {
        break missingId;
      }

      id = R.id.stepProgress;
      ProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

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

      id = R.id.tvStepTarget;
      TextView tvStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTarget == null) {
        break missingId;
      }

      id = R.id.tvStepTargetDesc;
      TextView tvStepTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTargetDesc == null) {
        break missingId;
      }

      id = R.id.tvStepValue;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tvStepValueDesc;
      TextView tvStepValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValueDesc == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ProgramWalkStepBinding((ConstraintLayout) rootView, containerImage, ivLock,
          ivProgramState, ivProgramStep, lytImage, lytStepData, stepProgress, tvDescription, tvStep,
          tvStepTarget, tvStepTargetDesc, tvStepValue, tvStepValueDesc, tvTitle, viewConnection,
          viewConnectionBottom, viewConnectionTop);
    }
    // Example: if containerImage and ivLock are found but ivProgramState is not, id equals
    // R.id.ivProgramState here, and getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
