/*
 * Binds row_invite_item, a RelativeLayout row with a circular background image, an icon, a
 * selection image, a title and a user-count text. The inflate overloads build the tree and pass it
 * to bind, which finds five children by id in order and either returns a complete binding or
 * throws an exception naming the first id that is missing. lytInviteItem is not looked up, because
 * it is the root view itself.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowInviteItemBinding implements ViewBinding {
  /**
   * Holds the same object as lytInviteItem; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout lytInviteItem;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserCount;

  /**
   * Private; bind supplies only non-null views.
   */
  private RowInviteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBackground, @NonNull ImageView imgIcon,
      @NonNull ImageView imgSelect, @NonNull RelativeLayout lytInviteItem,
      @NonNull TextView txtTitle, @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.lytInviteItem = lytInviteItem;
    this.txtTitle = txtTitle;
    this.txtUserCount = txtUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.row_invite_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInviteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if imgBackground and imgIcon are found but imgSelect is not, id equals
    // R.id.imgSelect at the break, and txtTitle and txtUserCount are never searched.
    missingId: {
      id = R.id.imgBackground;
      CircleImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself, so the root is cast directly instead of being looked up. id is left unchanged
      // because this step cannot break out, and a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout lytInviteItem = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserCount;
      TextView txtUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new RowInviteItemBinding((RelativeLayout) rootView, imgBackground, imgIcon, imgSelect,
          lytInviteItem, txtTitle, txtUserCount);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
