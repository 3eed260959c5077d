/*
 * Binds row_language, a single-TextView layout whose root doubles as txtLanguageName. bind checks
 * for null and casts; there is no child lookup.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvirio.android.R;

public final class RowLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtLanguageName;

  private RowLanguageBinding(@NonNull TextView rootView, @NonNull TextView txtLanguageName) {
    this.rootView = rootView;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, leaving @NonNull fields null, so a null view is
    // rejected here with its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only view is the root, so txtLanguageName and getRoot() are one object; any root that is
    // not a TextView throws ClassCastException.
    TextView txtLanguageName = (TextView) rootView;

    return new RowLanguageBinding((TextView) rootView, txtLanguageName);
  }
}
