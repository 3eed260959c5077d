/*
 * Holds typed references to the views of the layout_program_steps layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass its root to bind, and bind also
 * accepts a root the caller has already inflated. bind finds thirteen required child views by id
 * in a fixed order. Only after every lookup succeeds does it cast the root and call the private
 * constructor. If a view is missing, bind throws a NullPointerException naming it, so a binding
 * never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class LayoutProgramStepsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; unlike the other fields, it is
   * not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout containerImage;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivProgramState;

  @NonNull
  public final ImageView ivProgramStep;

  @NonNull
  public final ConstraintLayout lytCurrentStep;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScroll;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and has already ensured that every argument is non-null.
   */
  private LayoutProgramStepsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout containerImage,
      @NonNull View divider, @NonNull ImageView ivProgramState, @NonNull ImageView ivProgramStep,
      @NonNull ConstraintLayout lytCurrentStep, @NonNull LinearLayout lytImage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSteps, @NonNull TextView tvProgress,
      @NonNull TextView tvScroll, @NonNull TextView tvStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.containerImage = containerImage;
    this.divider = divider;
    this.ivProgramState = ivProgramState;
    this.ivProgramStep = ivProgramStep;
    this.lytCurrentStep = lytCurrentStep;
    this.lytImage = lytImage;
    this.progressBar = progressBar;
    this.rvSteps = rvSteps;
    this.tvProgress = tvProgress;
    this.tvScroll = tvScroll;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutProgramStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgramStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without being attached; attaching is done
    // separately below, so root stays the inflated view passed to bind.
    View root = inflater.inflate(R.layout.layout_program_steps, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgramStepsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the code after this block; the block's only normal exit is the
    // return, so reaching that code always means a view was missing.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.containerImage;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.lytCurrentStep;
      ConstraintLayout lytCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (lytCurrentStep == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSteps;
      // Found by id like the others; bind does not check whether an adapter or layout manager is
      // set.
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScroll;
      TextView tvScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll == null) {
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

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // non-LinearLayout root would fail with ClassCastException.
      return new LayoutProgramStepsBinding((LinearLayout) rootView, constraintLayout,
          containerImage, divider, ivProgramState, ivProgramStep, lytCurrentStep, lytImage,
          progressBar, rvSteps, tvProgress, tvScroll, tvStep, tvTitle);
    }
    // id is the id of the first view not found; for example, with progressBar absent, id equals
    // R.id.progressBar and the message ends with its package:id/progressBar name, while rvSteps
    // and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
