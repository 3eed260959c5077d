/*
 * Holds typed references to the views of the row_media_challenge_115 layout: a play icon, a
 * challenge image, a circular user photo and a user name text. Both inflate methods end in bind,
 * which finds each child once and passes them to the private constructor, so the public fields
 * never change after an instance is created.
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

public final class RowMediaChallenge115Binding implements ViewBinding {
  /**
   * Root of the row and the value of getRoot; bind casts the incoming view to RelativeLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnPlay115;

  @NonNull
  public final ImageView imgChallenge115;

  @NonNull
  public final CircleImageView imgUserPhoto115;

  @NonNull
  public final TextView txtUserName115;

  private RowMediaChallenge115Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icnPlay115, @NonNull ImageView imgChallenge115,
      @NonNull CircleImageView imgUserPhoto115, @NonNull TextView txtUserName115) {
    this.rootView = rootView;
    this.icnPlay115 = icnPlay115;
    this.imgChallenge115 = imgChallenge115;
    this.imgUserPhoto115 = imgUserPhoto115;
    this.txtUserName115 = txtUserName115;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaChallenge115Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaChallenge115Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters for that
    // container; attaching happens by hand below, so attachToParent set to true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.row_media_challenge_115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaChallenge115Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icnPlay115;
      ImageView icnPlay115 = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay115 == null) {
        break missingId;
      }

      id = R.id.imgChallenge115;
      ImageView imgChallenge115 = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge115 == null) {
        break missingId;
      }

      id = R.id.imgUserPhoto115;
      CircleImageView imgUserPhoto115 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto115 == null) {
        break missingId;
      }

      id = R.id.txtUserName115;
      TextView txtUserName115 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName115 == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. For example, if imgUserPhoto115 is
      // absent, the break leaves id at R.id.imgUserPhoto115, txtUserName115 is never searched, and
      // the exception below names that id.
      return new RowMediaChallenge115Binding((RelativeLayout) rootView, icnPlay115, imgChallenge115,
          imgUserPhoto115, txtUserName115);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
