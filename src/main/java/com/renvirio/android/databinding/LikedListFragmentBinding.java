/*
 * Binds the liked_list_fragment layout to typed fields. inflate builds the tree under a
 * ConstraintLayout root and calls bind, which looks up imgEmpty, likedListRecycler and lytEmpty in
 * that order. bind then passes them, with the root, to the private constructor. A missing view
 * ends in a NullPointerException naming its id. Otherwise the caller gets one holder whose fields
 * and getRoot all point into the same inflated tree.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class LikedListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView likedListRecycler;

  @NonNull
  public final RelativeLayout lytEmpty;

  private LikedListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView likedListRecycler, @NonNull RelativeLayout lytEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.likedListRecycler = likedListRecycler;
    this.lytEmpty = lytEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent only shapes the layout params, and the
    // attachment below requires parent to be non-null.
    View root = inflater.inflate(R.layout.liked_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikedListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run imgEmpty, then likedListRecycler, then lytEmpty. If both the image and the
    // layout are absent, the error names imgEmpty.
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.likedListRecycler;
      RecyclerView likedListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likedListRecycler == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new LikedListFragmentBinding((ConstraintLayout) rootView, imgEmpty, likedListRecycler,
          lytEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
