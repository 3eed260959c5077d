/*
 * Inflates the step_challenge_achievement_popup layout and exposes its root FrameLayout, two
 * ImageViews and two TextViews as final fields. Callers go through inflate or bind. bind finds the
 * four children in a fixed order and throws on the first one absent. Only after that does it cast
 * the root and call the private constructor, so no half-filled binding can exist.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class StepChallengeAchievementPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final TextView txtPopupDesc;

  @NonNull
  public final TextView txtPopupTitle;

  private StepChallengeAchievementPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icnClose, @NonNull ImageView imgPopup, @NonNull TextView txtPopupDesc,
      @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.icnClose = icnClose;
    this.imgPopup = imgPopup;
    this.txtPopupDesc = txtPopupDesc;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepChallengeAchievementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root gets no layout params from a
    // container and stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepChallengeAchievementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_challenge_achievement_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepChallengeAchievementPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both imgPopup and txtPopupTitle are absent, the
      // block breaks at imgPopup, so only that name appears in the exception.
      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.imgPopup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.txtPopupDesc;
      TextView txtPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupDesc == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four lookups succeed, so a root of another
      // type surfaces here as ClassCastException rather than as a missing-view error.
      return new StepChallengeAchievementPopupBinding((FrameLayout) rootView, icnClose, imgPopup,
          txtPopupDesc, txtPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
