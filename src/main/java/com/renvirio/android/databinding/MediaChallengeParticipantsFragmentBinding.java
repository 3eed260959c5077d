/*
 * Binds the participants layout, rooted in a NestedScrollView, to five typed fields: a search
 * EditText, an ImageView and LinearLayout pair, the scroll root and a RecyclerView. inflate
 * creates the view and hands it to bind. bind looks up four children by id in field order and
 * takes the root itself as nestedScroll. It builds the binding only if every lookup found a view,
 * and otherwise throws naming the first missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MediaChallengeParticipantsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout lytEmpty;

  /**
   * Same object as rootView and getRoot(), because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rcyclerParticipants;

  private MediaChallengeParticipantsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgEmpty, @NonNull LinearLayout lytEmpty,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rcyclerParticipants) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nestedScroll = nestedScroll;
    this.rcyclerParticipants = rcyclerParticipants;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChallengeParticipantsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is the only combination of those two
    // arguments that cannot fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChallengeParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. parent, if given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.media_challenge_participants_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChallengeParticipantsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // All three lookups before the root cast must succeed first. A layout lacking edtSearch
      // fails here even if its root type is also wrong.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      LinearLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      // Cast, not looked up. id still holds R.id.lytEmpty at this point, but a failed cast throws
      // ClassCastException directly, so that stale id never reaches the message.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.rcyclerParticipants;
      RecyclerView rcyclerParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rcyclerParticipants == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument, so rootView and nestedScroll receive
      // the same object.
      return new MediaChallengeParticipantsFragmentBinding((NestedScrollView) rootView, edtSearch,
          imgEmpty, lytEmpty, nestedScroll, rcyclerParticipants);
    }
    // Reached only through a break. The message names the failing id as package:type/entry, for
    // example ending in id/imgEmpty when edtSearch was found and imgEmpty was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
