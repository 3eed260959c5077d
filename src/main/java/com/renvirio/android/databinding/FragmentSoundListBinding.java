/*
 * Binds the fragment_sound_list layout, a LinearLayout at the top holding five required children,
 * to typed fields. inflate creates the tree and delegates to bind. bind finds each child by id in
 * field order and either returns a complete instance or throws with the name of the first id it
 * could not find.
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

public final class FragmentSoundListBinding implements ViewBinding {
  /**
   * The outermost LinearLayout, reached through getRoot. bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Found by id below the root, so it is a different LinearLayout from rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout lytViewPagerSound;

  @NonNull
  public final RecyclerView recyclerSound;

  @NonNull
  public final TabLayout tabLayoutSound;

  @NonNull
  public final ViewPager2 viewPagerSound;

  private FragmentSoundListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout lytViewPagerSound, @NonNull RecyclerView recyclerSound,
      @NonNull TabLayout tabLayoutSound, @NonNull ViewPager2 viewPagerSound) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.lytViewPagerSound = lytViewPagerSound;
    this.recyclerSound = recyclerSound;
    this.tabLayoutSound = tabLayoutSound;
    this.viewPagerSound = viewPagerSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the value returned is the layout's own root, which bind expects, and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_sound_list, parent, false);
    // The caller's parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run edtSearch, lytViewPagerSound, recyclerSound, tabLayoutSound, viewPagerSound. If
    // both recyclerSound and viewPagerSound are absent, only recyclerSound is reported.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lytViewPagerSound;
      LinearLayout lytViewPagerSound = ViewBindings.findChildViewById(rootView, id);
      if (lytViewPagerSound == null) {
        break missingId;
      }

      id = R.id.recyclerSound;
      RecyclerView recyclerSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSound == null) {
        break missingId;
      }

      id = R.id.tabLayoutSound;
      TabLayout tabLayoutSound = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSound == null) {
        break missingId;
      }

      id = R.id.viewPagerSound;
      ViewPager2 viewPagerSound = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSound == null) {
        break missingId;
      }

      // Runs only after all five children are found. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSoundListBinding((LinearLayout) rootView, edtSearch, lytViewPagerSound,
          recyclerSound, tabLayoutSound, viewPagerSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
