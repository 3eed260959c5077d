/*
 * Binds a card row for an expert program to typed references: a plain view, a background image, a
 * circular expert photo and three text views for expert name, program title and description.
 * Inflating goes through bind, which resolves the six children by id in fixed order and throws at
 * the first that is absent, so an instance always has all six. Its fields and lookups are the same
 * as in RowExpertDetailPageProgramsBinding, with only the layout resource differing.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowExpertsProgramsBinding implements ViewBinding {
  /**
   * Root view; the cast in bind requires the layout to be topped by a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final CircleImageView imgExpertPhoto;

  @NonNull
  public final TextView txtExpertName;

  @NonNull
  public final TextView txtProgramDescription;

  @NonNull
  public final TextView txtProgramTitle;

  /**
   * Private, reached only from bind once every lookup has succeeded.
   */
  private RowExpertsProgramsBinding(@NonNull CardView rootView, @NonNull View imageView,
      @NonNull ImageView imgBackground, @NonNull CircleImageView imgExpertPhoto,
      @NonNull TextView txtExpertName, @NonNull TextView txtProgramDescription,
      @NonNull TextView txtProgramTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgBackground = imgBackground;
    this.imgExpertPhoto = imgExpertPhoto;
    this.txtExpertName = txtExpertName;
    this.txtProgramDescription = txtProgramDescription;
    this.txtProgramTitle = txtProgramTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpertsProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpertsProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached, since attaching here would make inflate return the parent instead of the
    // row that bind searches.
    View root = inflater.inflate(R.layout.row_experts_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpertsProgramsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order here sets which id is reported: with both txtExpertName and txtProgramTitle absent,
    // txtExpertName is named.
    missingId: {
      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgExpertPhoto;
      CircleImageView imgExpertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgExpertPhoto == null) {
        break missingId;
      }

      id = R.id.txtExpertName;
      TextView txtExpertName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpertName == null) {
        break missingId;
      }

      id = R.id.txtProgramDescription;
      TextView txtProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramDescription == null) {
        break missingId;
      }

      id = R.id.txtProgramTitle;
      TextView txtProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramTitle == null) {
        break missingId;
      }

      return new RowExpertsProgramsBinding((CardView) rootView, imageView, imgBackground,
          imgExpertPhoto, txtExpertName, txtProgramDescription, txtProgramTitle);
    }
    // The resource name lookup runs only on failure, so the success path builds no message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
