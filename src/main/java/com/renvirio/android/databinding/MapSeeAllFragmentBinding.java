/*
 * Binds the map_see_all_fragment layout, a LinearLayout root holding a search EditText and a
 * RecyclerView, to typed fields. inflate builds the layout and calls bind, which requires both
 * child IDs to be present; if etSearch is absent, rvAllRoute is never searched and the exception
 * names etSearch.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MapSeeAllFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvAllRoute;

  private MapSeeAllFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvAllRoute) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvAllRoute = rvAllRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_see_all_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSeeAllFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvAllRoute;
      RecyclerView rvAllRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvAllRoute == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a view of another class,
      // such as one of this layout's children.
      return new MapSeeAllFragmentBinding((LinearLayout) rootView, etSearch, rvAllRoute);
    }
    // Turns the numeric ID into its resource name for the message, for example one ending in
    // id/rvAllRoute when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
