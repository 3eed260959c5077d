/*
 * Holds typed references to the views of one inflated row, so callers can reach them without
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up each required child in a
 * fixed order and throws on the first one that is absent. The root itself serves as lytFriend, so
 * rootView and lytFriend are always the same ConstraintLayout object.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * binds the views of a summary point row
 * */

public final class RowGamificationSummaryPointBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is what the ViewBinding contract asks
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so changing this field's type means
   * changing the cast in bind as well.
   */
  @NonNull
  public final ConstraintLayout lytFriend;

  @NonNull
  public final View lytView;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so every instance comes from bind, which has already rejected any missing view before
   * calling this.
   */
  private RowGamificationSummaryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytFriend, @NonNull View lytView, @NonNull RelativeLayout mainLyt,
      @NonNull TextView txtDate, @NonNull TextView txtPoint, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.lytFriend = lytFriend;
    this.lytView = lytView;
    this.mainLyt = mainLyt;
    this.txtDate = txtDate;
    this.txtPoint = txtPoint;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the row gets no
   * layout params from a container.
   */
  @NonNull
  public static RowGamificationSummaryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root, and the
   * view is added by hand afterwards; a true attachToParent therefore needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static RowGamificationSummaryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gamification_summary_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGamificationSummaryPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup happens here, so a root that is not a ConstraintLayout fails at this cast with a
      // ClassCastException before any child is searched.
      ConstraintLayout lytFriend = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new RowGamificationSummaryPointBinding((ConstraintLayout) rootView, lytFriend, lytView,
          mainLyt, txtDate, txtPoint, txtType);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
