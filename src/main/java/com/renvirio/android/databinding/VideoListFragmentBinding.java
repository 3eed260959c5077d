/*
 * Binds the tree of R.layout.video_list_fragment to five required views: a search EditText, a
 * LinearLayout, a RecyclerView, a TabLayout and a ViewPager2. inflate builds the tree and hands
 * its root to bind; bind checks each id beneath a LinearLayout root in field order and throws on
 * the first one absent, so every field of a returned instance is set.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

public final class VideoListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout lytViewPager;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerVideo;

  /**
   * Private, so an instance only comes from bind after all five lookups have passed.
   */
  private VideoListFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout lytViewPager, @NonNull RecyclerView recyclerVideo,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPagerVideo) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.lytViewPager = lytViewPager;
    this.recyclerVideo = recyclerVideo;
    this.tabLayout = tabLayout;
    this.viewPagerVideo = viewPagerVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params yet still
    // returns the new root, which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lytViewPager;
      LinearLayout lytViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lytViewPager == null) {
        break missingId;
      }

      id = R.id.recyclerVideo;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      // R.id.tabLayout is the same id used by VideoChallengeDetailFragmentBinding; each lookup
      // searches only its own root's subtree, so the two layouts do not interfere.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerVideo;
      ViewPager2 viewPagerVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException here.
      return new VideoListFragmentBinding((LinearLayout) rootView, edtSearch, lytViewPager,
          recyclerVideo, tabLayout, viewPagerVideo);
    }
    // Example: if edtSearch is present but lytViewPager is not, id holds R.id.lytViewPager here
    // and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
