/*
 * Binds the row_content_related layout to eight named child views held in final fields, next to
 * its ConstraintLayout root returned by getRoot. Both inflate overloads inflate that layout and
 * pass the root to bind, the only caller of the private constructor. bind looks up articleTitle,
 * lytDate, lytUserInformation, lytView, txtDate, txtInfo, txtMinute and view in that order. The
 * first one not found stops the search and causes a NullPointerException carrying its resource
 * name.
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

public final class RowContentRelatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final RelativeLayout lytDate;

  @NonNull
  public final RelativeLayout lytUserInformation;

  /**
   * lytView and view are typed plain View, so any widget class under those ids passes; the
   * TextView and RelativeLayout fields instead fail with ClassCastException in bind if their id
   * holds another view class.
   */
  @NonNull
  public final View lytView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final View view;

  private RowContentRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull RelativeLayout lytDate,
      @NonNull RelativeLayout lytUserInformation, @NonNull View lytView, @NonNull TextView txtDate,
      @NonNull TextView txtInfo, @NonNull TextView txtMinute, @NonNull View view) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.lytDate = lytDate;
    this.lytUserInformation = lytUserInformation;
    this.lytView = lytView;
    this.txtDate = txtDate;
    this.txtInfo = txtInfo;
    this.txtMinute = txtMinute;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no LayoutParams from a
    // parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building the root's LayoutParams; attaching happens in the next
    // step, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.row_content_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentRelatedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // for example a missing txtDate leaves id at R.id.txtDate and txtInfo is never searched.
    missingId: {
      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.lytDate;
      RelativeLayout lytDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDate == null) {
        break missingId;
      }

      id = R.id.lytUserInformation;
      RelativeLayout lytUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (lytUserInformation == null) {
        break missingId;
      }

      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtMinute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new RowContentRelatedBinding((ConstraintLayout) rootView, articleTitle, lytDate,
          lytUserInformation, lytView, txtDate, txtInfo, txtMinute, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
