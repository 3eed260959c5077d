/*
 * Holds typed references to the views of the row_media_challenge_135 layout: a play icon, a
 * challenge image, a circular user photo and a user name text. Both inflate methods funnel into
 * bind, which resolves each child once and hands them to the private constructor, so the public
 * fields stay fixed for the life of the object.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMediaChallenge135Binding implements ViewBinding {
  /**
   * Root of the row and the value of getRoot; bind casts the incoming view to RelativeLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnPlay135;

  @NonNull
  public final ImageView imgChallenge135;

  @NonNull
  public final CircleImageView imgUserPhoto135;

  @NonNull
  public final TextView txtUserName135;

  private RowMediaChallenge135Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icnPlay135, @NonNull ImageView imgChallenge135,
      @NonNull CircleImageView imgUserPhoto135, @NonNull TextView txtUserName135) {
    this.rootView = rootView;
    this.icnPlay135 = icnPlay135;
    this.imgChallenge135 = imgChallenge135;
    this.imgUserPhoto135 = imgUserPhoto135;
    this.txtUserName135 = txtUserName135;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaChallenge135Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaChallenge135Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the root is attached by hand
    // below, so attachToParent set to true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.row_media_challenge_135, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaChallenge135Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icnPlay135;
      ImageView icnPlay135 = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay135 == null) {
        break missingId;
      }

      id = R.id.imgChallenge135;
      ImageView imgChallenge135 = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge135 == null) {
        break missingId;
      }

      id = R.id.imgUserPhoto135;
      CircleImageView imgUserPhoto135 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto135 == null) {
        break missingId;
      }

      id = R.id.txtUserName135;
      TextView txtUserName135 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName135 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. For example, if icnPlay135 is found but
      // imgChallenge135 is absent, id holds R.id.imgChallenge135 at the break, the last two
      // lookups are skipped, and the exception names that id.
      return new RowMediaChallenge135Binding((RelativeLayout) rootView, icnPlay135, imgChallenge135,
          imgUserPhoto135, txtUserName135);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
