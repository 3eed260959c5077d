/*
 * Binds the row_program_list layout to six typed children under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind looks the children up in a fixed order: cvImage,
 * divider, ivProgram, ivState, tvCategory, tvDescription. The first lookup that returns null ends
 * the search and is reported by its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowProgramListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private RowProgramListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImage,
      @NonNull View divider, @NonNull ImageView ivProgram, @NonNull ImageView ivState,
      @NonNull TextView tvCategory, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.divider = divider;
    this.ivProgram = ivProgram;
    this.ivState = ivState;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root is not attached, and its layout_* attributes
    // get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back. Attachment is done
    // separately, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgramListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path. Because id is
    // written before each search, it always holds the id of the failing view.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new RowProgramListBinding((RelativeLayout) rootView, cvImage, divider, ivProgram,
          ivState, tvCategory, tvDescription);
    }
    // For example, if only ivState is absent, the first three lookups succeed, id is R.id.ivState,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
