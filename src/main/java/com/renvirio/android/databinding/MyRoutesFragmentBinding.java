/*
 * Holds the views of the my_routes_fragment layout: a NestedScrollView root, two RecyclerViews
 * (rvPrivateRoute, rvPublicRoute) and two TextViews (tvPrivate, tvPublic). inflate builds the tree
 * and passes its root to bind. bind also accepts a root inflated elsewhere, finds each child by
 * id, and throws before construction if any is absent. Every field of a returned instance is
 * therefore non-null and fixed for the life of the binding.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MyRoutesFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPrivateRoute;

  @NonNull
  public final RecyclerView rvPublicRoute;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  private MyRoutesFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPrivateRoute, @NonNull RecyclerView rvPublicRoute,
      @NonNull TextView tvPrivate, @NonNull TextView tvPublic) {
    this.rootView = rootView;
    this.rvPrivateRoute = rvPrivateRoute;
    this.rvPublicRoute = rvPublicRoute;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRoutesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRoutesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout parameters; attaching
    // happens separately and only when attachToParent is true, which makes a non-null parent a
    // precondition in that case.
    View root = inflater.inflate(R.layout.my_routes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRoutesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order and stop at the first miss. If rvPrivateRoute and
    // rvPublicRoute are found but tvPrivate is not, id still equals R.id.tvPrivate when the block
    // is left, and tvPublic is never looked up.
    missingId: {
      id = R.id.rvPrivateRoute;
      RecyclerView rvPrivateRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateRoute == null) {
        break missingId;
      }

      id = R.id.rvPublicRoute;
      RecyclerView rvPublicRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicRoute == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, even after every
      // child was found.
      return new MyRoutesFragmentBinding((NestedScrollView) rootView, rvPrivateRoute, rvPublicRoute,
          tvPrivate, tvPublic);
    }
    // getResourceName turns the int id into the resource's full name, of the form
    // package:id/entry, so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
