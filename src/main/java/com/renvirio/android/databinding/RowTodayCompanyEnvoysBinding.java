/*
 * Binds the row_today_company_envoys layout: a RelativeLayout root with a CircleImageView, a
 * nested RelativeLayout and a TextView under it. Callers either inflate through this class or hand
 * an existing view to bind. Both paths return fields that are non-null by construction.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowTodayCompanyEnvoysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView envoyPicture;

  @NonNull
  public final RelativeLayout rltEnvoys;

  @NonNull
  public final TextView txtEnvoyNameSurname;

  private RowTodayCompanyEnvoysBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView envoyPicture, @NonNull RelativeLayout rltEnvoys,
      @NonNull TextView txtEnvoyNameSurname) {
    this.rootView = rootView;
    this.envoyPicture = envoyPicture;
    this.rltEnvoys = rltEnvoys;
    this.txtEnvoyNameSurname = txtEnvoyNameSurname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayCompanyEnvoysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayCompanyEnvoysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true the new root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_today_company_envoys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayCompanyEnvoysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.envoyPicture;
      CircleImageView envoyPicture = ViewBindings.findChildViewById(rootView, id);
      if (envoyPicture == null) {
        break missingId;
      }

      id = R.id.rltEnvoys;
      // rltEnvoys is searched for below the root, so it is a separate RelativeLayout from rootView
      // even though both have the same type.
      RelativeLayout rltEnvoys = ViewBindings.findChildViewById(rootView, id);
      if (rltEnvoys == null) {
        break missingId;
      }

      id = R.id.txtEnvoyNameSurname;
      TextView txtEnvoyNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtEnvoyNameSurname == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed, so no field of the result is null.
      return new RowTodayCompanyEnvoysBinding((RelativeLayout) rootView, envoyPicture, rltEnvoys,
          txtEnvoyNameSurname);
    }
    // id holds whichever lookup came back null first, checked in the order envoyPicture,
    // rltEnvoys, txtEnvoyNameSurname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
