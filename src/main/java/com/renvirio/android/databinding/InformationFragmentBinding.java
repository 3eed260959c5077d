/*
 * Gives typed access to the single WebView in the information_fragment layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class InformationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewUserAgreement;

  private InformationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewUserAgreement) {
    this.rootView = rootView;
    this.webViewUserAgreement = webViewUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root that bind needs; the parent is
    // attached only when asked, and attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewUserAgreement;
      WebView webViewUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (webViewUserAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when the
      // WebView was found.
      return new InformationFragmentBinding((RelativeLayout) rootView, webViewUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
