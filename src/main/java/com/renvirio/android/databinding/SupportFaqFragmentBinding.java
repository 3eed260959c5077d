/*
 * Wraps the support_faq_fragment layout, exposing its FrameLayout root, the lytSupport FrameLayout
 * and the recyclerFaq RecyclerView as non-null fields. inflate creates the hierarchy and passes it
 * to bind, which resolves lytSupport and then recyclerFaq by id and builds the binding only when
 * both are found.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SupportFaqFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lytSupport;

  @NonNull
  public final RecyclerView recyclerFaq;

  private SupportFaqFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lytSupport, @NonNull RecyclerView recyclerFaq) {
    this.rootView = rootView;
    this.lytSupport = lytSupport;
    this.recyclerFaq = recyclerFaq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; adding it
    // afterwards gives the same attachment while bind still receives the right view.
    View root = inflater.inflate(R.layout.support_faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFaqFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lytSupport;
      FrameLayout lytSupport = ViewBindings.findChildViewById(rootView, id);
      if (lytSupport == null) {
        break missingId;
      }

      id = R.id.recyclerFaq;
      RecyclerView recyclerFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaq == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SupportFaqFragmentBinding((FrameLayout) rootView, lytSupport, recyclerFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message carries the resource name of the last id tried,
    // for example the recyclerFaq entry when lytSupport was found but recyclerFaq was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
