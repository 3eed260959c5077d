/*
 * Binds the hashtag layout, a single TextView that is both the root and txtPopulate. bind does no
 * id lookups: it rejects a null root, casts it and builds the instance. Both inflate methods pass
 * their root to bind.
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

public final class CustomHashtagViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtPopulate;

  private CustomHashtagViewBinding(@NonNull TextView rootView, @NonNull TextView txtPopulate) {
    this.rootView = rootView;
    this.txtPopulate = txtPopulate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHashtagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHashtagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent set to true adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_hashtag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHashtagViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtPopulate is the root itself, so both references point at one TextView, and a root of
    // another type throws ClassCastException.
    TextView txtPopulate = (TextView) rootView;

    return new CustomHashtagViewBinding((TextView) rootView, txtPopulate);
  }
}
