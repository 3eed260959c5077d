/*
 * Holds references to the three named child views of the row_company_banners layout, an image and
 * two text views, under a ConstraintLayout root. inflate produces the root and passes it to bind.
 * bind looks up imgCompanyBanner, txtBannerDescription and txtBannerTitle in that order and builds
 * the object only when all three are found, otherwise throwing with the name of the first missing
 * id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowCompanyBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCompanyBanner;

  @NonNull
  public final TextView txtBannerDescription;

  @NonNull
  public final TextView txtBannerTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private RowCompanyBannersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCompanyBanner, @NonNull TextView txtBannerDescription,
      @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.imgCompanyBanner = imgCompanyBanner;
    this.txtBannerDescription = txtBannerDescription;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCompanyBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCompanyBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root but is not attached here; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_company_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCompanyBannersBinding bind(@NonNull View rootView) {
    int id;
    // If, say, txtBannerDescription is missing, id still holds R.id.txtBannerDescription when the
    // break leaves the block, so the error names that view and txtBannerTitle is never looked up.
    missingId: {
      id = R.id.imgCompanyBanner;
      ImageView imgCompanyBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyBanner == null) {
        break missingId;
      }

      id = R.id.txtBannerDescription;
      TextView txtBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerDescription == null) {
        break missingId;
      }

      id = R.id.txtBannerTitle;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RowCompanyBannersBinding((ConstraintLayout) rootView, imgCompanyBanner,
          txtBannerDescription, txtBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
