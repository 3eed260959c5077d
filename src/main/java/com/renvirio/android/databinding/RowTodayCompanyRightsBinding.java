/*
 * Binds the row_today_company_rights layout, a ConstraintLayout root with a description TextView
 * and a title TextView. bind resolves both by id and builds the binding, or throws a
 * NullPointerException naming the first one absent. The inflate overloads only inflate and then
 * hand off to bind.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowTodayCompanyRightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCompanyRightsDescription;

  @NonNull
  public final TextView txtCompanyRightsTitle;

  private RowTodayCompanyRightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCompanyRightsDescription, @NonNull TextView txtCompanyRightsTitle) {
    this.rootView = rootView;
    this.txtCompanyRightsDescription = txtCompanyRightsDescription;
    this.txtCompanyRightsTitle = txtCompanyRightsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayCompanyRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayCompanyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_today_company_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayCompanyRightsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The description is looked up before the title, so if both are absent the error names
    // txtCompanyRightsDescription.
    missingId: {
      id = R.id.txtCompanyRightsDescription;
      TextView txtCompanyRightsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyRightsDescription == null) {
        break missingId;
      }

      id = R.id.txtCompanyRightsTitle;
      TextView txtCompanyRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyRightsTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new RowTodayCompanyRightsBinding((ConstraintLayout) rootView,
          txtCompanyRightsDescription, txtCompanyRightsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so a layout lacking either TextView id crashes
    // any caller that does not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
