/*
 * Binds the views of one inflated layout: a LinearLayout root holding a resume button and a
 * RecyclerView. The inflate overloads build the view tree from the layout resource and hand it to
 * bind. bind looks up both children by id, then either returns a binding holding all three views
 * or throws, naming the first child it could not find.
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

public final class WhatAreYouGoodAtFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final RecyclerView whatAreYouGoodAtRecycler;

  private WhatAreYouGoodAtFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResume, @NonNull RecyclerView whatAreYouGoodAtRecycler) {
    this.rootView = rootView;
    this.btnResume = btnResume;
    this.whatAreYouGoodAtRecycler = whatAreYouGoodAtRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatAreYouGoodAtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatAreYouGoodAtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout's own root rather than
    // the parent. The parent is still passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.what_are_you_good_at_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatAreYouGoodAtFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.btn_resume;
      Button btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.what_are_you_good_at_recycler;
      RecyclerView whatAreYouGoodAtRecycler = ViewBindings.findChildViewById(rootView, id);
      if (whatAreYouGoodAtRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new WhatAreYouGoodAtFragmentBinding((LinearLayout) rootView, btnResume,
          whatAreYouGoodAtRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
