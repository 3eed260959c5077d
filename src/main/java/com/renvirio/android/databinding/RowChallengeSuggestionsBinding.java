/*
 * Binds the row_challenge_suggestions layout, a RelativeLayout with a join button, a suggestion
 * icon and a title. The inflate overloads create the row and pass it to bind, which finds the
 * three children in the order btnJoin, challengeSuggestionIcon, challengeTitle and then builds the
 * holder. getRoot() and the three final fields therefore refer to views of that one row.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowChallengeSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView challengeSuggestionIcon;

  @NonNull
  public final TextView challengeTitle;

  private RowChallengeSuggestionsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView challengeSuggestionIcon, @NonNull TextView challengeTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.challengeSuggestionIcon = challengeSuggestionIcon;
    this.challengeTitle = challengeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChallengeSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChallengeSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from the parent without
    // attaching it; when attachToParent is true it is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_challenge_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChallengeSuggestionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.challengeSuggestionIcon;
      ImageView challengeSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a missing child is reported first; a root
      // that is not a RelativeLayout then fails with ClassCastException.
      return new RowChallengeSuggestionsBinding((RelativeLayout) rootView, btnJoin,
          challengeSuggestionIcon, challengeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
