/*
 * Binds the FrameLayout root of media_challenge_success_popup and six of its descendants to final
 * fields. Either inflate overload builds the tree and calls bind. bind looks up the six ids in
 * field order, builds the binding only if all of them exist, and otherwise throws naming the first
 * missing one.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MediaChallengeSuccessPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBackToChallenge;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgPopup;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout, or the lookup in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout lytClose;

  @NonNull
  public final TextView txtPopupDesc;

  @NonNull
  public final TextView txtPopupTitle;

  private MediaChallengeSuccessPopupBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBackToChallenge, @NonNull ImageView icnClose, @NonNull ImageView imgPopup,
      @NonNull FrameLayout lytClose, @NonNull TextView txtPopupDesc,
      @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.btnBackToChallenge = btnBackToChallenge;
    this.icnClose = icnClose;
    this.imgPopup = imgPopup;
    this.lytClose = lytClose;
    this.txtPopupDesc = txtPopupDesc;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChallengeSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params; a
    // later addView gives it the container's default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChallengeSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the popup root, not parent; attaching is done by
    // hand below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.media_challenge_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChallengeSuccessPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if imgPopup is absent, btnBackToChallenge and icnClose have been found, id holds
    // R.id.imgPopup at the break, and nothing from lytClose onward is looked up.
    missingId: {
      id = R.id.btnBackToChallenge;
      Button btnBackToChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToChallenge == null) {
        break missingId;
      }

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

      id = R.id.lytClose;
      FrameLayout lytClose = ViewBindings.findChildViewById(rootView, id);
      if (lytClose == null) {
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

      // The cast can still fail with a ClassCastException after all six lookups succeed, if the
      // layout's top view is not a FrameLayout.
      return new MediaChallengeSuccessPopupBinding((FrameLayout) rootView, btnBackToChallenge,
          icnClose, imgPopup, lytClose, txtPopupDesc, txtPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
