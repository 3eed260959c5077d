/*
 * Inflates or binds the row_notification layout, whose root is a SwipeLayout from the daimajia
 * swipe library, and exposes ten child views plus that root as typed final fields. Both inflate
 * overloads hand the tree to bind. bind searches for nine ids in order, reuses the root for swipe,
 * and throws naming the first id that is absent. Because swipe and rootView are the same object,
 * acting on one also acts on the other.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.renvirio.android.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView icnMore;

  @NonNull
  public final ImageView icnNotifications;

  /**
   * Found by id among the root's children, so it is a separate container from the root, not the
   * row itself.
   */
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final LinearLayout lytRemove;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final LinearLayout remove;

  @NonNull
  public final ImageView removeIcon;

  /**
   * Holds the same SwipeLayout as rootView, taken from the root in bind rather than looked up by
   * id.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtSubInfo;

  /**
   * Private, so a holder exists only after bind has confirmed every one of the nine lookups.
   */
  private RowNotificationBinding(@NonNull SwipeLayout rootView, @NonNull ImageView icnMore,
      @NonNull ImageView icnNotifications, @NonNull LinearLayout lytMain,
      @NonNull LinearLayout lytRemove, @NonNull LinearLayout lytTitle,
      @NonNull TextView notificationDate, @NonNull LinearLayout remove,
      @NonNull ImageView removeIcon, @NonNull SwipeLayout swipe, @NonNull TextView txtBody,
      @NonNull TextView txtSubInfo) {
    this.rootView = rootView;
    this.icnMore = icnMore;
    this.icnNotifications = icnNotifications;
    this.lytMain = lytMain;
    this.lytRemove = lytRemove;
    this.lytTitle = lytTitle;
    this.notificationDate = notificationDate;
    this.remove = remove;
    this.removeIcon = removeIcon;
    this.swipe = swipe;
    this.txtBody = txtBody;
    this.txtSubInfo = txtSubInfo;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is never attached at this point.
    // When attachToParent is true, the next step adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each null result breaks out with id left at the id just searched. For example, if remove is
    // missing, the six checks before it pass and id equals R.id.remove, so removeIcon, txtBody and
    // txtSubInfo are never looked up.
    missingId: {
      id = R.id.icnMore;
      ImageView icnMore = ViewBindings.findChildViewById(rootView, id);
      if (icnMore == null) {
        break missingId;
      }

      id = R.id.icnNotifications;
      ImageView icnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (icnNotifications == null) {
        break missingId;
      }

      id = R.id.lytMain;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.lytRemove;
      LinearLayout lytRemove = ViewBindings.findChildViewById(rootView, id);
      if (lytRemove == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      LinearLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.notificationDate;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.remove;
      LinearLayout remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // This step does not change id, because the root is reused directly. The cast throws
      // ClassCastException if the root is not a SwipeLayout, before txtBody and txtSubInfo are
      // searched.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtSubInfo;
      TextView txtSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSubInfo == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as swipe.
      return new RowNotificationBinding((SwipeLayout) rootView, icnMore, icnNotifications, lytMain,
          lytRemove, lytTitle, notificationDate, remove, removeIcon, swipe, txtBody, txtSubInfo);
    }
    // Converts the failing integer id to its package:type/entry name, so the exception message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
