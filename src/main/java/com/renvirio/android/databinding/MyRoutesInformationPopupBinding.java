/*
 * Holds the views of the my_routes_information_popup layout: a FrameLayout root, two Buttons
 * (btDelete, btKeepIt), the FrameLayout flClose, the ImageView ivClose and the TextView tvDesc.
 * inflate creates the tree, optionally attaches it to a parent, and hands the root to bind. bind
 * resolves all five children by id before calling the private constructor, so no instance ever
 * exists with a child left unresolved. A layout lacking any of these ids causes bind to throw
 * instead.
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

public final class MyRoutesInformationPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btKeepIt;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  private MyRoutesInformationPopupBinding(@NonNull FrameLayout rootView, @NonNull Button btDelete,
      @NonNull Button btKeepIt, @NonNull FrameLayout flClose, @NonNull ImageView ivClose,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btKeepIt = btKeepIt;
    this.flClose = flClose;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRoutesInformationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRoutesInformationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; the parent here only shapes layout parameters, and
    // the manual addView below does the attaching. With attachToParent true and a null parent,
    // addView would be called on null.
    View root = inflater.inflate(R.layout.my_routes_information_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRoutesInformationPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btDelete, btKeepIt, flClose, ivClose, tvDesc, and each assigns id first. If the
    // first three succeed and ivClose is absent, the break leaves id at R.id.ivClose, tvDesc is
    // skipped, and the message reports ivClose.
    missingId: {
      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btKeepIt;
      Button btKeepIt = ViewBindings.findChildViewById(rootView, id);
      if (btKeepIt == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Control reaches this return only when all five lookups succeeded; the cast additionally
      // needs the root itself to be a FrameLayout.
      return new MyRoutesInformationPopupBinding((FrameLayout) rootView, btDelete, btKeepIt,
          flClose, ivClose, tvDesc);
    }
    // Reached only through a break, when id holds the id of the first child not found. It is
    // reported as a NullPointerException carrying that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
