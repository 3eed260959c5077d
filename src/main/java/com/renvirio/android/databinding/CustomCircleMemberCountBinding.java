/*
 * Binds a layout that is a single TextView, exposed both as the root and as txtMemberCount. There
 * are no child lookups, so bind only checks for null and casts. Both inflate methods inflate the
 * layout and hand the root to bind.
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

public final class CustomCircleMemberCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtMemberCount;

  private CustomCircleMemberCountBinding(@NonNull TextView rootView,
      @NonNull TextView txtMemberCount) {
    this.rootView = rootView;
    this.txtMemberCount = txtMemberCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCircleMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCircleMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent set to true adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_circle_member_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCircleMemberCountBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView instead of failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtMemberCount is the root itself, so both fields point at one TextView. A root of another
    // type throws ClassCastException.
    TextView txtMemberCount = (TextView) rootView;

    return new CustomCircleMemberCountBinding((TextView) rootView, txtMemberCount);
  }
}
