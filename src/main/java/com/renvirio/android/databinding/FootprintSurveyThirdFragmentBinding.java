/*
 * Holds typed references to the views of the footprint_survey_third_fragment layout. Those views
 * are three EditText unit fields, matching label, bullet-icon and total TextViews for clothing,
 * self-care and technology, a calculate button and a back image. Callers get an instance from
 * either inflate overload or by passing an already inflated view to bind. Both routes end in bind,
 * which looks up each child by id and hands them all to the private constructor. The fields are
 * final, so the references stay tied to the one view tree they were found in.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class FootprintSurveyThirdFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout: bind casts the view it was given to RelativeLayout and stores
   * that same object here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFootprintCalculate;

  @NonNull
  public final EditText edtClothingUnit;

  @NonNull
  public final EditText edtSelfCareUnit;

  @NonNull
  public final EditText edtTechnologyUnit;

  @NonNull
  public final ImageView icnBulletClothing;

  @NonNull
  public final ImageView icnBulletSelfCare;

  @NonNull
  public final ImageView icnBulletTechnology;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtClothing;

  @NonNull
  public final TextView txtSelfCare;

  @NonNull
  public final TextView txtTechnology;

  @NonNull
  public final TextView txtTotalClothingUnit;

  @NonNull
  public final TextView txtTotalSelfCareUnit;

  @NonNull
  public final TextView txtTotalTechnologyUnit;

  /**
   * Private, so within this class instances come only from bind, which has already checked that
   * every argument was found; each argument is stored unchanged.
   */
  private FootprintSurveyThirdFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFootprintCalculate, @NonNull EditText edtClothingUnit,
      @NonNull EditText edtSelfCareUnit, @NonNull EditText edtTechnologyUnit,
      @NonNull ImageView icnBulletClothing, @NonNull ImageView icnBulletSelfCare,
      @NonNull ImageView icnBulletTechnology, @NonNull ImageView imgBack,
      @NonNull TextView txtClothing, @NonNull TextView txtSelfCare,
      @NonNull TextView txtTechnology, @NonNull TextView txtTotalClothingUnit,
      @NonNull TextView txtTotalSelfCareUnit, @NonNull TextView txtTotalTechnologyUnit) {
    this.rootView = rootView;
    this.btnFootprintCalculate = btnFootprintCalculate;
    this.edtClothingUnit = edtClothingUnit;
    this.edtSelfCareUnit = edtSelfCareUnit;
    this.edtTechnologyUnit = edtTechnologyUnit;
    this.icnBulletClothing = icnBulletClothing;
    this.icnBulletSelfCare = icnBulletSelfCare;
    this.icnBulletTechnology = icnBulletTechnology;
    this.imgBack = imgBack;
    this.txtClothing = txtClothing;
    this.txtSelfCare = txtSelfCare;
    this.txtTechnology = txtTechnology;
    this.txtTotalClothingUnit = txtTotalClothingUnit;
    this.txtTotalSelfCareUnit = txtTotalSelfCareUnit;
    this.txtTotalTechnologyUnit = txtTotalTechnologyUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * produce layout parameters until the caller adds the view somewhere.
   */
  @NonNull
  public static FootprintSurveyThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootprintSurveyThirdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent instead of the layout root, and bind needs the layout root; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.footprint_survey_third_fragment, parent, false);
    // Attaching is done by hand here instead; attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootprintSurveyThirdFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block id names exactly the
    // view that was not found, and lookups stop at the first miss. Example: if edtSelfCareUnit is
    // absent, id is R.id.edtSelfCareUnit and the remaining eleven lookups never run.
    missingId: {
      id = R.id.btnFootprintCalculate;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when none carries the id; the layout must declare a Button here for the typed
      // assignment to hold.
      Button btnFootprintCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnFootprintCalculate == null) {
        break missingId;
      }

      id = R.id.edtClothingUnit;
      EditText edtClothingUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtClothingUnit == null) {
        break missingId;
      }

      id = R.id.edtSelfCareUnit;
      EditText edtSelfCareUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtSelfCareUnit == null) {
        break missingId;
      }

      id = R.id.edtTechnologyUnit;
      EditText edtTechnologyUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtTechnologyUnit == null) {
        break missingId;
      }

      id = R.id.icnBulletClothing;
      ImageView icnBulletClothing = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletClothing == null) {
        break missingId;
      }

      id = R.id.icnBulletSelfCare;
      ImageView icnBulletSelfCare = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletSelfCare == null) {
        break missingId;
      }

      id = R.id.icnBulletTechnology;
      ImageView icnBulletTechnology = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletTechnology == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtClothing;
      TextView txtClothing = ViewBindings.findChildViewById(rootView, id);
      if (txtClothing == null) {
        break missingId;
      }

      id = R.id.txtSelfCare;
      TextView txtSelfCare = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfCare == null) {
        break missingId;
      }

      id = R.id.txtTechnology;
      TextView txtTechnology = ViewBindings.findChildViewById(rootView, id);
      if (txtTechnology == null) {
        break missingId;
      }

      id = R.id.txtTotalClothingUnit;
      TextView txtTotalClothingUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalClothingUnit == null) {
        break missingId;
      }

      id = R.id.txtTotalSelfCareUnit;
      TextView txtTotalSelfCareUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSelfCareUnit == null) {
        break missingId;
      }

      id = R.id.txtTotalTechnologyUnit;
      TextView txtTotalTechnologyUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTechnologyUnit == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast throws ClassCastException
      // unless the layout's top element is a RelativeLayout.
      return new FootprintSurveyThirdFragmentBinding((RelativeLayout) rootView,
          btnFootprintCalculate, edtClothingUnit, edtSelfCareUnit, edtTechnologyUnit,
          icnBulletClothing, icnBulletSelfCare, icnBulletTechnology, imgBack, txtClothing,
          txtSelfCare, txtTechnology, txtTotalClothingUnit, txtTotalSelfCareUnit,
          txtTotalTechnologyUnit);
    }
    // getResourceName turns the int id into its package:type/name form, so the message ends in
    // something like id/txtTotalTechnologyUnit.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids therefore fails here, when bind runs, instead of leaving a
    // null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
