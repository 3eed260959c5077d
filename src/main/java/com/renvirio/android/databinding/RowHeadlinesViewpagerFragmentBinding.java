/*
 * Binds a headline page layout with a ConstraintLayout root holding an image view and two text
 * views. inflate loads the layout, optionally adds it to a parent, and hands the root to bind;
 * bind can also be called on a root inflated elsewhere. bind searches for each child in turn and,
 * if any is missing, throws with that view's resource name instead of returning a partial binding.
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

/**
 * binds the views of a headline page with an image, a day and a description
 * */

public final class RowHeadlinesViewpagerFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which callers pass to a container or return as the page's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDescription;

  private RowHeadlinesViewpagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHeader, @NonNull TextView txtDay, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.txtDay = txtDay;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root carries no layout params
   * from any container.
   */
  @NonNull
  public static RowHeadlinesViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeadlinesViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below by addView, so attachToParent
    // true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.row_headlines_viewpager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeadlinesViewpagerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id in the outer variable first, so leaving this block early leaves
    // the id of the first missing view behind.
    missingId: {
      id = R.id.imgHeader;
      // findChildViewById infers its return type from this assignment, so a view of another class
      // under this id throws ClassCastException here.
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout fails at this
      // point.
      return new RowHeadlinesViewpagerFragmentBinding((ConstraintLayout) rootView, imgHeader, txtDay,
          txtDescription);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
