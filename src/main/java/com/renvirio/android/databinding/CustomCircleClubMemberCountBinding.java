/*
 * Binds the club member-count layout, whose root FrameLayout is also exposed as flCustomText, to
 * its single TextView child. inflate builds the view tree and passes the root to bind. bind reuses
 * the root as flCustomText and looks up only tvClubMemberCount before calling the private
 * constructor.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CustomCircleClubMemberCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCustomText;

  @NonNull
  public final TextView tvClubMemberCount;

  private CustomCircleClubMemberCountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCustomText, @NonNull TextView tvClubMemberCount) {
    this.rootView = rootView;
    this.flCustomText = flCustomText;
    this.tvClubMemberCount = tvClubMemberCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCircleClubMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCircleClubMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_circle_club_member_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCircleClubMemberCountBinding bind(@NonNull View rootView) {
    // flCustomText and the root are one object, and the cast fails with ClassCastException for a
    // non-FrameLayout root before the lookup runs.
    FrameLayout flCustomText = (FrameLayout) rootView;

    int id;
    // The only required child is tvClubMemberCount. When it is missing, id holds its id at the
    // break and the message names it.
    missingId: {
      id = R.id.tvClubMemberCount;
      TextView tvClubMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClubMemberCount == null) {
        break missingId;
      }

      return new CustomCircleClubMemberCountBinding((FrameLayout) rootView, flCustomText,
          tvClubMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
