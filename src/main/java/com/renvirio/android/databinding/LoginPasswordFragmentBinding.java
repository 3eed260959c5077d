/*
 * Exposes the seventeen views of the login_password_fragment layout under a RelativeLayout root: a
 * password field with its containers, login, back and support buttons, support option rows, and
 * several images and texts. inflate builds the view tree from the layout and passes its root to
 * bind. bind resolves each id in field order and builds the binding through the private
 * constructor only when every lookup returns a view. Any missing id ends binding with a
 * NullPointerException naming that id, so callers can use each field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvirio.android.R;

public final class LoginPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final FloatingActionButton fabSupport;

  @NonNull
  public final ImageView icnPassword;

  @NonNull
  public final ImageView loginBackground;

  @NonNull
  public final TextView loginInfo;

  /**
   * Declared as a plain View, so any widget that carries this id satisfies the lookup.
   */
  @NonNull
  public final View loginMask;

  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytSupportOptions;

  @NonNull
  public final LinearLayout lytWhatsapp;

  @NonNull
  public final RelativeLayout rltPassword;

  @NonNull
  public final RelativeLayout rltPasswordText;

  @NonNull
  public final TextView txtForgotYourPassword;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final TextView txtRegisterError;

  @NonNull
  public final ImageView welbeesLogo;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null
   * there.
   */
  private LoginPasswordFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnLogin, @NonNull FloatingActionButton fabSupport,
      @NonNull ImageView icnPassword, @NonNull ImageView loginBackground,
      @NonNull TextView loginInfo, @NonNull View loginMask, @NonNull LinearLayout lytCall,
      @NonNull LinearLayout lytEmail, @NonNull LinearLayout lytSupportOptions,
      @NonNull LinearLayout lytWhatsapp, @NonNull RelativeLayout rltPassword,
      @NonNull RelativeLayout rltPasswordText, @NonNull TextView txtForgotYourPassword,
      @NonNull EditText txtPassword, @NonNull TextView txtRegisterError,
      @NonNull ImageView welbeesLogo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.fabSupport = fabSupport;
    this.icnPassword = icnPassword;
    this.loginBackground = loginBackground;
    this.loginInfo = loginInfo;
    this.loginMask = loginMask;
    this.lytCall = lytCall;
    this.lytEmail = lytEmail;
    this.lytSupportOptions = lytSupportOptions;
    this.lytWhatsapp = lytWhatsapp;
    this.rltPassword = rltPassword;
    this.rltPasswordText = rltPasswordText;
    this.txtForgotYourPassword = txtForgotYourPassword;
    this.txtPassword = txtPassword;
    this.txtRegisterError = txtRegisterError;
    this.welbeesLogo = welbeesLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.login_password_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws, so attaching needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The checks stop at the first null; for example, if every view up to rltPasswordText is found
    // but txtForgotYourPassword is missing, id holds R.id.txtForgotYourPassword at the break, and
    // txtPassword, txtRegisterError and the final image are never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.loginMask;
      View loginMask = ViewBindings.findChildViewById(rootView, id);
      if (loginMask == null) {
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

      id = R.id.rltPassword;
      RelativeLayout rltPassword = ViewBindings.findChildViewById(rootView, id);
      if (rltPassword == null) {
        break missingId;
      }

      id = R.id.rltPasswordText;
      RelativeLayout rltPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (rltPasswordText == null) {
        break missingId;
      }

      id = R.id.txtForgotYourPassword;
      TextView txtForgotYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotYourPassword == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      // findChildViewById is generic, so a view with this id that is not an EditText throws
      // ClassCastException at this assignment rather than yielding null.
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtRegisterError;
      TextView txtRegisterError = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterError == null) {
        break missingId;
      }

      id = R.id.welbeesLogo;
      ImageView welbeesLogo = ViewBindings.findChildViewById(rootView, id);
      if (welbeesLogo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root must be a RelativeLayout, or the
      // cast throws.
      return new LoginPasswordFragmentBinding((RelativeLayout) rootView, btnBack, btnLogin,
          fabSupport, icnPassword, loginBackground, loginInfo, loginMask, lytCall, lytEmail,
          lytSupportOptions, lytWhatsapp, rltPassword, rltPasswordText, txtForgotYourPassword,
          txtPassword, txtRegisterError, welbeesLogo);
    }
    // The numeric id from the failed lookup is turned into its resource name so that the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
