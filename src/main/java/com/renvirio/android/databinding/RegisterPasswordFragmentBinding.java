/*
 * Keeps direct, typed references to the views of the register_password_fragment layout so a caller
 * can reach them without searching the tree again. An instance comes either from inflate, which
 * builds that layout and passes its root to bind, or from bind alone on a tree that already
 * exists. bind looks up twenty-eight descendants by id in a fixed order and stops with an
 * exception at the first one it cannot find. Only when all are found does it call the private
 * constructor, which just stores the results. The root itself must be a RelativeLayout.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvirio.android.R;

/**
 * Holds no state beyond the final view references, so every field keeps pointing at the views of
 * the one tree passed to bind, even if that tree is later detached.
 */
public final class RegisterPasswordFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, only cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final FloatingActionButton fabSupport;

  @NonNull
  public final ImageView icnPassword;

  @NonNull
  public final ImageView loginBackground;

  @NonNull
  public final TextView loginInfo;

  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final LinearLayout lytSupportOptions;

  @NonNull
  public final LinearLayout lytWhatsapp;

  @NonNull
  public final EditText password;

  /**
   * Declared as plain View, so any widget class carrying this id passes bind without a cast error.
   */
  @NonNull
  public final View registerMask;

  @NonNull
  public final RelativeLayout rlShowTerms;

  @NonNull
  public final RelativeLayout rltPassword;

  @NonNull
  public final RelativeLayout rltShowAbroad;

  @NonNull
  public final RelativeLayout rltShowMarketing;

  @NonNull
  public final RelativeLayout rltSwicth;

  @NonNull
  public final AppCompatCheckBox swicth;

  @NonNull
  public final AppCompatCheckBox swicthShowAbroad;

  @NonNull
  public final AppCompatCheckBox swicthShowMarketing;

  @NonNull
  public final AppCompatCheckBox switchShowTerms;

  @NonNull
  public final TextView tvShowTerms;

  @NonNull
  public final TextView txtRegisterPasswordError;

  @NonNull
  public final TextView txtShowAbroad;

  @NonNull
  public final TextView txtShowMarketing;

  @NonNull
  public final TextView txtUserAgreement;

  @NonNull
  public final ImageView welbeesLogo;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. Neighbouring parameters share types, so a swap would still compile; the constructor call
   * in bind must list its arguments in exactly this order.
   */
  private RegisterPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnRegister, @NonNull FloatingActionButton fabSupport,
      @NonNull ImageView icnPassword, @NonNull ImageView loginBackground, @NonNull TextView loginInfo,
      @NonNull LinearLayout lytCall, @NonNull LinearLayout lytEmail, @NonNull ConstraintLayout lytMain,
      @NonNull LinearLayout lytSupportOptions, @NonNull LinearLayout lytWhatsapp,
      @NonNull EditText password, @NonNull View registerMask, @NonNull RelativeLayout rlShowTerms,
      @NonNull RelativeLayout rltPassword, @NonNull RelativeLayout rltShowAbroad,
      @NonNull RelativeLayout rltShowMarketing, @NonNull RelativeLayout rltSwicth,
      @NonNull AppCompatCheckBox swicth, @NonNull AppCompatCheckBox swicthShowAbroad,
      @NonNull AppCompatCheckBox swicthShowMarketing, @NonNull AppCompatCheckBox switchShowTerms,
      @NonNull TextView tvShowTerms, @NonNull TextView txtRegisterPasswordError,
      @NonNull TextView txtShowAbroad, @NonNull TextView txtShowMarketing,
      @NonNull TextView txtUserAgreement, @NonNull ImageView welbeesLogo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.fabSupport = fabSupport;
    this.icnPassword = icnPassword;
    this.loginBackground = loginBackground;
    this.loginInfo = loginInfo;
    this.lytCall = lytCall;
    this.lytEmail = lytEmail;
    this.lytMain = lytMain;
    this.lytSupportOptions = lytSupportOptions;
    this.lytWhatsapp = lytWhatsapp;
    this.password = password;
    this.registerMask = registerMask;
    this.rlShowTerms = rlShowTerms;
    this.rltPassword = rltPassword;
    this.rltShowAbroad = rltShowAbroad;
    this.rltShowMarketing = rltShowMarketing;
    this.rltSwicth = rltSwicth;
    this.swicth = swicth;
    this.swicthShowAbroad = swicthShowAbroad;
    this.swicthShowMarketing = swicthShowMarketing;
    this.switchShowTerms = switchShowTerms;
    this.tvShowTerms = tvShowTerms;
    this.txtRegisterPasswordError = txtRegisterPasswordError;
    this.txtShowAbroad = txtShowAbroad;
    this.txtShowMarketing = txtShowMarketing;
    this.txtUserAgreement = txtUserAgreement;
    this.welbeesLogo = welbeesLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays unattached and gets no layout params derived from a
    // container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's layout
    // params from parent while leaving the attach to the next step. parent may be null only when
    // attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.register_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so if bind throws, the inflated tree stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static RegisterPasswordFragmentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that found no view.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the exception below; reaching the return means all twenty-eight lookups
    // succeeded.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its result is assigned to the declared type without a check, so a view with this id but
      // another class throws ClassCastException here instead of taking the null branch.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first is reported;
      // with btnRegister and password both gone, the message names btnRegister.
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      FloatingActionButton fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.icnPassword;
      ImageView icnPassword = ViewBindings.findChildViewById(rootView, id);
      if (icnPassword == null) {
        break missingId;
      }

      id = R.id.loginBackground;
      ImageView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.loginInfo;
      TextView loginInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginInfo == null) {
        break missingId;
      }

      id = R.id.lytCall;
      LinearLayout lytCall = ViewBindings.findChildViewById(rootView, id);
      if (lytCall == null) {
        break missingId;
      }

      id = R.id.lytEmail;
      LinearLayout lytEmail = ViewBindings.findChildViewById(rootView, id);
      if (lytEmail == null) {
        break missingId;
      }

      id = R.id.lytMain;
      ConstraintLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.lytSupportOptions;
      LinearLayout lytSupportOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytSupportOptions == null) {
        break missingId;
      }

      id = R.id.lytWhatsapp;
      LinearLayout lytWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lytWhatsapp == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.registerMask;
      View registerMask = ViewBindings.findChildViewById(rootView, id);
      if (registerMask == null) {
        break missingId;
      }

      id = R.id.rlShowTerms;
      RelativeLayout rlShowTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlShowTerms == null) {
        break missingId;
      }

      id = R.id.rltPassword;
      RelativeLayout rltPassword = ViewBindings.findChildViewById(rootView, id);
      if (rltPassword == null) {
        break missingId;
      }

      id = R.id.rltShowAbroad;
      RelativeLayout rltShowAbroad = ViewBindings.findChildViewById(rootView, id);
      if (rltShowAbroad == null) {
        break missingId;
      }

      id = R.id.rltShowMarketing;
      RelativeLayout rltShowMarketing = ViewBindings.findChildViewById(rootView, id);
      if (rltShowMarketing == null) {
        break missingId;
      }

      id = R.id.rltSwicth;
      RelativeLayout rltSwicth = ViewBindings.findChildViewById(rootView, id);
      if (rltSwicth == null) {
        break missingId;
      }

      id = R.id.swicth;
      AppCompatCheckBox swicth = ViewBindings.findChildViewById(rootView, id);
      if (swicth == null) {
        break missingId;
      }

      id = R.id.swicthShowAbroad;
      AppCompatCheckBox swicthShowAbroad = ViewBindings.findChildViewById(rootView, id);
      if (swicthShowAbroad == null) {
        break missingId;
      }

      id = R.id.swicthShowMarketing;
      AppCompatCheckBox swicthShowMarketing = ViewBindings.findChildViewById(rootView, id);
      if (swicthShowMarketing == null) {
        break missingId;
      }

      id = R.id.switchShowTerms;
      AppCompatCheckBox switchShowTerms = ViewBindings.findChildViewById(rootView, id);
      if (switchShowTerms == null) {
        break missingId;
      }

      id = R.id.tvShowTerms;
      TextView tvShowTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTerms == null) {
        break missingId;
      }

      id = R.id.txtRegisterPasswordError;
      TextView txtRegisterPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterPasswordError == null) {
        break missingId;
      }

      id = R.id.txtShowAbroad;
      TextView txtShowAbroad = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAbroad == null) {
        break missingId;
      }

      id = R.id.txtShowMarketing;
      TextView txtShowMarketing = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMarketing == null) {
        break missingId;
      }

      id = R.id.txtUserAgreement;
      TextView txtUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAgreement == null) {
        break missingId;
      }

      id = R.id.welbeesLogo;
      ImageView welbeesLogo = ViewBindings.findChildViewById(rootView, id);
      if (welbeesLogo == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a RelativeLayout,
      // and this happens only after every child lookup has succeeded.
      return new RegisterPasswordFragmentBinding((RelativeLayout) rootView, btnBack, btnRegister,
          fabSupport, icnPassword, loginBackground, loginInfo, lytCall, lytEmail, lytMain,
          lytSupportOptions, lytWhatsapp, password, registerMask, rlShowTerms, rltPassword,
          rltShowAbroad, rltShowMarketing, rltSwicth, swicth, swicthShowAbroad, swicthShowMarketing,
          switchShowTerms, tvShowTerms, txtRegisterPasswordError, txtShowAbroad, txtShowMarketing,
          txtUserAgreement, welbeesLogo);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name; for example,
    // if txtUserAgreement is absent, id still holds R.id.txtUserAgreement and the message ends in
    // "id/txtUserAgreement".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a null field, which is what lets every
    // field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
