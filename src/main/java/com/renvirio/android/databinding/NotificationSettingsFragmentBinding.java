/*
 * Holds the views of the notification_settings_fragment layout: a ScrollView root, the
 * RecyclerView recyclerNotificationSettings, the RelativeLayout rltSilentHours, the SwitchCompat
 * switchCloseNotification and two TextViews, txtDescription and txtSilentTitle. inflate creates
 * the tree, attaches it to a parent only on request, and passes the root to bind. bind resolves
 * all five children in a fixed order and builds the instance only if none is missing. The
 * reference to each view is thus set once and never changes afterwards.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class NotificationSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerNotificationSettings;

  @NonNull
  public final RelativeLayout rltSilentHours;

  @NonNull
  public final SwitchCompat switchCloseNotification;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSilentTitle;

  private NotificationSettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerNotificationSettings, @NonNull RelativeLayout rltSilentHours,
      @NonNull SwitchCompat switchCloseNotification, @NonNull TextView txtDescription,
      @NonNull TextView txtSilentTitle) {
    this.rootView = rootView;
    this.recyclerNotificationSettings = recyclerNotificationSettings;
    this.rltSilentHours = rltSilentHours;
    this.switchCloseNotification = switchCloseNotification;
    this.txtDescription = txtDescription;
    this.txtSilentTitle = txtSilentTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in constructor order, each setting id first. For example, if
    // recyclerNotificationSettings, rltSilentHours and switchCloseNotification resolve but
    // txtDescription does not, the break leaves id at R.id.txtDescription, and txtSilentTitle is
    // skipped.
    missingId: {
      id = R.id.recyclerNotificationSettings;
      RecyclerView recyclerNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificationSettings == null) {
        break missingId;
      }

      id = R.id.rltSilentHours;
      RelativeLayout rltSilentHours = ViewBindings.findChildViewById(rootView, id);
      if (rltSilentHours == null) {
        break missingId;
      }

      id = R.id.switchCloseNotification;
      SwitchCompat switchCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchCloseNotification == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSilentTitle;
      TextView txtSilentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSilentTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the remaining requirement is that the root be a
      // ScrollView, or the cast throws ClassCastException.
      return new NotificationSettingsFragmentBinding((ScrollView) rootView,
          recyclerNotificationSettings, rltSilentHours, switchCloseNotification, txtDescription,
          txtSilentTitle);
    }
    // The message names the first view not found, not all of them. After that one is restored, a
    // later bind may report another child further down the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
