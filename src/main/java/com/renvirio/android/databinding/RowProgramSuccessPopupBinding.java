/*
 * Binds the row_program_success_popup layout, whose root is a ConstraintLayout, to three typed
 * children: an image, a RelativeLayout and a title TextView. inflate creates the tree and passes
 * it to bind. bind checks the three children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowProgramSuccessPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccessPopup;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Only bind constructs instances, and only after all three lookups succeed.
   */
  private RowProgramSuccessPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccessPopup, @NonNull RelativeLayout mainLyt,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.ivSuccessPopup = ivSuccessPopup;
    this.mainLyt = mainLyt;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgramSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_* attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgramSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build LayoutParams, while false for attachToRoot keeps the
    // inflated root as the return value. The explicit addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_program_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgramSuccessPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id still set to that view's id.
    missingId: {
      id = R.id.ivSuccessPopup;
      ImageView ivSuccessPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessPopup == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast.
      return new RowProgramSuccessPopupBinding((ConstraintLayout) rootView, ivSuccessPopup,
          mainLyt, tvSuccessTitle);
    }
    // For example, if mainLyt is absent, id is R.id.mainLyt and its full resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
