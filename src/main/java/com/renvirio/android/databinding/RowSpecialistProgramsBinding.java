/*
 * Inflates the row_specialist_programs layout and keeps typed references to its root FrameLayout,
 * two images and two text views. The inflate overloads create the view tree and send it through
 * bind, which can also wrap a tree that is already inflated. bind checks the four children in a
 * fixed order and constructs the binding only when every one exists. The first child that cannot
 * be found causes a NullPointerException naming its resource id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSpecialistProgramsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivParticipantsStatus;

  @NonNull
  public final ImageView ivProgramBackground;

  @NonNull
  public final TextView tvProgramCategoryName;

  @NonNull
  public final TextView tvProgramTitle;

  private RowSpecialistProgramsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivParticipantsStatus, @NonNull ImageView ivProgramBackground,
      @NonNull TextView tvProgramCategoryName, @NonNull TextView tvProgramTitle) {
    this.rootView = rootView;
    this.ivParticipantsStatus = ivParticipantsStatus;
    this.ivProgramBackground = ivProgramBackground;
    this.tvProgramCategoryName = tvProgramCategoryName;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialistProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialistProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, and attaching to it happens below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_specialist_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialistProgramsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The ids are checked in this order, so with several children missing, the error names
      // ivParticipantsStatus before any later view.
      id = R.id.ivParticipantsStatus;
      ImageView ivParticipantsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipantsStatus == null) {
        break missingId;
      }

      id = R.id.ivProgramBackground;
      ImageView ivProgramBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramBackground == null) {
        break missingId;
      }

      id = R.id.tvProgramCategoryName;
      TextView tvProgramCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCategoryName == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the cast throws ClassCastException if
      // the root handed to bind is not a FrameLayout.
      return new RowSpecialistProgramsBinding((FrameLayout) rootView, ivParticipantsStatus,
          ivProgramBackground, tvProgramCategoryName, tvProgramTitle);
    }
    // For example, if the two images and tvProgramCategoryName exist but tvProgramTitle does not,
    // id equals R.id.tvProgramTitle and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
