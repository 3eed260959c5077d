/*
 * Ties the map_challenge_create_fragment layout to fifteen named views plus the root. inflate
 * passes the inflated root to bind. bind looks up fourteen of them by id, in field order, and
 * throws at the first one that is absent. svMain is not looked up; it is the root itself, so it
 * always matches rootView. Callers then reach the name and description inputs, the image area, the
 * two lists, the date texts and the start button through the fields.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

public final class MapChallengeCreateFragmentBinding implements ViewBinding {
  /**
   * rootView and svMain hold the same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btStartChallenge;

  @NonNull
  public final AppCompatCheckBox cbClose;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final HorizontalScrollView hsvImage;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvUploadInfo;

  /**
   * Private and called only by bind after every lookup has succeeded, so no field ends up null.
   */
  private MapChallengeCreateFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btStartChallenge, @NonNull AppCompatCheckBox cbClose,
      @NonNull EditText etDesc, @NonNull EditText etName, @NonNull HorizontalScrollView hsvImage,
      @NonNull ImageView ivSelectedImage, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llUploadPhoto, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvSuggestions, @NonNull ScrollView svMain, @NonNull TextView tvEndDate,
      @NonNull TextView tvReUpload, @NonNull TextView tvStartDate, @NonNull TextView tvUploadInfo) {
    this.rootView = rootView;
    this.btStartChallenge = btStartChallenge;
    this.cbClose = cbClose;
    this.etDesc = etDesc;
    this.etName = etName;
    this.hsvImage = hsvImage;
    this.ivSelectedImage = ivSelectedImage;
    this.llInvite = llInvite;
    this.llUploadPhoto = llUploadPhoto;
    this.rvCategory = rvCategory;
    this.rvSuggestions = rvSuggestions;
    this.svMain = svMain;
    this.tvEndDate = tvEndDate;
    this.tvReUpload = tvReUpload;
    this.tvStartDate = tvStartDate;
    this.tvUploadInfo = tvUploadInfo;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapChallengeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form with no parent and no attaching; the root's layout_ attributes have no parent
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChallengeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand in the next step if
    // asked.
    View root = inflater.inflate(R.layout.map_challenge_create_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapChallengeCreateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btStartChallenge;
      Button btStartChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btStartChallenge == null) {
        break missingId;
      }

      id = R.id.cbClose;
      AppCompatCheckBox cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.hsvImage;
      HorizontalScrollView hsvImage = ViewBindings.findChildViewById(rootView, id);
      if (hsvImage == null) {
        break missingId;
      }

      id = R.id.ivSelectedImage;
      ImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llUploadPhoto;
      LinearLayout llUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPhoto == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root, so the root
      // that carries the svMain id is cast directly. It can't be missing, but a root that is not a
      // ScrollView throws ClassCastException.
      ScrollView svMain = (ScrollView) rootView;

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvReUpload;
      TextView tvReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvUploadInfo;
      TextView tvUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInfo == null) {
        break missingId;
      }

      // rootView and svMain receive the same object, the cast root.
      return new MapChallengeCreateFragmentBinding((ScrollView) rootView, btStartChallenge, cbClose,
          etDesc, etName, hsvImage, ivSelectedImage, llInvite, llUploadPhoto, rvCategory,
          rvSuggestions, svMain, tvEndDate, tvReUpload, tvStartDate, tvUploadInfo);
    }
    // id still holds the lookup that failed, so a missing tvEndDate gives "Missing required view
    // with ID: com.renvirio.android:id/tvEndDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
