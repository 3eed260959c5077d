/*
 * Inflates the step_challenge_certificate_popup layout and holds its root FrameLayout, three
 * ImageViews and one TextView. inflate never lets the inflater attach the root; it adds the root
 * to parent only if asked, then hands it to bind. bind checks the four children in declaration
 * order and builds the binding through the private constructor only when all of them exist.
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

public final class StepChallengeCertificatePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtPopupDesc;

  private StepChallengeCertificatePopupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icnClose, @NonNull ImageView imgPopup, @NonNull ImageView imgShare,
      @NonNull TextView txtPopupDesc) {
    this.rootView = rootView;
    this.icnClose = icnClose;
    this.imgPopup = imgPopup;
    this.imgShare = imgShare;
    this.txtPopupDesc = txtPopupDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepChallengeCertificatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepChallengeCertificatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the popup root itself, which is what
    // bind expects. Attaching to parent is done separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.step_challenge_certificate_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepChallengeCertificatePopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.icnClose;
      // Each typed local forces its view's class: if the view with this id is not an ImageView,
      // the assignment throws ClassCastException instead of the missing-view error.
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.imgPopup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txtPopupDesc;
      TextView txtPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupDesc == null) {
        break missingId;
      }

      return new StepChallengeCertificatePopupBinding((FrameLayout) rootView, icnClose, imgPopup,
          imgShare, txtPopupDesc);
    }
    // For a missing imgShare, getResourceName gives a package:type/entry name ending in
    // id/imgShare, which becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
