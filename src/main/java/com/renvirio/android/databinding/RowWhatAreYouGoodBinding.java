/*
 * Wraps the R.layout.row_what_are_you_good tree in an object with typed references to its one
 * ImageView and one TextView, under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind looks up both ids in order and either returns a full instance or throws, naming the
 * first id it could not find.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowWhatAreYouGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodAreYou;

  @NonNull
  public final TextView infoGoodAreYou;

  private RowWhatAreYouGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoodAreYou, @NonNull TextView infoGoodAreYou) {
    this.rootView = rootView;
    this.imgGoodAreYou = imgGoodAreYou;
    this.infoGoodAreYou = infoGoodAreYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhatAreYouGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWhatAreYouGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line so the returned view stays the LinearLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.row_what_are_you_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWhatAreYouGoodBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // If imgGoodAreYou is missing, infoGoodAreYou is never searched and the message names
      // imgGoodAreYou.
      id = R.id.imgGoodAreYou;
      ImageView imgGoodAreYou = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodAreYou == null) {
        break missingId;
      }

      id = R.id.infoGoodAreYou;
      TextView infoGoodAreYou = ViewBindings.findChildViewById(rootView, id);
      if (infoGoodAreYou == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new RowWhatAreYouGoodBinding((LinearLayout) rootView, imgGoodAreYou, infoGoodAreYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
