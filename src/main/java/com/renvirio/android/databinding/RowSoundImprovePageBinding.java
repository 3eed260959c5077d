/*
 * Inflates the row_sound_improve_page layout and keeps typed references to its root FrameLayout
 * and three children. Both inflate overloads build the view tree and then pass it to bind, which
 * can also be called on a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and constructs the binding only after every lookup has returned a view. The first missing child
 * stops the lookups and raises a NullPointerException that names that child's resource id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSoundImprovePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSoundBackground;

  @NonNull
  public final ProgressBar progressSound;

  @NonNull
  public final TextView txtTitle;

  private RowSoundImprovePageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSoundBackground, @NonNull ProgressBar progressSound,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSoundBackground = imgSoundBackground;
    this.progressSound = progressSound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSoundImprovePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSoundImprovePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so a given parent only supplies
    // layout params for the root, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.row_sound_improve_page, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSoundImprovePageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgSoundBackground;
      ImageView imgSoundBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundBackground == null) {
        break missingId;
      }

      id = R.id.progressSound;
      ProgressBar progressSound = ViewBindings.findChildViewById(rootView, id);
      if (progressSound == null) {
        break missingId;
      }

      id = com.microsoft.identity.msal.R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This point is reached only after all three lookups succeed, and the cast throws
      // ClassCastException if the root passed to bind is not a FrameLayout.
      return new RowSoundImprovePageBinding((FrameLayout) rootView, imgSoundBackground,
          progressSound, txtTitle);
    }
    // At this point id still holds the lookup that failed; for example, if progressSound is
    // absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
