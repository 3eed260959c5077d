/*
 * Binds the row_message layout, whose root is a SwipeLayout, to typed fields for a message row
 * with a name, text, time, unread marker, follow button and a remove area. inflate builds the tree
 * and calls bind. bind looks up eleven children by id in a fixed order and takes swipe from the
 * root itself. It either returns an instance with every field set or throws naming the first id
 * not found.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMessageBinding implements ViewBinding {
  /**
   * The same SwipeLayout object is also exposed as the public swipe field.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView btnFollowUnfollow;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytRemove;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final LinearLayout remove;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNameSurname;

  @NonNull
  public final TextView unreadMessage;

  private RowMessageBinding(@NonNull SwipeLayout rootView, @NonNull ImageView btnFollowUnfollow,
      @NonNull LinearLayout lytInfo, @NonNull LinearLayout lytRemove,
      @NonNull RelativeLayout mainLyt, @NonNull TextView messageTime,
      @NonNull CircleImageView profilePicture, @NonNull LinearLayout remove,
      @NonNull ImageView removeIcon, @NonNull SwipeLayout swipe, @NonNull TextView txtMessage,
      @NonNull TextView txtNameSurname, @NonNull TextView unreadMessage) {
    this.rootView = rootView;
    this.btnFollowUnfollow = btnFollowUnfollow;
    this.lytInfo = lytInfo;
    this.lytRemove = lytRemove;
    this.mainLyt = mainLyt;
    this.messageTime = messageTime;
    this.profilePicture = profilePicture;
    this.remove = remove;
    this.removeIcon = removeIcon;
    this.swipe = swipe;
    this.txtMessage = txtMessage;
    this.txtNameSurname = txtNameSurname;
    this.unreadMessage = unreadMessage;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets addView do the attaching. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both remove and
    // unreadMessage were absent, only remove would be reported.
    missingId: {
      ImageView btnFollowUnfollow = ViewBindings.findChildViewById(rootView, R.id.btnFollowUnfollow);
      if (btnFollowUnfollow == null) {
        id = R.id.btnFollowUnfollow;
        break missingId;
      }
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, R.id.lytInfo);
      if (lytInfo == null) {
        id = R.id.lytInfo;
        break missingId;
      }
      LinearLayout lytRemove = ViewBindings.findChildViewById(rootView, R.id.lytRemove);
      if (lytRemove == null) {
        id = R.id.lytRemove;
        break missingId;
      }
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, R.id.mainLyt);
      if (mainLyt == null) {
        id = R.id.mainLyt;
        break missingId;
      }
      TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.messageTime);
      if (messageTime == null) {
        id = R.id.messageTime;
        break missingId;
      }
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, R.id.profilePicture);
      if (profilePicture == null) {
        id = R.id.profilePicture;
        break missingId;
      }
      LinearLayout remove = ViewBindings.findChildViewById(rootView, R.id.remove);
      if (remove == null) {
        id = R.id.remove;
        break missingId;
      }
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, R.id.removeIcon);
      if (removeIcon == null) {
        id = R.id.removeIcon;
        break missingId;
      }
      // swipe needs no lookup or null check: it is the root cast to SwipeLayout, the same object
      // getRoot returns. A non-SwipeLayout root throws ClassCastException here, after the first
      // eight lookups have succeeded.
      SwipeLayout swipe = (SwipeLayout) rootView;

      TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
      if (txtMessage == null) {
        id = R.id.txtMessage;
        break missingId;
      }
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, R.id.txtNameSurname);
      if (txtNameSurname == null) {
        id = R.id.txtNameSurname;
        break missingId;
      }
      TextView unreadMessage = ViewBindings.findChildViewById(rootView, R.id.unreadMessage);
      if (unreadMessage == null) {
        id = R.id.unreadMessage;
        break missingId;
      }
      // The root is cast a second time for the rootView field, so rootView and swipe end up as the
      // same SwipeLayout.
      return new RowMessageBinding((SwipeLayout) rootView, btnFollowUnfollow, lytInfo, lytRemove,
          mainLyt, messageTime, profilePicture, remove, removeIcon, swipe, txtMessage,
          txtNameSurname, unreadMessage);
    }
    // The stored id is turned into its resource name so the thrown NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
