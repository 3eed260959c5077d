/*
 * Binds the views of the clubs_list_fragment layout, rooted in a RelativeLayout, including a
 * search EditText, a TabLayout and a ViewPager2. Unlike the other bindings here, every public
 * field is a descendant found by id, and the root is reached only through getRoot. inflate passes
 * the new root to bind, which either returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

public final class ClubsListFragmentBinding implements ViewBinding {
  /**
   * No public field aliases the root; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytViewPager;

  @NonNull
  public final RecyclerView recyclerSearchClub;

  @NonNull
  public final EditText search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ClubsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lytViewPager, @NonNull RecyclerView recyclerSearchClub,
      @NonNull EditText search, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.lytViewPager = lytViewPager;
    this.recyclerSearchClub = recyclerSearchClub;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind gets the root rather than the
    // parent; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.clubs_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubsListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw; only a full set of views
    // returns from inside it.
    missingId: {
      // The check order decides which id is reported when several are missing, e.g. lytViewPager
      // before viewPager.
      id = R.id.lytViewPager;
      LinearLayout lytViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lytViewPager == null) {
        break missingId;
      }

      id = R.id.recyclerSearchClub;
      RecyclerView recyclerSearchClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchClub == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout, and
      // it runs only after all five lookups have succeeded.
      return new ClubsListFragmentBinding((RelativeLayout) rootView, lytViewPager, recyclerSearchClub,
          search, tabLayout, viewPager);
    }
    // id holds the lookup that failed; its full resource name makes the exception message point to
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
