/*
 * Gives typed access to the four required child views of the profile users challenge layout, using
 * the same flow as the other binding: inflate, then bind, then the constructor. bind checks each
 * child in order and throws, naming the first id it cannot find.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * The root is a ConstraintLayout, and that is the class bind casts the supplied view to.
 */
public final class ProfileUsersChallengeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView challengeRecycler;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final NestedScrollView nstdScrollView;

  /**
   * The four arguments follow the same positional order as the call in bind.
   */
  private ProfileUsersChallengeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView challengeRecycler, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout lytEmpty, @NonNull NestedScrollView nstdScrollView) {
    this.rootView = rootView;
    this.challengeRecycler = challengeRecycler;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nstdScrollView = nstdScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUsersChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUsersChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params, and inflate still
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.profile_users_challenge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUsersChallengeFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    // Only four lookups: challengeRecycler, imgEmpty, lytEmpty, nstdScrollView. The first that
    // returns null decides which name appears in the error.
    missingId: {
      id = R.id.challengeRecycler;
      RecyclerView challengeRecycler = ViewBindings.findChildViewById(rootView, R.id.challengeRecycler);
      if (challengeRecycler == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, R.id.imgEmpty);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, R.id.lytEmpty);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.nstdScrollView;
      NestedScrollView nstdScrollView = ViewBindings.findChildViewById(rootView, R.id.nstdScrollView);
      if (nstdScrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after every child
      // was found.
      return new ProfileUsersChallengeFragmentBinding((ConstraintLayout) rootView,
          challengeRecycler, imgEmpty, lytEmpty, nstdScrollView);
    }
    // Reached only through a break, so id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
