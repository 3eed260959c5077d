/*
 * Binds the person list layout to final fields. Its ConstraintLayout root holds a search icon, a
 * relative layout, an EditText, a RecyclerView, a TabLayout and a ViewPager2. The inflate methods
 * build the view tree and pass its root to bind. bind looks up all six children in order and
 * throws on the first one that is absent, so a constructed binding always has every field set.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

public final class PersonListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icnSearch;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView searchListRecyler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PersonListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnSearch, @NonNull RelativeLayout rltSearch, @NonNull EditText search,
      @NonNull RecyclerView searchListRecyler, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.icnSearch = icnSearch;
    this.rltSearch = rltSearch;
    this.search = search;
    this.searchListRecyler = searchListRecyler;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to generate layout params for the root. Because attachToRoot
    // is false, the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.person_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonListFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.icnSearch;
      ImageView icnSearch = ViewBindings.findChildViewById(rootView, id);
      if (icnSearch == null) {
        break missingId;
      }

      id = R.id.rltSearch;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      id = R.id.search;
      // findChildViewById returns its result through a generic cast, so a view with this id that
      // is not an EditText throws ClassCastException at this assignment rather than returning
      // null.
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchListRecyler;
      RecyclerView searchListRecyler = ViewBindings.findChildViewById(rootView, id);
      if (searchListRecyler == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast to ConstraintLayout is the last
      // check.
      return new PersonListFragmentBinding((ConstraintLayout) rootView, icnSearch, rltSearch,
          search, searchListRecyler, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
