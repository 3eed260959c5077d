/*
 * Binds the row_today_home layout: a RelativeLayout root holding an ImageView and two TextViews.
 * The root is exposed twice, as getRoot() and as rowTodayItem, so bind looks up only three ids and
 * reuses the root for the fourth field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowTodayHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgToday;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout rowTodayItem;

  @NonNull
  public final TextView txtTodayInfo;

  @NonNull
  public final TextView txtTodayTitle;

  private RowTodayHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgToday,
      @NonNull RelativeLayout rowTodayItem, @NonNull TextView txtTodayInfo,
      @NonNull TextView txtTodayTitle) {
    this.rootView = rootView;
    this.imgToday = imgToday;
    this.rowTodayItem = rowTodayItem;
    this.txtTodayInfo = txtTodayInfo;
    this.txtTodayTitle = txtTodayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_today_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order imgToday, txtTodayInfo, txtTodayTitle. For example, with only
    // txtTodayTitle absent, two lookups succeed and the message carries txtTodayTitle's resource
    // name.
    missingId: {
      id = R.id.imgToday;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. If txtTodayInfo is missing next, id is
      // reassigned before the break, so the error never names rowTodayItem.
      RelativeLayout rowTodayItem = (RelativeLayout) rootView;

      id = R.id.txtTodayInfo;
      TextView txtTodayInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayInfo == null) {
        break missingId;
      }

      id = R.id.txtTodayTitle;
      TextView txtTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayTitle == null) {
        break missingId;
      }

      return new RowTodayHomeBinding((RelativeLayout) rootView, imgToday, rowTodayItem,
          txtTodayInfo, txtTodayTitle);
    }
    // getResourceName maps the int id back to its package:type/entry string, so the exception text
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
