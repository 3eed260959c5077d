/*
 * Binds the persons filter layout to final fields. Its NestedScrollView root holds an empty-state
 * image, an empty-state layout and two RecyclerViews. bind looks up four children, uses the root
 * itself as nstdScrollView, and builds the instance. The inflate methods create the tree and
 * delegate to bind.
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

public final class PersonsFilterFragmentBinding implements ViewBinding {
  /**
   * Same object as nstdScrollView; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final NestedScrollView nstdScrollView;

  @NonNull
  public final RecyclerView personsRecycler;

  @NonNull
  public final RecyclerView personsSearchRecycler;

  private PersonsFilterFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgEmpty, @NonNull RelativeLayout lytEmpty,
      @NonNull NestedScrollView nstdScrollView, @NonNull RecyclerView personsRecycler,
      @NonNull RecyclerView personsSearchRecycler) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nstdScrollView = nstdScrollView;
    this.personsRecycler = personsRecycler;
    this.personsSearchRecycler = personsSearchRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.persons_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonsFilterFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.imgEmpty;
      // Lookups run in field order, so if both imgEmpty and lytEmpty are missing, only imgEmpty is
      // named because the first failure breaks out.
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      // This step sits between lookups but is not one, and id is left at R.id.lytEmpty. A root
      // that is not a NestedScrollView throws ClassCastException here, before the recyclers are
      // searched.
      NestedScrollView nstdScrollView = (NestedScrollView) rootView;

      id = R.id.personsRecycler;
      RecyclerView personsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personsRecycler == null) {
        break missingId;
      }

      id = R.id.personsSearchRecycler;
      // The two recyclers are looked up by different ids, and both must exist for binding to
      // succeed.
      RecyclerView personsSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personsSearchRecycler == null) {
        break missingId;
      }

      // The root is cast again here, and the same instance is passed as both rootView and
      // nstdScrollView.
      return new PersonsFilterFragmentBinding((NestedScrollView) rootView, imgEmpty, lytEmpty,
          nstdScrollView, personsRecycler, personsSearchRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resolved id name, and no partial binding reaches
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
