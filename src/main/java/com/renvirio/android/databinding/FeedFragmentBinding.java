/*
 * Provides typed fields for the eight required views of the feed_fragment layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing root to bind. bind resolves every child by id in sequence and halts at the
 * first that is absent, throwing with that child's resource name. When all resolve, a new instance
 * keeps the root and the children, and none of the fields change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class FeedFragmentBinding implements ViewBinding {
  /**
   * getRoot hands back this reference, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnEdit;

  @NonNull
  public final ImageView icnImage;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final NestedScrollView nstdScrollView;

  @NonNull
  public final RecyclerView rcylerFeed;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final TextView txtSearch;

  private FeedFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icnEdit,
      @NonNull ImageView icnImage, @NonNull ImageView imgEmpty, @NonNull RelativeLayout lytEmpty,
      @NonNull NestedScrollView nstdScrollView, @NonNull RecyclerView rcylerFeed,
      @NonNull RelativeLayout rltSearch, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.icnEdit = icnEdit;
    this.icnImage = icnImage;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nstdScrollView = nstdScrollView;
    this.rcylerFeed = rcylerFeed;
    this.rltSearch = rltSearch;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.feed_fragment, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from icnEdit through txtSearch. The first null result breaks out with id set to
    // that view. If rcylerFeed and txtSearch are both missing, only rcylerFeed is reported.
    missingId: {
      id = R.id.icnEdit;
      ImageView icnEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnEdit == null) {
        break missingId;
      }

      id = R.id.icnImage;
      ImageView icnImage = ViewBindings.findChildViewById(rootView, id);
      if (icnImage == null) {
        break missingId;
      }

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

      id = R.id.nstdScrollView;
      NestedScrollView nstdScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nstdScrollView == null) {
        break missingId;
      }

      id = R.id.rcylerFeed;
      RecyclerView rcylerFeed = ViewBindings.findChildViewById(rootView, id);
      if (rcylerFeed == null) {
        break missingId;
      }

      id = R.id.rltSearch;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Only reached once all eight children are present. The root must be a RelativeLayout for
      // the cast.
      return new FeedFragmentBinding((RelativeLayout) rootView, icnEdit, icnImage, imgEmpty,
          lytEmpty, nstdScrollView, rcylerFeed, rltSearch, txtSearch);
    }
    // Resolves the numeric id to a resource name, so the exception points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
