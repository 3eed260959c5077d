/*
 * Binds the marketplace_success_fragment layout, whose ScrollView root holds two buttons and a
 * text view for remaining points. bind looks up the three child views in order and throws a
 * NullPointerException naming the first absent ID. The root is not looked up at all; it is cast
 * and stored twice, as rootView and as scrollView, so both fields refer to one view.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MarketplaceSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSeeAllChallenges;

  /**
   * Same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtRemainingPoints;

  private MarketplaceSuccessFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGetCode, @NonNull Button btnSeeAllChallenges,
      @NonNull ScrollView scrollView, @NonNull TextView txtRemainingPoints) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSeeAllChallenges = btnSeeAllChallenges;
    this.scrollView = scrollView;
    this.txtRemainingPoints = txtRemainingPoints;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent before bind runs, so a failed bind
   * leaves an attached view behind.
   */
  @NonNull
  public static MarketplaceSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceSuccessFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnGetCode;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnSeeAllChallenges;
      Button btnSeeAllChallenges = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllChallenges == null) {
        break missingId;
      }

      // The root itself is the scrollView, so there is no search and no null check here; id keeps
      // R.id.btnSeeAllChallenges until the next assignment, which does no harm because nothing can
      // break in between.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txtRemainingPoints;
      TextView txtRemainingPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingPoints == null) {
        break missingId;
      }

      // Reached only after all three child lookups succeeded; the same root goes in as both the
      // first and the fourth argument.
      return new MarketplaceSuccessFragmentBinding((ScrollView) rootView, btnGetCode,
          btnSeeAllChallenges, scrollView, txtRemainingPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
