/*
 * Binds the specialist programs layout, whose root is a NestedScrollView, exposing a LinearLayout
 * and a RecyclerView alongside the root. inflate builds the tree and passes it to bind, which
 * checks the two children by id, throws a NullPointerException naming the first one missing, and
 * otherwise builds the object through the private constructor.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SpecialistProfileProgramsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final NestedScrollView nstdProgramsScrollView;

  @NonNull
  public final RecyclerView recyclerSpecialistPrograms;

  private SpecialistProfileProgramsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lytEmpty, @NonNull NestedScrollView nstdProgramsScrollView,
      @NonNull RecyclerView recyclerSpecialistPrograms) {
    this.rootView = rootView;
    this.lytEmpty = lytEmpty;
    this.nstdProgramsScrollView = nstdProgramsScrollView;
    this.recyclerSpecialistPrograms = recyclerSpecialistPrograms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialistProfileProgramsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistProfileProgramsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new view; parent, if given, only supplies layout params
    // until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.specialist_profile_programs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistProfileProgramsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lytEmpty;
      LinearLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only below the root, so this field is the root
      // itself cast to NestedScrollView, the same object getRoot returns. A root of another type
      // throws ClassCastException here, before the RecyclerView lookup.
      NestedScrollView nstdProgramsScrollView = (NestedScrollView) rootView;

      id = R.id.recyclerSpecialistPrograms;
      RecyclerView recyclerSpecialistPrograms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialistPrograms == null) {
        break missingId;
      }

      return new SpecialistProfileProgramsFragmentBinding((NestedScrollView) rootView, lytEmpty,
          nstdProgramsScrollView, recyclerSpecialistPrograms);
    }
    // id still holds whichever lookup failed, lytEmpty or recyclerSpecialistPrograms, and is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
