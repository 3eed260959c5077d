/*
 * Binds the gamification_summary_fragment layout, a screen with a collapsing app bar, an icon and
 * header, a points label, and a tab strip paired with a ViewPager2. inflate creates the tree and
 * passes it to bind, which verifies all seven children in a fixed order before building the
 * binding through the private constructor. After construction every public field is non-null and
 * final, so views can be read straight from the binding without further lookups.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class GamificationSummaryFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must keep a LinearLayout as its top-level
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The field is camel-cased, but the resource id it is found by is collapsing_toolbar. A failed
   * lookup therefore reports collapsing_toolbar in the message, not this field name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView icnGamification;

  @NonNull
  public final RelativeLayout rltSummaryHeader;

  @NonNull
  public final TabLayout tabLayoutGamification;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final ViewPager2 viewPagerGamification;

  /**
   * Receives only views that bind has already found, so none of the seven arguments is null in
   * practice.
   */
  private GamificationSummaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView icnGamification, @NonNull RelativeLayout rltSummaryHeader,
      @NonNull TabLayout tabLayoutGamification, @NonNull TextView txtPoint,
      @NonNull ViewPager2 viewPagerGamification) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.icnGamification = icnGamification;
    this.rltSummaryHeader = rltSummaryHeader;
    this.tabLayoutGamification = tabLayoutGamification;
    this.txtPoint = txtPoint;
    this.viewPagerGamification = viewPagerGamification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView step below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gamification_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationSummaryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // With seven required views, a layout missing several reports only the earliest in this
    // sequence. For example, if tabLayoutGamification and viewPagerGamification are both absent,
    // only tabLayoutGamification is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.icnGamification;
      ImageView icnGamification = ViewBindings.findChildViewById(rootView, id);
      if (icnGamification == null) {
        break missingId;
      }

      id = R.id.rltSummaryHeader;
      RelativeLayout rltSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltSummaryHeader == null) {
        break missingId;
      }

      id = R.id.tabLayoutGamification;
      TabLayout tabLayoutGamification = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGamification == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.viewPagerGamification;
      ViewPager2 viewPagerGamification = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGamification == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast relies on rootView being the
      // layout's LinearLayout root.
      return new GamificationSummaryFragmentBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbar, icnGamification, rltSummaryHeader, tabLayoutGamification, txtPoint,
          viewPagerGamification);
    }
    // id holds the last id tried, which is the one that failed, and getResourceName gives its full
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
