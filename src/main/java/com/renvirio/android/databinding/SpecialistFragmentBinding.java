/*
 * Binds the specialist list screen: a RelativeLayout root holding one RecyclerView, reached
 * through a typed field. inflate creates the layout and passes it to bind, which finds the list by
 * id or throws if it is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SpecialistFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView specialistRecyler;

  private SpecialistFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView specialistRecyler) {
    this.rootView = rootView;
    this.specialistRecyler = specialistRecyler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root. A true attachToParent with a
    // null parent cannot be added and fails at addView.
    View root = inflater.inflate(R.layout.specialist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break can only mean the specialistRecyler id was not found, and the
    // message names it.
    missingId: {
      id = R.id.specialistRecyler;
      RecyclerView specialistRecyler = ViewBindings.findChildViewById(rootView, id);
      if (specialistRecyler == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new SpecialistFragmentBinding((RelativeLayout) rootView, specialistRecyler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
