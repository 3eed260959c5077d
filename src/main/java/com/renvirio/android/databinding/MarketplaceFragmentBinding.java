/*
 * Gives typed access to seven views of the marketplace_fragment layout below a LinearLayout root,
 * among them an AppBarLayout, a CollapsingToolbarLayout, a TabLayout and a ViewPager2. Callers get
 * an instance through inflate or bind. bind looks the views up in a fixed order and either returns
 * a binding whose fields are all non-null or throws a NullPointerException naming the first
 * missing ID. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

public final class MarketplaceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final ViewPager2 viewPagerMarketplace;

  private MarketplaceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnInfo,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TabLayout tabLayout,
      @NonNull TextView txtLevel, @NonNull TextView txtPoint,
      @NonNull ViewPager2 viewPagerMarketplace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnInfo = btnInfo;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.txtLevel = txtLevel;
    this.txtPoint = txtPoint;
    this.viewPagerMarketplace = viewPagerMarketplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent only for LayoutParams; attaching, when asked for, is
   * done by addView before binding, and needs a non-null parent.
   */
  @NonNull
  public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // The ID resource uses the underscore name collapsing_toolbar while the field is camel case,
      // so this is the one lookup here whose ID does not match its field name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.viewPagerMarketplace;
      // Succeeds only if the view under this ID is a ViewPager2; a view of another class there
      // throws ClassCastException at this assignment.
      ViewPager2 viewPagerMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMarketplace == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to LinearLayout, the type getRoot promises.
      return new MarketplaceFragmentBinding((LinearLayout) rootView, appBarLayout, btnInfo,
          collapsingToolbar, tabLayout, txtLevel, txtPoint, viewPagerMarketplace);
    }
    // If, say, txtPoint is missing, id still holds R.id.txtPoint from the line before its lookup,
    // and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
