/*
 * Binds the appointment success layout, a ScrollView root holding one Button, to typed fields.
 * Both inflate methods build the tree and hand its root to bind. bind returns a binding only when
 * the button is found and otherwise throws naming the missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class AppointmentSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnForm;

  private AppointmentSuccessFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnForm) {
    this.rootView = rootView;
    this.btnForm = btnForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only supplies layout params. addView below
    // requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.appointment_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnForm;
      Button btnForm = ViewBindings.findChildViewById(rootView, id);
      if (btnForm == null) {
        break missingId;
      }

      // Runs only after btnForm is found; a root that is not a ScrollView fails here with
      // ClassCastException.
      return new AppointmentSuccessFragmentBinding((ScrollView) rootView, btnForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
