/*
 * Binds the row_radiobutton_dual layout, a ConstraintLayout root with five required children,
 * among them a SwitchCompat and two TextViews. inflate creates the tree and passes its root to
 * bind. bind looks up lytMain, lytView, switchNotification, txtNotificationDesc and
 * txtNotificationTitle in that order. The first one missing is reported by resource name in a
 * NullPointerException.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowRadiobuttonDualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final View lytView;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView txtNotificationDesc;

  @NonNull
  public final TextView txtNotificationTitle;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private RowRadiobuttonDualBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout lytMain, @NonNull View lytView,
      @NonNull SwitchCompat switchNotification, @NonNull TextView txtNotificationDesc,
      @NonNull TextView txtNotificationTitle) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.lytView = lytView;
    this.switchNotification = switchNotification;
    this.txtNotificationDesc = txtNotificationDesc;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRadiobuttonDualBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRadiobuttonDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent, which bind
    // needs. Attachment follows as a separate step and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_radiobutton_dual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRadiobuttonDualBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break path always knows which view failed.
    // Reordering these checks changes which name is reported when several are missing.
    missingId: {
      id = R.id.lytMain;
      RelativeLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      // findChildViewById returns the view cast to the declared type, so a view with this id that
      // is not a SwitchCompat fails with a ClassCastException, not the missing-id error.
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.txtNotificationDesc;
      TextView txtNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationDesc == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle;
      TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RowRadiobuttonDualBinding((ConstraintLayout) rootView, lytMain, lytView,
          switchNotification, txtNotificationDesc, txtNotificationTitle);
    }
    // For example, if the first three views exist but txtNotificationDesc does not, id is
    // R.id.txtNotificationDesc and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
