/*
 * Inflates the row_special_for_you layout and keeps typed references to its root ConstraintLayout,
 * two images and two text views. The inflate overloads create the view tree and pass it to bind,
 * and bind can also be applied to an existing tree. bind checks the children one at a time in a
 * fixed order and creates the binding only when all of them exist. When a child is missing, bind
 * throws a NullPointerException that names that child's resource id.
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

public final class RowSpecialForYouBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCompanyBanner;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final TextView txtBannerDescription;

  @NonNull
  public final TextView txtBannerTitle;

  private RowSpecialForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCompanyBanner, @NonNull ImageView imgSeries,
      @NonNull TextView txtBannerDescription, @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.imgCompanyBanner = imgCompanyBanner;
    this.imgSeries = imgSeries;
    this.txtBannerDescription = txtBannerDescription;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container-derived layout params at inflate time
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_special_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialForYouBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the failing value.
    missingId: {
      id = R.id.imgCompanyBanner;
      ImageView imgCompanyBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyBanner == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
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

      // This line is reached only if all four lookups returned non-null, and the cast throws
      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new RowSpecialForYouBinding((ConstraintLayout) rootView, imgCompanyBanner, imgSeries,
          txtBannerDescription, txtBannerTitle);
    }
    // For example, if only txtBannerTitle is missing, id equals R.id.txtBannerTitle and the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
