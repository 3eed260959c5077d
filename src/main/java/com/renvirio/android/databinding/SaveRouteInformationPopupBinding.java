/*
 * Holds typed references to a button, an image view and a text view found in
 * R.layout.save_route_information_popup, under a FrameLayout root. Callers obtain an instance
 * through inflate, which creates the tree and delegates to bind, or through bind on a tree they
 * already have. bind checks the three ids in order and throws on the first one absent, so a
 * returned instance always has all three views.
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

public final class SaveRouteInformationPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSeeMyRoutes;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final TextView txtPopupDesc;

  private SaveRouteInformationPopupBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSeeMyRoutes, @NonNull ImageView icnClose, @NonNull TextView txtPopupDesc) {
    this.rootView = rootView;
    this.btnSeeMyRoutes = btnSeeMyRoutes;
    this.icnClose = icnClose;
    this.txtPopupDesc = txtPopupDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveRouteInformationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing can be attached and the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveRouteInformationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_route_information_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveRouteInformationPopupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.btnSeeMyRoutes;
      Button btnSeeMyRoutes = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMyRoutes == null) {
        break missingId;
      }

      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.txtPopupDesc;
      TextView txtPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupDesc == null) {
        break missingId;
      }

      // The root must be a FrameLayout; getRoot returns this same object.
      return new SaveRouteInformationPopupBinding((FrameLayout) rootView, btnSeeMyRoutes, icnClose,
          txtPopupDesc);
    }
    // Example: a tree holding btnSeeMyRoutes and icnClose but no txtPopupDesc arrives here with id
    // equal to R.id.txtPopupDesc, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
