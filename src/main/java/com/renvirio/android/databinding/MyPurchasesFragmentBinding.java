/*
 * Binds the FrameLayout root of my_purchases_fragment, a button, a LinearLayout and a RecyclerView
 * to final fields. inflate creates the tree and passes it to bind. bind checks the three ids in
 * order and throws naming the first missing one.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MyPurchasesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLookAt;

  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final RecyclerView recyclerMyPurchases;

  private MyPurchasesFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnLookAt,
      @NonNull LinearLayout lytEmpty, @NonNull RecyclerView recyclerMyPurchases) {
    this.rootView = rootView;
    this.btnLookAt = btnLookAt;
    this.lytEmpty = lytEmpty;
    this.recyclerMyPurchases = recyclerMyPurchases;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout's root, not parent. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_purchases_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if btnLookAt is missing, id still holds R.id.btnLookAt, so the error names it, and
    // lytEmpty and recyclerMyPurchases are not searched.
    missingId: {
      id = R.id.btnLookAt;
      Button btnLookAt = ViewBindings.findChildViewById(rootView, id);
      if (btnLookAt == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      // Typed as LinearLayout; a view with this id but of another class causes a
      // ClassCastException on assignment.
      LinearLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerMyPurchases;
      RecyclerView recyclerMyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyPurchases == null) {
        break missingId;
      }

      return new MyPurchasesFragmentBinding((FrameLayout) rootView, btnLookAt, lytEmpty,
          recyclerMyPurchases);
    }
    // Builds the message from the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
