/*
 * Binds the fragment_sound_list_view_pager layout, a RelativeLayout root with one required
 * RecyclerView, to typed fields. inflate produces the tree and bind looks up the single child, so
 * the only outcomes are a full instance or an exception naming recyclerSoundViewPager.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class FragmentSoundListViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerSoundViewPager;

  private FragmentSoundListViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerSoundViewPager) {
    this.rootView = rootView;
    this.recyclerSoundViewPager = recyclerSoundViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundListViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundListViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sound_list_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundListViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, a break can only mean recyclerSoundViewPager is absent among the root's
    // children.
    missingId: {
      id = R.id.recyclerSoundViewPager;
      RecyclerView recyclerSoundViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSoundViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSoundListViewPagerBinding((RelativeLayout) rootView,
          recyclerSoundViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
