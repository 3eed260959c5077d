/*
 * Inflates the row_specialist_feed layout and holds typed references to its root FrameLayout, a
 * photo image and two text views. Both inflate overloads create the tree and then rely on bind,
 * which also accepts a tree created by other code. bind resolves each child by id in sequence and
 * constructs the binding only on full success. A missing child makes bind throw a
 * NullPointerException that carries that child's resource name.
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

public final class RowSpecialistFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSpecialistPhoto;

  @NonNull
  public final TextView txtSpecialistName;

  @NonNull
  public final TextView txtSpecialistType;

  private RowSpecialistFeedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSpecialistPhoto, @NonNull TextView txtSpecialistName,
      @NonNull TextView txtSpecialistType) {
    this.rootView = rootView;
    this.imgSpecialistPhoto = imgSpecialistPhoto;
    this.txtSpecialistName = txtSpecialistName;
    this.txtSpecialistType = txtSpecialistType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialistFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialistFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies the root's layout params, and
    // joining the parent is done by the explicit addView below.
    View root = inflater.inflate(R.layout.row_specialist_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialistFeedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block to the throw below, which skips the constructor
    // entirely.
    missingId: {
      id = R.id.imgSpecialistPhoto;
      ImageView imgSpecialistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialistPhoto == null) {
        break missingId;
      }

      id = R.id.txtSpecialistName;
      TextView txtSpecialistName = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistName == null) {
        break missingId;
      }

      id = R.id.txtSpecialistType;
      TextView txtSpecialistType = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistType == null) {
        break missingId;
      }

      // This line runs only when all three views were found, and the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new RowSpecialistFeedBinding((FrameLayout) rootView, imgSpecialistPhoto,
          txtSpecialistName, txtSpecialistType);
    }
    // For example, when imgSpecialistPhoto is found but txtSpecialistName is not, id equals
    // R.id.txtSpecialistName and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
