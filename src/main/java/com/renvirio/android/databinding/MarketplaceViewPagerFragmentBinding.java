/*
 * Binds the marketplace_view_pager_fragment layout, a NestedScrollView root with an ImageView, a
 * RelativeLayout and a RecyclerView below it. Inflating goes through bind, which finds those three
 * by ID and throws a NullPointerException naming the first one missing. The root itself is stored
 * both as rootView and as marketplaceNested.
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

public final class MarketplaceViewPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView marketplaceNested;

  @NonNull
  public final RecyclerView recyclerMarketplace;

  private MarketplaceViewPagerFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgEmpty, @NonNull RelativeLayout lytEmpty,
      @NonNull NestedScrollView marketplaceNested, @NonNull RecyclerView recyclerMarketplace) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.marketplaceNested = marketplaceNested;
    this.recyclerMarketplace = recyclerMarketplace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_view_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceViewPagerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // No lookup for marketplaceNested because the root fills this role; the cast is the only way
      // this step can fail, with a ClassCastException if bind gets a view of another class.
      NestedScrollView marketplaceNested = (NestedScrollView) rootView;

      // recyclerMarketplace is searched only after imgEmpty and lytEmpty were both found; any
      // earlier break skips it.
      id = R.id.recyclerMarketplace;
      RecyclerView recyclerMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarketplace == null) {
        break missingId;
      }

      return new MarketplaceViewPagerFragmentBinding((NestedScrollView) rootView, imgEmpty,
          lytEmpty, marketplaceNested, recyclerMarketplace);
    }
    // The message is built from whichever of the three IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
