/*
 * Binds the four views of the login_register_welcome_fragment layout, a start button, a background
 * image, and title and description texts, to fields under a RelativeLayout root. inflate creates
 * the tree and forwards its root to bind, or a caller can call bind directly on a tree it already
 * has. Any missing id aborts binding with a NullPointerException naming that id, so a returned
 * binding always holds all four views.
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

public final class LoginRegisterWelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imgSsoWelcomeBackground;

  @NonNull
  public final TextView txtSsoWelcomeDescription;

  @NonNull
  public final TextView txtSsoWelcomeTitle;

  /**
   * Private, so the non-null guarantee on the fields rests on the checks in bind.
   */
  private LoginRegisterWelcomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStart, @NonNull ImageView imgSsoWelcomeBackground,
      @NonNull TextView txtSsoWelcomeDescription, @NonNull TextView txtSsoWelcomeTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgSsoWelcomeBackground = imgSsoWelcomeBackground;
    this.txtSsoWelcomeDescription = txtSsoWelcomeDescription;
    this.txtSsoWelcomeTitle = txtSsoWelcomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.login_register_welcome_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterWelcomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go btnStart, imgSsoWelcomeBackground, txtSsoWelcomeDescription, txtSsoWelcomeTitle;
    // the first one that returns null breaks out, and the remaining ones are skipped.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgSsoWelcomeBackground;
      ImageView imgSsoWelcomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgSsoWelcomeBackground == null) {
        break missingId;
      }

      id = R.id.txtSsoWelcomeDescription;
      TextView txtSsoWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSsoWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.txtSsoWelcomeTitle;
      TextView txtSsoWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSsoWelcomeTitle == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new LoginRegisterWelcomeFragmentBinding((RelativeLayout) rootView, btnStart,
          imgSsoWelcomeBackground, txtSsoWelcomeDescription, txtSsoWelcomeTitle);
    }
    // The message names the view by its resource name, for example ending in id/btnStart when the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
