/*
 * Binds the views of the clubs_edit_fragment layout, whose root is a ScrollView, into final typed
 * fields. Both inflate overloads end in bind, which looks up each required child by id and throws
 * naming the first missing one. Otherwise bind builds the binding through the private constructor
 * and reuses the root for stepScrollView.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ClubsEditFragmentBinding implements ViewBinding {
  /**
   * The same object as stepScrollView, because bind passes the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtClubDesc;

  @NonNull
  public final EditText edtClubName;

  @NonNull
  public final ImageView imgSelectedPicture;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final LinearLayout lytUploadPhoto;

  @NonNull
  public final ScrollView stepScrollView;

  @NonNull
  public final TextView txtPhotoReUpload;

  private ClubsEditFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull EditText edtClubDesc, @NonNull EditText edtClubName,
      @NonNull ImageView imgSelectedPicture, @NonNull LinearLayout lytImage,
      @NonNull LinearLayout lytUploadPhoto, @NonNull ScrollView stepScrollView,
      @NonNull TextView txtPhotoReUpload) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtClubDesc = edtClubDesc;
    this.edtClubName = edtClubName;
    this.imgSelectedPicture = imgSelectedPicture;
    this.lytImage = lytImage;
    this.lytUploadPhoto = lytUploadPhoto;
    this.stepScrollView = stepScrollView;
    this.txtPhotoReUpload = txtPhotoReUpload;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ClubsEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubsEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so bind receives the inflated root, not the
    // parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.clubs_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubsEditFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Success returns from inside the labelled block; reaching its end means a break, so the lines
    // after it handle only failure.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtClubDesc;
      EditText edtClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtClubDesc == null) {
        break missingId;
      }

      id = R.id.edtClubName;
      EditText edtClubName = ViewBindings.findChildViewById(rootView, id);
      if (edtClubName == null) {
        break missingId;
      }

      id = R.id.imgSelectedPicture;
      ImageView imgSelectedPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedPicture == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lytUploadPhoto;
      LinearLayout lytUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadPhoto == null) {
        break missingId;
      }

      // The root carries this id, and the descendant search used for the other fields skips the
      // root, so it is cast directly; if the layout has another root type, this throws
      // ClassCastException.
      ScrollView stepScrollView = (ScrollView) rootView;

      id = R.id.txtPhotoReUpload;
      TextView txtPhotoReUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoReUpload == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as stepScrollView.
      return new ClubsEditFragmentBinding((ScrollView) rootView, btnSave, edtClubDesc, edtClubName,
          imgSelectedPicture, lytImage, lytUploadPhoto, stepScrollView, txtPhotoReUpload);
    }
    // id still holds the lookup that failed, e.g. R.id.edtClubName if the name field is absent,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
