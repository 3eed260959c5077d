/*
 * Binds the program_appointment_step layout, which has a ConstraintLayout root, to an object
 * holding its 13 required child views. inflate creates the root and passes it to bind, which looks
 * up each child by id and only then calls the private constructor, so every field of a returned
 * binding is non-null. Three of the fields are typed as plain View, so their lookups accept a view
 * of any class.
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

public final class ProgramAppointmentStepBinding implements ViewBinding {
  /**
   * The same object getRoot returns, and the root that every lookup in bind searches under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMakeAppointment;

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
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so whatever widget carries this id in the layout satisfies the lookup; the same
   * holds for viewConnectionBottom and viewConnectionTop.
   */
  @NonNull
  public final View viewConnection;

  @NonNull
  public final View viewConnectionBottom;

  @NonNull
  public final View viewConnectionTop;

  /**
   * Private; bind is the only caller, and it passes the views in field order.
   */
  private ProgramAppointmentStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMakeAppointment, @NonNull FrameLayout containerImage,
      @NonNull ImageView ivLock, @NonNull ImageView ivProgramState, @NonNull ImageView ivProgramStep,
      @NonNull LinearLayout lytImage, @NonNull TextView tvAppointmentDate,
      @NonNull TextView tvDescription, @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull View viewConnection, @NonNull View viewConnectionBottom,
      @NonNull View viewConnectionTop) {
    this.rootView = rootView;
    this.btnMakeAppointment = btnMakeAppointment;
    this.containerImage = containerImage;
    this.ivLock = ivLock;
    this.ivProgramState = ivProgramState;
    this.ivProgramStep = ivProgramStep;
    this.lytImage = lytImage;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewConnection = viewConnection;
    this.viewConnectionBottom = viewConnectionBottom;
    this.viewConnectionTop = viewConnectionTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramAppointmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramAppointmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value equal to the ConstraintLayout root, which bind
    // casts, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.program_appointment_step, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attaching happens after inflation and before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramAppointmentStepBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each typed lookup throws ClassCastException when the view found has the wrong class; only
      // a missing id leads to the error below.
      id = R.id.btnMakeAppointment;
      Button btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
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

      id = R.id.tvAppointmentDate;
      TextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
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
      // From here on the lookups cannot fail on type, only on absence.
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

      // The root is cast only after all 13 children are found, so a root of another type fails
      // here with ClassCastException.
      return new ProgramAppointmentStepBinding((ConstraintLayout) rootView, btnMakeAppointment,
          containerImage, ivLock, ivProgramState, ivProgramStep, lytImage, tvAppointmentDate,
          tvDescription, tvStep, tvTitle, viewConnection, viewConnectionBottom, viewConnectionTop);
    }
    // For example, if tvStep is missing, the lookups up to tvDescription succeed, id holds
    // R.id.tvStep, and the NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
