/*
 * Binds the views of the program_water_step layout to typed, public final fields, following the
 * same inflate-then-bind flow as the walk step binding. inflate turns the layout resource into a
 * view, optionally adds it to a parent, and hands it to bind. bind resolves each required child by
 * ID in a fixed order; the first missing one ends the lookup with an exception naming its
 * resource, and when all are present they go to the private constructor. getRoot returns the root
 * ConstraintLayout for the caller to display.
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

public final class ProgramWaterStepBinding implements ViewBinding {
  /**
   * Root view of the layout; not public, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is a descendant of the root resolved in bind; all are non-null once a
   * binding exists, since construction happens only after every lookup succeeds.
   */
  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivProgramState;

  @NonNull
  public final ImageView ivProgramStep;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final ConstraintLayout lytWaterData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterTarget;

  @NonNull
  public final TextView tvWaterTargetDesc;

  @NonNull
  public final TextView tvWaterValue;

  @NonNull
  public final TextView tvWaterValueDesc;

  @NonNull
  public final View viewConnection;

  @NonNull
  public final View viewConnectionBottom;

  @NonNull
  public final View viewConnectionTop;

  /**
   * Declared last, and likewise looked up last in bind, so it is the final ID checked before the
   * constructor runs.
   */
  @NonNull
  public final ProgressBar waterProgress;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees a complete,
   * non-null set of views; each argument is stored once in a final field.
   */
  private ProgramWaterStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerImage, @NonNull ImageView ivAdd, @NonNull ImageView ivLock,
      @NonNull ImageView ivProgramState, @NonNull ImageView ivProgramStep,
      @NonNull ImageView ivReduce, @NonNull LinearLayout lytImage,
      @NonNull ConstraintLayout lytWaterData, @NonNull TextView tvDescription,
      @NonNull TextView tvStep, @NonNull TextView tvTitle, @NonNull TextView tvWaterTarget,
      @NonNull TextView tvWaterTargetDesc, @NonNull TextView tvWaterValue,
      @NonNull TextView tvWaterValueDesc, @NonNull View viewConnection,
      @NonNull View viewConnectionBottom, @NonNull View viewConnectionTop,
      @NonNull ProgressBar waterProgress) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.ivAdd = ivAdd;
    this.ivLock = ivLock;
    this.ivProgramState = ivProgramState;
    this.ivProgramStep = ivProgramStep;
    this.ivReduce = ivReduce;
    this.lytImage = lytImage;
    this.lytWaterData = lytWaterData;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.tvWaterTarget = tvWaterTarget;
    this.tvWaterTargetDesc = tvWaterTargetDesc;
    this.tvWaterValue = tvWaterValue;
    this.tvWaterValueDesc = tvWaterValueDesc;
    this.viewConnection = viewConnection;
    this.viewConnectionBottom = viewConnectionBottom;
    this.viewConnectionTop = viewConnectionTop;
    this.waterProgress = waterProgress;
  }

  /**
   * Same object bind received, typed as ConstraintLayout; callers use it for setContentView,
   * onCreateView or adding to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then carries no layout
   * params from a container.
   */
  @NonNull
  public static ProgramWaterStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true, addView is called on
   * parent.
   */
  @NonNull
  public static ProgramWaterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent, when given, only supplies layout params, and
    // attaching is done separately so that inflate returns the root itself and not parent.
    View root = inflater.inflate(R.layout.program_water_step, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind throws the root has already been placed in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramWaterStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, so one exit
    // handles every missing view.
    missingId: {
      // Before each lookup, id is set to the ID about to be tried, so when a break happens it
      // holds exactly the ID that was not found.
      id = R.id.containerImage;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      // Example: if containerImage is found but no descendant carries ivAdd, the break leaves id
      // equal to R.id.ivAdd, and the message names that entry; no later lookups run.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lytWaterData;
      ConstraintLayout lytWaterData = ViewBindings.findChildViewById(rootView, id);
      if (lytWaterData == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWaterTarget;
      TextView tvWaterTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTarget == null) {
        break missingId;
      }

      id = R.id.tvWaterTargetDesc;
      TextView tvWaterTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTargetDesc == null) {
        break missingId;
      }

      id = R.id.tvWaterValue;
      TextView tvWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterValue == null) {
        break missingId;
      }

      id = R.id.tvWaterValueDesc;
      TextView tvWaterValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterValueDesc == null) {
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

      id = R.id.waterProgress;
      ProgressBar waterProgress = ViewBindings.findChildViewById(rootView, id);
      if (waterProgress == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ProgramWaterStepBinding((ConstraintLayout) rootView, containerImage, ivAdd, ivLock,
          ivProgramState, ivProgramStep, ivReduce, lytImage, lytWaterData, tvDescription, tvStep,
          tvTitle, tvWaterTarget, tvWaterTargetDesc, tvWaterValue, tvWaterValueDesc,
          viewConnection, viewConnectionBottom, viewConnectionTop, waterProgress);
    }
    // Converts the failing numeric ID into its full package:type/entry name, so the message points
    // to the missing view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means a binding either holds every field or does
    // not exist at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
