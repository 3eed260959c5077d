/*
 * Binds the content_filter_fragment layout, whose NestedScrollView root holds two RecyclerViews
 * plus an ImageView and a RelativeLayout, to typed fields. bind resolves those four children by ID
 * and throws with the name of the first one missing. The root needs no lookup and is stored twice:
 * once as the private root and once as nstdScrollView.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ContentFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView contentListRecycler;

  @NonNull
  public final RecyclerView contentListSearchRecycler;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  /**
   * The same object that getRoot returns, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView nstdScrollView;

  private ContentFilterFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView contentListRecycler,
      @NonNull RecyclerView contentListSearchRecycler, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout lytEmpty, @NonNull NestedScrollView nstdScrollView) {
    this.rootView = rootView;
    this.contentListRecycler = contentListRecycler;
    this.contentListSearchRecycler = contentListSearchRecycler;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nstdScrollView = nstdScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attach is false. addView then attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.contentListRecycler;
      RecyclerView contentListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentListRecycler == null) {
        break missingId;
      }

      id = R.id.contentListSearchRecycler;
      RecyclerView contentListSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentListSearchRecycler == null) {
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

      // Taken from rootView itself by cast rather than looked up, since findChildViewById searches
      // only the root's children. A root of another class throws ClassCastException.
      NestedScrollView nstdScrollView = (NestedScrollView) rootView;

      return new ContentFilterFragmentBinding((NestedScrollView) rootView, contentListRecycler,
          contentListSearchRecycler, imgEmpty, lytEmpty, nstdScrollView);
    }
    // With four lookups, the first absent one in the order above is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
