/*
 * Holds typed references to the views of the row_location layout, so callers reach them through
 * final fields rather than repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called on a root that is already inflated. bind looks up
 * four children by id, uses the root itself as rltMain, and throws when the first required child
 * it checks is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowLocationBinding implements ViewBinding {
  /**
   * The same object as rltMain, kept under this name so getRoot can return it as the binding's
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton locationRadioButton;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final View lytView;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final RelativeLayout rltMain;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private RowLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton locationRadioButton, @NonNull TextView locationTitle,
      @NonNull View lytView, @NonNull RelativeLayout rlt, @NonNull RelativeLayout rltMain) {
    this.rootView = rootView;
    this.locationRadioButton = locationRadioButton;
    this.locationTitle = locationTitle;
    this.lytView = lytView;
    this.rlt = rlt;
    this.rltMain = rltMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params for it, but never attaches here, because
    // attaching inside inflate would return parent instead of the row that bind needs.
    View root = inflater.inflate(R.layout.row_location, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.locationRadioButton;
      RadioButton locationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (locationRadioButton == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      // The root is rltMain, so it is cast rather than searched for among the children.
      RelativeLayout rltMain = (RelativeLayout) rootView;

      return new RowLocationBinding((RelativeLayout) rootView, locationRadioButton, locationTitle,
          lytView, rlt, rltMain);
    }
    // Reached only through a break, with id naming the first absent view in lookup order: if
    // locationTitle and rlt are both missing, the message names locationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
