/*
 * Gives typed access to the views of the forgot_password_fragment layout. These are a back image,
 * an email EditText, the btnForgotPassword button, an error TextView, background and logo images,
 * an info TextView and a ConstraintLayout named lytMain. Both inflate overloads end in bind, which
 * resolves all eight children by id under the RelativeLayout root and passes them to the private
 * constructor. If any id is missing, bind stops at that one and throws with its resource name, so
 * a constructed binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView, not a Button: bind assigns it to an ImageView variable, so the layout must
   * declare an ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView loginBackground;

  @NonNull
  public final TextView loginInfo;

  /**
   * Found by searching below the root like the other fields, so this is a descendant and a
   * separate object from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final TextView txtRegisterError;

  @NonNull
  public final ImageView welbeesLogo;

  private ForgotPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnForgotPassword, @NonNull EditText email,
      @NonNull ImageView loginBackground, @NonNull TextView loginInfo,
      @NonNull ConstraintLayout lytMain, @NonNull TextView txtRegisterError,
      @NonNull ImageView welbeesLogo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForgotPassword = btnForgotPassword;
    this.email = email;
    this.loginBackground = loginBackground;
    this.loginInfo = loginInfo;
    this.lytMain = lytMain;
    this.txtRegisterError = txtRegisterError;
    this.welbeesLogo = welbeesLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated RelativeLayout instead
    // of the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id is updated before each of the eight lookups, so at a break it holds the one that failed.
    // For example, with no loginInfo view the first four lookups succeed, id is R.id.loginInfo,
    // and lytMain onward is never searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.lytMain;
      ConstraintLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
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

      // Reached once every lookup has returned a view; the cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new ForgotPasswordFragmentBinding((RelativeLayout) rootView, btnBack,
          btnForgotPassword, email, loginBackground, loginInfo, lytMain, txtRegisterError,
          welbeesLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
