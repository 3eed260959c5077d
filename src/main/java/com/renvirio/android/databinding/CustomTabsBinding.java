/*
 * Binds the custom_tabs layout, a ConstraintLayout root with an ImageView and a TextView. inflate
 * builds the tree, and bind looks up rltGroup then txtPopulate and returns both with the root, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CustomTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView rltGroup;

  @NonNull
  public final TextView txtPopulate;

  private CustomTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rltGroup,
      @NonNull TextView txtPopulate) {
    this.rootView = rootView;
    this.rltGroup = rltGroup;
    this.txtPopulate = txtPopulate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rltGroup;
      ImageView rltGroup = ViewBindings.findChildViewById(rootView, id);
      if (rltGroup == null) {
        break missingId;
      }

      id = R.id.txtPopulate;
      TextView txtPopulate = ViewBindings.findChildViewById(rootView, id);
      if (txtPopulate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both children are found.
      return new CustomTabsBinding((ConstraintLayout) rootView, rltGroup, txtPopulate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
