/*
 * Holds typed references to the views of an inflated layout whose root is a LinearLayout with a
 * resume button and a RecyclerView. Either inflate overload turns the layout resource into a view
 * tree and passes it to bind. bind resolves the two children by id, in order, and returns the
 * binding, or throws a NullPointerException naming the first id it could not resolve.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class WhatWouldLikeToImproveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final RecyclerView whatWouldGoodAtRecycler;

  private WhatWouldLikeToImproveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResume, @NonNull RecyclerView whatWouldGoodAtRecycler) {
    this.rootView = rootView;
    this.btnResume = btnResume;
    this.whatWouldGoodAtRecycler = whatWouldGoodAtRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatWouldLikeToImproveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatWouldLikeToImproveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, which bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.what_would_like_to_improve_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatWouldLikeToImproveFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception
    int id;
    // Lookups run in order and stop at the first miss: with the button present but the recycler
    // absent, the break leaves id on what_would_good_at_recycler.
    missingId: {
      id = R.id.btn_resume;
      Button btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.what_would_good_at_recycler;
      RecyclerView whatWouldGoodAtRecycler = ViewBindings.findChildViewById(rootView, id);
      if (whatWouldGoodAtRecycler == null) {
        break missingId;
      }

      return new WhatWouldLikeToImproveFragmentBinding((LinearLayout) rootView, btnResume,
          whatWouldGoodAtRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
