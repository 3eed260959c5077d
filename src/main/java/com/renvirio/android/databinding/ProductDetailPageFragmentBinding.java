/*
 * Binds the product_detail_page_fragment layout to a holder of fifteen typed child views: text
 * fields, a buy button, a point icon and its container, a title container and an image banner with
 * its container. Either inflate overload inflates the layout without attaching it during
 * inflation, optionally adds it to the parent, and passes the root to bind. bind resolves the
 * children in a fixed order and jumps out at the first null, so a missing view is reported by the
 * ID that was checked last. The holder is built only after all fifteen lookups succeed, and its
 * fields are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.renvirio.android.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ProductDetailPageFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyProductTitle;

  @NonNull
  public final ExtendedFloatingActionButton btnBuy;

  @NonNull
  public final ImageView icnPoint;

  @NonNull
  public final RelativeLayout lytPoint;

  /**
   * A ConstraintLayout like the root but a separate nested container found by its own ID.
   */
  @NonNull
  public final ConstraintLayout lytProductTitle;

  /**
   * Typed as the banner pager class, so a view of another type under this ID fails the assignment
   * in bind.
   */
  @NonNull
  public final BannerViewPager productImageViewPager;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView txtAddressInformation;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtProductDescription;

  @NonNull
  public final TextView txtProductFlag;

  @NonNull
  public final TextView txtProductInformation;

  @NonNull
  public final RelativeLayout viewPagerProductImage;

  /**
   * Parameters are taken in the same order bind passes them; since eleven are TextView, swapping
   * two would still compile and silently wire the wrong views.
   */
  private ProductDetailPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyProductTitle, @NonNull ExtendedFloatingActionButton btnBuy,
      @NonNull ImageView icnPoint, @NonNull RelativeLayout lytPoint,
      @NonNull ConstraintLayout lytProductTitle, @NonNull BannerViewPager productImageViewPager,
      @NonNull TextView productTitle, @NonNull TextView txtAddressInformation,
      @NonNull TextView txtBrandName, @NonNull TextView txtExpireDate, @NonNull TextView txtPoint,
      @NonNull TextView txtProductDescription, @NonNull TextView txtProductFlag,
      @NonNull TextView txtProductInformation, @NonNull RelativeLayout viewPagerProductImage) {
    this.rootView = rootView;
    this.bodyProductTitle = bodyProductTitle;
    this.btnBuy = btnBuy;
    this.icnPoint = icnPoint;
    this.lytPoint = lytPoint;
    this.lytProductTitle = lytProductTitle;
    this.productImageViewPager = productImageViewPager;
    this.productTitle = productTitle;
    this.txtAddressInformation = txtAddressInformation;
    this.txtBrandName = txtBrandName;
    this.txtExpireDate = txtExpireDate;
    this.txtPoint = txtPoint;
    this.txtProductDescription = txtProductDescription;
    this.txtProductFlag = txtProductFlag;
    this.txtProductInformation = txtProductInformation;
    this.viewPagerProductImage = viewPagerProductImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; inflating with true would
    // return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.product_detail_page_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailPageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labelled block by break skips every later lookup and goes straight to the
    // exception below with id set to the failed ID.
    missingId: {
      id = R.id.bodyProductTitle;
      TextView bodyProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyProductTitle == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      // The generic lookup result is cast at this assignment, so a view that exists under this ID
      // but is not of this type throws ClassCastException instead of being reported as missing.
      ExtendedFloatingActionButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.icnPoint;
      ImageView icnPoint = ViewBindings.findChildViewById(rootView, id);
      if (icnPoint == null) {
        break missingId;
      }

      id = R.id.lytPoint;
      RelativeLayout lytPoint = ViewBindings.findChildViewById(rootView, id);
      if (lytPoint == null) {
        break missingId;
      }

      id = R.id.lytProductTitle;
      ConstraintLayout lytProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytProductTitle == null) {
        break missingId;
      }

      id = R.id.productImageViewPager;
      BannerViewPager productImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productImageViewPager == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.txtAddressInformation;
      TextView txtAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressInformation == null) {
        break missingId;
      }

      id = R.id.txtBrandName;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtProductDescription;
      TextView txtProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDescription == null) {
        break missingId;
      }

      id = R.id.txtProductFlag;
      TextView txtProductFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtProductFlag == null) {
        break missingId;
      }

      id = R.id.txtProductInformation;
      TextView txtProductInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtProductInformation == null) {
        break missingId;
      }

      id = R.id.viewPagerProductImage;
      RelativeLayout viewPagerProductImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProductImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ProductDetailPageFragmentBinding((ConstraintLayout) rootView, bodyProductTitle,
          btnBuy, icnPoint, lytPoint, lytProductTitle, productImageViewPager, productTitle,
          txtAddressInformation, txtBrandName, txtExpireDate, txtPoint, txtProductDescription,
          txtProductFlag, txtProductInformation, viewPagerProductImage);
    }
    // For example, if the first nine lookups succeed but txtExpireDate is absent, id holds
    // R.id.txtExpireDate here and its resource name is what the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
