/*
 * Binds the form page layout to final fields. Its ConstraintLayout root holds an accept text view,
 * an app bar, a WebView and a title text view. The inflate methods create the tree and hand it to
 * bind. bind resolves the four children in order and builds the instance, or throws if any of them
 * is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renvirio.android.R;

public final class OnamFormPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final AppBarLayout navBar;

  @NonNull
  public final WebView onamFormView;

  @NonNull
  public final TextView txtTitle;

  private OnamFormPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccept, @NonNull AppBarLayout navBar, @NonNull WebView onamFormView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.navBar = navBar;
    this.onamFormView = onamFormView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnamFormPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnamFormPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onam_form_page_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and outside the inflater, so a null parent with
      // attachToParent true fails on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnamFormPageFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.onam_form_view;
      WebView onamFormView = ViewBindings.findChildViewById(rootView, id);
      if (onamFormView == null) {
        break missingId;
      }

      // This id constant comes from a library's R class rather than the app's R. The lookup
      // succeeds only if the layout's title view carries that same integer id.
      id = com.microsoft.identity.msal.R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new OnamFormPageFragmentBinding((ConstraintLayout) rootView, btnAccept, navBar,
          onamFormView, txtTitle);
    }
    // getResourceName turns the integer id of the failed lookup back into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
