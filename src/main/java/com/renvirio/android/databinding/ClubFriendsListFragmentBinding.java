/*
 * Maps the club_friends_list_fragment layout onto typed fields, so a caller reaches the search
 * icon, search row, search text field, tab strip and pager without looking each one up. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by id among the root's descendants and builds the holder only if all five exist; otherwise it
 * throws a NullPointerException naming the absent id. Fields are final and set once by the private
 * constructor, so a holder always refers to one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

public final class ClubFriendsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icnSearch;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ClubFriendsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnSearch, @NonNull RelativeLayout rltSearch, @NonNull EditText search,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.icnSearch = icnSearch;
    this.rltSearch = rltSearch;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubFriendsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent layout params, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubFriendsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When a parent is given, it only supplies layout params,
    // and the addView below does the single attach.
    View root = inflater.inflate(R.layout.club_friends_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubFriendsListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ClubFriendsListFragmentBinding((ConstraintLayout) rootView, icnSearch, rltSearch,
          search, tabLayout, viewPager);
    }
    // Turns the int id of the failed lookup into its full name, such as
    // com.renvirio.android:id/tabLayout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
