/*
 * Maps the login_register_main_fragment layout onto six typed view fields plus its RelativeLayout
 * root. A caller inflates it through inflate or binds an existing tree through bind. bind checks
 * the ids in order and constructs the binding only when all of them resolve, so none of the public
 * fields can be null. A missing view stops binding and produces a NullPointerException with that
 * view's resource name.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class LoginRegisterMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView loginBackground;

  @NonNull
  public final TextView txtAccountInfo;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final TextView txtLoginRegisterInfo;

  @NonNull
  public final ImageView welbeesLogo;

  /**
   * Private, so instances can only be created by bind once each view has been found.
   */
  private LoginRegisterMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull ImageView loginBackground,
      @NonNull TextView txtAccountInfo, @NonNull TextView txtHello,
      @NonNull TextView txtLoginRegisterInfo, @NonNull ImageView welbeesLogo) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.loginBackground = loginBackground;
    this.txtAccountInfo = txtAccountInfo;
    this.txtHello = txtHello;
    this.txtLoginRegisterInfo = txtLoginRegisterInfo;
    this.welbeesLogo = welbeesLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching turned off, so the returned root still has to be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but attaching is done separately so
    // that the inflater returns the layout root.
    View root = inflater.inflate(R.layout.login_register_main_fragment, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block through any break skips the return, so control can only reach the throw
    // below with id set to the lookup that failed; for example, a missing txtHello leaves id equal
    // to R.id.txtHello.
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.loginBackground;
      ImageView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.txtAccountInfo;
      TextView txtAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountInfo == null) {
        break missingId;
      }

      id = R.id.txtHello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.txtLoginRegisterInfo;
      TextView txtLoginRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginRegisterInfo == null) {
        break missingId;
      }

      id = R.id.welbeesLogo;
      ImageView welbeesLogo = ViewBindings.findChildViewById(rootView, id);
      if (welbeesLogo == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; the root must be a RelativeLayout for the cast to
      // hold.
      return new LoginRegisterMainFragmentBinding((RelativeLayout) rootView, btnRegister,
          loginBackground, txtAccountInfo, txtHello, txtLoginRegisterInfo, welbeesLogo);
    }
    // Only the first missing view is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
