/*
 * Binds the challenge-type selection layout, whose root is a NestedScrollView, to a holder
 * exposing its one RecyclerView. Both inflate overloads end in bind, which can also be given an
 * already-inflated root, and bind throws with the view's resource name if the RecyclerView is not
 * found.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SelectChallengeTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerChallengeTypes;

  private SelectChallengeTypeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerChallengeTypes) {
    this.rootView = rootView;
    this.recyclerChallengeTypes = recyclerChallengeTypes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectChallengeTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectChallengeTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false, so the inflater returns the layout root itself, but passing
    // parent still lets it build layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.select_challenge_type_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectChallengeTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the labeled block exits with id set and skips the constructor; a
    // successful pass returns from inside the block.
    missingId: {
      RecyclerView recyclerChallengeTypes = ViewBindings.findChildViewById(rootView, R.id.recyclerChallengeTypes);
      if (recyclerChallengeTypes == null) {
        id = R.id.recyclerChallengeTypes;
        break missingId;
      }
      return new SelectChallengeTypeFragmentBinding((NestedScrollView) rootView, recyclerChallengeTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
