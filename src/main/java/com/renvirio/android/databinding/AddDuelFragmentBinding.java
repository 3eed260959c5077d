/*
 * Binds the add_duel_fragment layout, a ConstraintLayout root with eight required children: three
 * RelativeLayouts, three TextViews, an ImageView and a Button. Both inflate methods inflate the
 * layout and hand the root to bind. bind looks up each child by id in field order and calls the
 * private constructor only when none is missing. Otherwise it throws a NullPointerException whose
 * message names the first missing id.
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

public final class AddDuelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView dateDuelStart;

  @NonNull
  public final RelativeLayout duelTime;

  @NonNull
  public final RelativeLayout lytDuelStartDate;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView titleChallenge;

  @NonNull
  public final TextView txtDuelTime;

  /**
   * Private, so that bind is the only path to an instance and every stored reference has already
   * passed its null check.
   */
  private AddDuelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull TextView dateDuelStart,
      @NonNull RelativeLayout duelTime, @NonNull RelativeLayout lytDuelStartDate,
      @NonNull RelativeLayout mainLyt, @NonNull Button nextButton,
      @NonNull TextView titleChallenge, @NonNull TextView txtDuelTime) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.dateDuelStart = dateDuelStart;
    this.duelTime = duelTime;
    this.lytDuelStartDate = lytDuelStartDate;
    this.mainLyt = mainLyt;
    this.nextButton = nextButton;
    this.titleChallenge = titleChallenge;
    this.txtDuelTime = txtDuelTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDuelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDuelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned directly for bind. The optional addView
    // afterwards attaches it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_duel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDuelFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Recording the id before each lookup is what lets the code after the block report which
      // view failed.
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.dateDuelStart;
      TextView dateDuelStart = ViewBindings.findChildViewById(rootView, id);
      if (dateDuelStart == null) {
        break missingId;
      }

      id = R.id.duelTime;
      RelativeLayout duelTime = ViewBindings.findChildViewById(rootView, id);
      if (duelTime == null) {
        break missingId;
      }

      id = R.id.lytDuelStartDate;
      RelativeLayout lytDuelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDuelStartDate == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titleChallenge;
      TextView titleChallenge = ViewBindings.findChildViewById(rootView, id);
      if (titleChallenge == null) {
        break missingId;
      }

      id = R.id.txtDuelTime;
      TextView txtDuelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDuelTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast here, so a ViewGroup root
      // other than a ConstraintLayout throws ClassCastException at this point.
      return new AddDuelFragmentBinding((ConstraintLayout) rootView, arrowRight, dateDuelStart,
          duelTime, lytDuelStartDate, mainLyt, nextButton, titleChallenge, txtDuelTime);
    }
    // Example: if arrowRight, dateDuelStart and duelTime are found but lytDuelStartDate is not,
    // the block is left with id set to R.id.lytDuelStartDate, and the message names that resource
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
