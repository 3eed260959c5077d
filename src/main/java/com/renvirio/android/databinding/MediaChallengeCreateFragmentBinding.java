/*
 * Gives typed access to the views of the media_challenge_create_fragment layout, whose root is a
 * ScrollView. Both inflate methods build the view tree and pass it to bind, which can also take a
 * tree that already exists. bind looks up the child views in a fixed order and hands them, with
 * the root, to the private constructor. One field, mediaScrollView, is not looked up but is the
 * root itself, so it and getRoot return the same object. Any missing ID makes bind throw, so a
 * built binding holds no null view.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Created only by bind because the constructor is private; every field is final, so a binding
 * stays tied to one view tree.
 */
public final class MediaChallengeCreateFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final Button btnStartChallenge;

  @NonNull
  public final AppCompatCheckBox checkBoxClose;

  @NonNull
  public final EditText edtChallengeDesc;

  @NonNull
  public final EditText edtChallengeName;

  @NonNull
  public final FrameLayout frmSelectedImage;

  @NonNull
  public final FrameLayout frmSelectedVideo;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSelectedPicture;

  @NonNull
  public final ImageView imgSelectedVideo;

  /**
   * Held as a TextView, like lytChallengeStartDate, unlike the LinearLayout fields that share the
   * lyt prefix.
   */
  @NonNull
  public final TextView lytChallengeEndDate;

  @NonNull
  public final TextView lytChallengeStartDate;

  @NonNull
  public final LinearLayout lytInvite;

  @NonNull
  public final LinearLayout lytUploadPhoto;

  @NonNull
  public final LinearLayout lytUploadSelectedImage;

  @NonNull
  public final LinearLayout lytUploadSelectedVideo;

  @NonNull
  public final LinearLayout lytUploadVideo;

  /**
   * Not a child view: bind fills it with the root itself, so its ID is never looked up and it
   * equals getRoot().
   */
  @NonNull
  public final ScrollView mediaScrollView;

  @NonNull
  public final RecyclerView recyclerFriendsCategory;

  @NonNull
  public final TextView txtPhotoReupload;

  @NonNull
  public final TextView txtUploadPhoto;

  @NonNull
  public final TextView txtVideoReupload;

  /**
   * Assigns the arguments as given; bind, the only caller, has already null-checked each looked-up
   * view, and rootView and mediaScrollView arrive as the same object.
   */
  private MediaChallengeCreateFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnPlayVideo, @NonNull Button btnStartChallenge,
      @NonNull AppCompatCheckBox checkBoxClose, @NonNull EditText edtChallengeDesc,
      @NonNull EditText edtChallengeName, @NonNull FrameLayout frmSelectedImage,
      @NonNull FrameLayout frmSelectedVideo, @NonNull ImageView imgLock,
      @NonNull ImageView imgSelectedPicture, @NonNull ImageView imgSelectedVideo,
      @NonNull TextView lytChallengeEndDate, @NonNull TextView lytChallengeStartDate,
      @NonNull LinearLayout lytInvite, @NonNull LinearLayout lytUploadPhoto,
      @NonNull LinearLayout lytUploadSelectedImage, @NonNull LinearLayout lytUploadSelectedVideo,
      @NonNull LinearLayout lytUploadVideo, @NonNull ScrollView mediaScrollView,
      @NonNull RecyclerView recyclerFriendsCategory, @NonNull TextView txtPhotoReupload,
      @NonNull TextView txtUploadPhoto, @NonNull TextView txtVideoReupload) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.btnStartChallenge = btnStartChallenge;
    this.checkBoxClose = checkBoxClose;
    this.edtChallengeDesc = edtChallengeDesc;
    this.edtChallengeName = edtChallengeName;
    this.frmSelectedImage = frmSelectedImage;
    this.frmSelectedVideo = frmSelectedVideo;
    this.imgLock = imgLock;
    this.imgSelectedPicture = imgSelectedPicture;
    this.imgSelectedVideo = imgSelectedVideo;
    this.lytChallengeEndDate = lytChallengeEndDate;
    this.lytChallengeStartDate = lytChallengeStartDate;
    this.lytInvite = lytInvite;
    this.lytUploadPhoto = lytUploadPhoto;
    this.lytUploadSelectedImage = lytUploadSelectedImage;
    this.lytUploadSelectedVideo = lytUploadSelectedVideo;
    this.lytUploadVideo = lytUploadVideo;
    this.mediaScrollView = mediaScrollView;
    this.recyclerFriendsCategory = recyclerFriendsCategory;
    this.txtPhotoReupload = txtPhotoReupload;
    this.txtUploadPhoto = txtUploadPhoto;
    this.txtVideoReupload = txtVideoReupload;
  }

  /**
   * Returns the narrower ScrollView type, so callers reach the scroll container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChallengeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChallengeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the parent only supplies the root's layout params; addView
    // below does the attaching, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.media_challenge_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChallengeCreateFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing aborts with its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID it tried, so
    // only the first missing view is reported; with btnPlayVideo present and btnStartChallenge
    // absent, control jumps to the throw with id equal to R.id.btnStartChallenge, and the nineteen
    // later IDs are never checked.
    missingId: {
      id = R.id.btnPlayVideo;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btnStartChallenge;
      Button btnStartChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChallenge == null) {
        break missingId;
      }

      id = R.id.checkBoxClose;
      AppCompatCheckBox checkBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClose == null) {
        break missingId;
      }

      id = R.id.edtChallengeDesc;
      EditText edtChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtChallengeDesc == null) {
        break missingId;
      }

      id = R.id.edtChallengeName;
      EditText edtChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (edtChallengeName == null) {
        break missingId;
      }

      id = R.id.frmSelectedImage;
      FrameLayout frmSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (frmSelectedImage == null) {
        break missingId;
      }

      id = R.id.frmSelectedVideo;
      FrameLayout frmSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (frmSelectedVideo == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgSelectedPicture;
      ImageView imgSelectedPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedPicture == null) {
        break missingId;
      }

      id = R.id.imgSelectedVideo;
      ImageView imgSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedVideo == null) {
        break missingId;
      }

      id = R.id.lytChallengeEndDate;
      TextView lytChallengeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeEndDate == null) {
        break missingId;
      }

      id = R.id.lytChallengeStartDate;
      TextView lytChallengeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeStartDate == null) {
        break missingId;
      }

      id = R.id.lytInvite;
      LinearLayout lytInvite = ViewBindings.findChildViewById(rootView, id);
      if (lytInvite == null) {
        break missingId;
      }

      id = R.id.lytUploadPhoto;
      LinearLayout lytUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadPhoto == null) {
        break missingId;
      }

      id = R.id.lytUploadSelectedImage;
      LinearLayout lytUploadSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadSelectedImage == null) {
        break missingId;
      }

      id = R.id.lytUploadSelectedVideo;
      LinearLayout lytUploadSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadSelectedVideo == null) {
        break missingId;
      }

      id = R.id.lytUploadVideo;
      LinearLayout lytUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadVideo == null) {
        break missingId;
      }

      // The root is taken directly and cast here, in the middle of the lookups: a root that is not
      // a ScrollView throws ClassCastException at this point, after seventeen views were found and
      // before the last four are checked. id is left unchanged, since no lookup can fail on this
      // step.
      ScrollView mediaScrollView = (ScrollView) rootView;

      id = R.id.recyclerFriendsCategory;
      RecyclerView recyclerFriendsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendsCategory == null) {
        break missingId;
      }

      id = R.id.txtPhotoReupload;
      TextView txtPhotoReupload = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoReupload == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      TextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      id = R.id.txtVideoReupload;
      TextView txtVideoReupload = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoReupload == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and the cast to ScrollView above has
      // already guaranteed that this one succeeds.
      return new MediaChallengeCreateFragmentBinding((ScrollView) rootView, btnPlayVideo,
          btnStartChallenge, checkBoxClose, edtChallengeDesc, edtChallengeName, frmSelectedImage,
          frmSelectedVideo, imgLock, imgSelectedPicture, imgSelectedVideo, lytChallengeEndDate,
          lytChallengeStartDate, lytInvite, lytUploadPhoto, lytUploadSelectedImage,
          lytUploadSelectedVideo, lytUploadVideo, mediaScrollView, recyclerFriendsCategory,
          txtPhotoReupload, txtUploadPhoto, txtVideoReupload);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name, so the message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
