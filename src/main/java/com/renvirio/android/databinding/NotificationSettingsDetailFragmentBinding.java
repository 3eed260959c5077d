/*
 * Holds the views of the notification_settings_detail_fragment layout: a LinearLayout root with a
 * nested LinearLayout, lytNotification, and a TextView, txtNotificationTitle. inflate builds the
 * tree and passes its root to bind, and bind finds both children before calling the private
 * constructor. The root and lytNotification share a type, but only the root comes from the cast of
 * the view passed in; lytNotification is found by id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class NotificationSettingsDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytNotification;

  @NonNull
  public final TextView txtNotificationTitle;

  private NotificationSettingsDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytNotification, @NonNull TextView txtNotificationTitle) {
    this.rootView = rootView;
    this.lytNotification = lytNotification;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only provides layout parameters, and the
    // addView below runs only for attachToParent true with a non-null parent.
    View root = inflater.inflate(R.layout.notification_settings_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lytNotification is searched first, then txtNotificationTitle. If the first is found and the
    // second is not, id is left at R.id.txtNotificationTitle and the exception names it.
    missingId: {
      id = R.id.lytNotification;
      LinearLayout lytNotification = ViewBindings.findChildViewById(rootView, id);
      if (lytNotification == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle;
      TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      // Only the root goes through a cast; if it is not a LinearLayout, ClassCastException is
      // thrown even though both children were found.
      return new NotificationSettingsDetailFragmentBinding((LinearLayout) rootView, lytNotification,
          txtNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
