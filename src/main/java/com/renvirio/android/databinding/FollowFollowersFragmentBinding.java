/*
 * Wraps the follow_followers_fragment layout, a RelativeLayout root with an empty-state image and
 * layout and a list, in typed fields. inflate builds the tree and delegates to bind. bind looks up
 * the three children in order and throws with the resource name of the first absent one. When all
 * three are present, it returns a new instance holding them with the root.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class FollowFollowersFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final RecyclerView personsRecycler;

  private FollowFollowersFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull RelativeLayout lytEmpty,
      @NonNull RecyclerView personsRecycler) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.personsRecycler = personsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFollowersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFollowersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the view is added to parent only by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_followers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFollowersFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is imgEmpty, lytEmpty, personsRecycler. If imgEmpty is missing, the later two are
    // never searched and imgEmpty is reported.
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.personsRecycler;
      RecyclerView personsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personsRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FollowFollowersFragmentBinding((RelativeLayout) rootView, imgEmpty, lytEmpty,
          personsRecycler);
    }
    // Converts the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
