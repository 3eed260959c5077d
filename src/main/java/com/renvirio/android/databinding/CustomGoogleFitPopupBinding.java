/*
 * Binds the Google Fit popup layout, rooted in a FrameLayout, to its close icon, close container,
 * switch row and SwitchCompat toggle. Both inflate methods inflate the layout and end in bind.
 * bind looks up the four children by id in a fixed order, stops at the first missing one and
 * otherwise builds the instance through the private constructor. The fields are final, so the
 * binding keeps the views found at bind time for its whole life.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CustomGoogleFitPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final FrameLayout lytClose;

  @NonNull
  public final LinearLayout lytSwitch;

  @NonNull
  public final SwitchCompat switchGoogleFit;

  private CustomGoogleFitPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView icnClose,
      @NonNull FrameLayout lytClose, @NonNull LinearLayout lytSwitch,
      @NonNull SwitchCompat switchGoogleFit) {
    this.rootView = rootView;
    this.icnClose = icnClose;
    this.lytClose = lytClose;
    this.lytSwitch = lytSwitch;
    this.switchGoogleFit = switchGoogleFit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGoogleFitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGoogleFitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching is manual
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_google_fit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGoogleFitPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first absent view. For example, if
    // icnClose and lytClose exist but lytSwitch does not, the message names lytSwitch and
    // switchGoogleFit is never searched.
    missingId: {
      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.lytClose;
      FrameLayout lytClose = ViewBindings.findChildViewById(rootView, id);
      if (lytClose == null) {
        break missingId;
      }

      id = R.id.lytSwitch;
      LinearLayout lytSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lytSwitch == null) {
        break missingId;
      }

      id = R.id.switchGoogleFit;
      // The lookup returns the view under the SwitchCompat type, so a view with this id of another
      // class would fail with ClassCastException rather than a missing-id error.
      SwitchCompat switchGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (switchGoogleFit == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all four lookups and throws ClassCastException for another
      // root type.
      return new CustomGoogleFitPopupBinding((FrameLayout) rootView, icnClose, lytClose, lytSwitch,
          switchGoogleFit);
    }
    // getResourceName turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
