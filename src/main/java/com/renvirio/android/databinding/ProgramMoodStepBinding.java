/*
 * Wraps the program_mood_step layout, a step row with five mood images and a layout named
 * lytUnSelectedMood, and gives callers typed access to them. inflate builds the tree from the
 * layout resource and then relies on bind, which can also wrap a tree inflated elsewhere. bind
 * checks seventeen child views one at a time in a fixed order. The first one missing stops the
 * process with a NullPointerException carrying its resource name. When all are found, the private
 * constructor stores them together with the root that getRoot returns.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one mood step tree; all eighteen fields are final and non-null, fixed at construction and
 * never reassigned.
 */
@SuppressWarnings("unused")
public final class ProgramMoodStepBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * The view "ivMood1".
   */
  @NonNull
  public final ImageView ivMood1;

  /**
   * The view "ivMood2".
   */
  @NonNull
  public final ImageView ivMood2;

  /**
   * The view "ivMood3".
   */
  @NonNull
  public final ImageView ivMood3;

  /**
   * The view "ivMood4".
   */
  @NonNull
  public final ImageView ivMood4;

  /**
   * The view "ivMood5".
   */
  @NonNull
  public final ImageView ivMood5;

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
   * The view "lytUnSelectedMood".
   */
  @NonNull
  public final LinearLayout lytUnSelectedMood;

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
   * Eighteen parameters, nine of them ImageView or LinearLayout in runs of the same type, so
   * argument order must be kept exactly in step with the call in bind.
   */
  private ProgramMoodStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerImage, @NonNull ImageView ivLock, @NonNull ImageView ivMood1,
      @NonNull ImageView ivMood2, @NonNull ImageView ivMood3, @NonNull ImageView ivMood4,
      @NonNull ImageView ivMood5, @NonNull ImageView ivProgramState,
      @NonNull ImageView ivProgramStep, @NonNull LinearLayout lytImage,
      @NonNull LinearLayout lytUnSelectedMood, @NonNull TextView tvDescription,
      @NonNull TextView tvStep, @NonNull TextView tvTitle, @NonNull View viewConnection,
      @NonNull View viewConnectionBottom, @NonNull View viewConnectionTop) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.ivLock = ivLock;
    this.ivMood1 = ivMood1;
    this.ivMood2 = ivMood2;
    this.ivMood3 = ivMood3;
    this.ivMood4 = ivMood4;
    this.ivMood5 = ivMood5;
    this.ivProgramState = ivProgramState;
    this.ivProgramStep = ivProgramStep;
    this.lytImage = lytImage;
    this.lytUnSelectedMood = lytUnSelectedMood;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewConnection = viewConnection;
    this.viewConnectionBottom = viewConnectionBottom;
    this.viewConnectionTop = viewConnectionTop;
  }

  /**
   * Returns the root ConstraintLayout; all other fields are views found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramMoodStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramMoodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root; parent, when given,
    // only supplies layout params at this point.
    View root = inflater.inflate(R.layout.program_mood_step, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent is accepted as
    // long as attaching is not requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view by ID under rootView; the order of checks decides which missing ID is
   * reported when more than one is absent.
   */
  @NonNull
  public static ProgramMoodStepBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can name the view that failed without keeping a
    // separate list.
    int id;
    // The labelled block gives all seventeen null checks one shared exit to the error code below
    // instead of a throw after each lookup.
    missingId: {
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

      // The five mood images are fetched one by one in order 1 to 5; if ivMood3, ivMood4 and
      // ivMood5 were all absent, only ivMood3 would be named.
      id = R.id.ivMood1;
      ImageView ivMood1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood1 == null) {
        break missingId;
      }

      id = R.id.ivMood2;
      ImageView ivMood2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood2 == null) {
        break missingId;
      }

      id = R.id.ivMood3;
      ImageView ivMood3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood3 == null) {
        break missingId;
      }

      id = R.id.ivMood4;
      ImageView ivMood4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood4 == null) {
        break missingId;
      }

      id = R.id.ivMood5;
      ImageView ivMood5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood5 == null) {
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

      id = R.id.lytUnSelectedMood;
      // lytUnSelectedMood is a LinearLayout like lytImage; a different widget type in the layout
      // under this ID throws ClassCastException on assignment, not the missing-view exception.
      LinearLayout lytUnSelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (lytUnSelectedMood == null) {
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

      // Reached only when all seventeen lookups returned non-null; the root is cast here, so a
      // non-ConstraintLayout root fails at this point.
      return new ProgramMoodStepBinding((ConstraintLayout) rootView, containerImage, ivLock,
          ivMood1, ivMood2, ivMood3, ivMood4, ivMood5, ivProgramState, ivProgramStep, lytImage,
          lytUnSelectedMood, tvDescription, tvStep, tvTitle, viewConnection, viewConnectionBottom,
          viewConnectionTop);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null, so the
    // name points at the first gap in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, because callers use the @NonNull fields without
    // checking them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
