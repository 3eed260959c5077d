/*
 * Holds typed references to the 22 named children of the row_marketplace layout, whose root is a
 * RelativeLayout. The two inflate overloads inflate that layout and pass its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind searches for each child by id in the same
 * order the fields are declared, assigns each result to a variable of the field's type, and builds
 * the binding only once all 22 are found. Unlike the leaderboard rows, the root is exposed only
 * through getRoot, not through a separate field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowMarketplaceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; no public field refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final Button btnEarnPoint;

  @NonNull
  public final ImageView imgBrandLogo;

  @NonNull
  public final ImageView imgCoverPicture;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgLevelEnough;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgPointEnough;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout lytEnough;

  @NonNull
  public final FrameLayout lytFlag;

  @NonNull
  public final LinearLayout lytLevel;

  @NonNull
  public final ConstraintLayout lytNotEnough;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtFlag;

  @NonNull
  public final TextView txtRequiredLevel;

  @NonNull
  public final TextView txtRequiredLevelEnough;

  @NonNull
  public final TextView txtRequiredPoint;

  @NonNull
  public final TextView txtRequiredPointEnough;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Takes the root plus all 22 children in declaration order. It is private, so only bind, after
   * its checks pass, can create an instance.
   */
  private RowMarketplaceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLyt,
      @NonNull Button btnEarnPoint, @NonNull ImageView imgBrandLogo,
      @NonNull ImageView imgCoverPicture, @NonNull ImageView imgFlag, @NonNull ImageView imgLevel,
      @NonNull ImageView imgLevelEnough, @NonNull ImageView imgPoint,
      @NonNull ImageView imgPointEnough, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout lytEnough, @NonNull FrameLayout lytFlag,
      @NonNull LinearLayout lytLevel, @NonNull ConstraintLayout lytNotEnough,
      @NonNull TextView txtBrandName, @NonNull TextView txtFlag,
      @NonNull TextView txtRequiredLevel, @NonNull TextView txtRequiredLevelEnough,
      @NonNull TextView txtRequiredPoint, @NonNull TextView txtRequiredPointEnough,
      @NonNull TextView txtTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.bottomLyt = bottomLyt;
    this.btnEarnPoint = btnEarnPoint;
    this.imgBrandLogo = imgBrandLogo;
    this.imgCoverPicture = imgCoverPicture;
    this.imgFlag = imgFlag;
    this.imgLevel = imgLevel;
    this.imgLevelEnough = imgLevelEnough;
    this.imgPoint = imgPoint;
    this.imgPointEnough = imgPointEnough;
    this.linearLayout = linearLayout;
    this.lytEnough = lytEnough;
    this.lytFlag = lytFlag;
    this.lytLevel = lytLevel;
    this.lytNotEnough = lytNotEnough;
    this.txtBrandName = txtBrandName;
    this.txtFlag = txtFlag;
    this.txtRequiredLevel = txtRequiredLevel;
    this.txtRequiredLevelEnough = txtRequiredLevelEnough;
    this.txtRequiredPoint = txtRequiredPoint;
    this.txtRequiredPointEnough = txtRequiredPointEnough;
    this.txtTitle = txtTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent but returns the row
    // itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.row_marketplace, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view exception, a view whose id matches but whose class does not fit its
   * variable throws ClassCastException on assignment, because findChildViewById is generic and its
   * result is cast to the target type.
   */
  @NonNull
  public static RowMarketplaceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The checks run in field order from bottomLyt to view3, and the first missing view ends the
    // search; later ids are never looked up.
    missingId: {
      id = R.id.bottomLyt;
      LinearLayout bottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.btnEarnPoint;
      // If the view with this id is not a Button, assigning it here throws ClassCastException
      // before any later lookup runs.
      Button btnEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnPoint == null) {
        break missingId;
      }

      id = R.id.imgBrandLogo;
      ImageView imgBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandLogo == null) {
        break missingId;
      }

      id = R.id.imgCoverPicture;
      ImageView imgCoverPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverPicture == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.imgLevelEnough;
      ImageView imgLevelEnough = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelEnough == null) {
        break missingId;
      }

      id = R.id.imgPoint;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.imgPointEnough;
      ImageView imgPointEnough = ViewBindings.findChildViewById(rootView, id);
      if (imgPointEnough == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lytEnough;
      // lytEnough and lytNotEnough are both ConstraintLayouts and are checked separately, so each
      // must exist even if only one is shown at a time.
      ConstraintLayout lytEnough = ViewBindings.findChildViewById(rootView, id);
      if (lytEnough == null) {
        break missingId;
      }

      id = R.id.lytFlag;
      FrameLayout lytFlag = ViewBindings.findChildViewById(rootView, id);
      if (lytFlag == null) {
        break missingId;
      }

      id = R.id.lytLevel;
      LinearLayout lytLevel = ViewBindings.findChildViewById(rootView, id);
      if (lytLevel == null) {
        break missingId;
      }

      id = R.id.lytNotEnough;
      // A missing lytNotEnough is reported only if bottomLyt through lytLevel were all found
      // first.
      ConstraintLayout lytNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (lytNotEnough == null) {
        break missingId;
      }

      id = R.id.txtBrandName;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txtFlag;
      TextView txtFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag == null) {
        break missingId;
      }

      id = R.id.txtRequiredLevel;
      TextView txtRequiredLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredLevel == null) {
        break missingId;
      }

      id = R.id.txtRequiredLevelEnough;
      TextView txtRequiredLevelEnough = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredLevelEnough == null) {
        break missingId;
      }

      id = R.id.txtRequiredPoint;
      TextView txtRequiredPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredPoint == null) {
        break missingId;
      }

      id = R.id.txtRequiredPointEnough;
      TextView txtRequiredPointEnough = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredPointEnough == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      // Last check; reaching the constructor below means all 22 children exist.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a missing child is reported before a root
      // that is not a RelativeLayout is detected.
      return new RowMarketplaceBinding((RelativeLayout) rootView, bottomLyt, btnEarnPoint,
          imgBrandLogo, imgCoverPicture, imgFlag, imgLevel, imgLevelEnough, imgPoint, imgPointEnough,
          linearLayout, lytEnough, lytFlag, lytLevel, lytNotEnough, txtBrandName, txtFlag,
          txtRequiredLevel, txtRequiredLevelEnough, txtRequiredPoint, txtRequiredPointEnough,
          txtTitle, view3);
    }
    // id holds the first absent view: if txtFlag and txtTitle are both missing, the name built
    // here is txtFlag's, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
