/*
 * Binds the views of the checked_email_fragment layout to typed final fields, with a
 * RelativeLayout root and thirteen descendants: buttons, a support action button, contact rows,
 * text views and images. Callers either inflate the layout through inflate, which hands the new
 * root to bind, or call bind on a root they already have. bind looks up every child id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find, so a
 * returned binding never holds a null view.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvirio.android.R;

public final class CheckedEmailFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as the layout's RelativeLayout root; every
   * public field below is a descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCheckedMail;

  /**
   * Typed as plain View, so bind accepts whatever widget carries the checkedMailMask id.
   */
  @NonNull
  public final View checkedMailMask;

  @NonNull
  public final FloatingActionButton fabSupport;

  @NonNull
  public final ImageView loginBackground;

  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytSupportOptions;

  @NonNull
  public final LinearLayout lytWhatsapp;

  @NonNull
  public final ImageView mailLogo;

  @NonNull
  public final TextView txtCheckedEmailDescription;

  @NonNull
  public final TextView txtCheckedEmailTitle;

  @NonNull
  public final ImageView welbeesLogo;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private CheckedEmailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnCheckedMail, @NonNull View checkedMailMask,
      @NonNull FloatingActionButton fabSupport, @NonNull ImageView loginBackground,
      @NonNull LinearLayout lytCall, @NonNull LinearLayout lytEmail,
      @NonNull LinearLayout lytSupportOptions, @NonNull LinearLayout lytWhatsapp,
      @NonNull ImageView mailLogo, @NonNull TextView txtCheckedEmailDescription,
      @NonNull TextView txtCheckedEmailTitle, @NonNull ImageView welbeesLogo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheckedMail = btnCheckedMail;
    this.checkedMailMask = checkedMailMask;
    this.fabSupport = fabSupport;
    this.loginBackground = loginBackground;
    this.lytCall = lytCall;
    this.lytEmail = lytEmail;
    this.lytSupportOptions = lytSupportOptions;
    this.lytWhatsapp = lytWhatsapp;
    this.mailLogo = mailLogo;
    this.txtCheckedEmailDescription = txtCheckedEmailDescription;
    this.txtCheckedEmailTitle = txtCheckedEmailTitle;
    this.welbeesLogo = welbeesLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated by it, but attaching is left
    // to the step below so that it happens only when the caller asks.
    View root = inflater.inflate(R.layout.checked_email_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static CheckedEmailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so at any break it still names the lookup that just
      // failed; the order of these lookups decides which id is reported when several are missing.
      id = R.id.btnBack;
      // findChildViewById searches below rootView and returns null when nothing with that id
      // exists, and the check turns that null into a break.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckedMail;
      Button btnCheckedMail = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckedMail == null) {
        break missingId;
      }

      id = R.id.checkedMailMask;
      View checkedMailMask = ViewBindings.findChildViewById(rootView, id);
      if (checkedMailMask == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      FloatingActionButton fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.loginBackground;
      ImageView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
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

      id = R.id.mailLogo;
      ImageView mailLogo = ViewBindings.findChildViewById(rootView, id);
      if (mailLogo == null) {
        break missingId;
      }

      id = R.id.txtCheckedEmailDescription;
      TextView txtCheckedEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckedEmailDescription == null) {
        break missingId;
      }

      id = R.id.txtCheckedEmailTitle;
      TextView txtCheckedEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckedEmailTitle == null) {
        break missingId;
      }

      id = R.id.welbeesLogo;
      ImageView welbeesLogo = ViewBindings.findChildViewById(rootView, id);
      if (welbeesLogo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new CheckedEmailFragmentBinding((RelativeLayout) rootView, btnBack, btnCheckedMail,
          checkedMailMask, fabSupport, loginBackground, lytCall, lytEmail, lytSupportOptions,
          lytWhatsapp, mailLogo, txtCheckedEmailDescription, txtCheckedEmailTitle, welbeesLogo);
    }
    // Example: if the layout lacks lytCall, the break after that lookup leaves id equal to
    // R.id.lytCall, and the message becomes Missing required view with ID: followed by its full
    // name in package:id/lytCall form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
