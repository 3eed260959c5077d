/*
 * Holds the views of the my_routes_confirmation_popup layout: a FrameLayout root plus icnClose,
 * imgPopup and lytClose as public final fields. Both inflate overloads end in bind, and bind can
 * also be given a root inflated elsewhere. bind looks up every child by id and builds an instance
 * only when all are found, so a constructed binding never holds a null field. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MyRoutesConfirmationPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final FrameLayout lytClose;

  private MyRoutesConfirmationPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icnClose, @NonNull ImageView imgPopup, @NonNull FrameLayout lytClose) {
    this.rootView = rootView;
    this.icnClose = icnClose;
    this.imgPopup = imgPopup;
    this.lytClose = lytClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRoutesConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRoutesConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // from parent without adding the view. The addView below then attaches it only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_routes_confirmation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRoutesConfirmationPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first
    // view that was not found. For example, if icnClose is found but imgPopup is not, the
    // exception names imgPopup and lytClose is never searched.
    missingId: {
      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.imgPopup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.lytClose;
      FrameLayout lytClose = ViewBindings.findChildViewById(rootView, id);
      if (lytClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a root of any other type fails
      // here with ClassCastException rather than with the missing-view exception.
      return new MyRoutesConfirmationPopupBinding((FrameLayout) rootView, icnClose, imgPopup,
          lytClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
