/*
 * Binds the leaderboard layout, rooted in a NestedScrollView, to a search EditText and a
 * RecyclerView. Both inflate methods end in bind. bind finds the two children by id, reuses the
 * root as nestedScroll, and throws naming the first id it cannot find, so a returned binding
 * always has all three fields set.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MediaChallengeLeaderboardFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Set to the root itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rcyclerLeaderboard;

  private MediaChallengeLeaderboardFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtSearch, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rcyclerLeaderboard) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.nestedScroll = nestedScroll;
    this.rcyclerLeaderboard = rcyclerLeaderboard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChallengeLeaderboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container params. Pass a parent to
    // the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChallengeLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root comes back for bind. Attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.media_challenge_leaderboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChallengeLeaderboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing edtSearch is reported before a wrong
      // root type, and a wrong root type throws ClassCastException before a missing
      // rcyclerLeaderboard can be reported.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.rcyclerLeaderboard;
      RecyclerView rcyclerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rcyclerLeaderboard == null) {
        break missingId;
      }

      return new MediaChallengeLeaderboardFragmentBinding((NestedScrollView) rootView, edtSearch,
          nestedScroll, rcyclerLeaderboard);
    }
    // id is either R.id.edtSearch or R.id.rcyclerLeaderboard, whichever lookup broke out.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
