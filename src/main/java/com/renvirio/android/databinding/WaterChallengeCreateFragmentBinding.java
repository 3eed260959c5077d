/*
 * Gives typed access to the water_challenge_create_fragment layout, whose ScrollView root holds
 * the challenge form: the name and description fields, the date and period texts, the glass-count
 * controls, the photo upload area and two RecyclerViews. inflate creates the view tree and hands
 * it to bind. bind checks the nineteen required children in a fixed order, and the first one it
 * cannot find aborts construction with an exception naming that id. waterScrollView is not looked
 * up, because it is the root itself.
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

public final class WaterChallengeCreateFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnStartChallenge;

  @NonNull
  public final AppCompatCheckBox checkBoxClose;

  @NonNull
  public final EditText edtChallengeDesc;

  @NonNull
  public final EditText edtChallengeName;

  @NonNull
  public final HorizontalScrollView hrzntlScrllView;

  @NonNull
  public final ImageView imgAddGlassWater;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgRemoveGlassWater;

  @NonNull
  public final ImageView imgSelectedPicture;

  @NonNull
  public final TextView lytChallengeEndDate;

  @NonNull
  public final TextView lytChallengeStartDate;

  @NonNull
  public final LinearLayout lytUploadPhoto;

  @NonNull
  public final RecyclerView recyclerChallengeSuggestions;

  @NonNull
  public final RecyclerView recyclerFriendsCategory;

  @NonNull
  public final TextView txtGlassCount;

  @NonNull
  public final TextView txtKg;

  @NonNull
  public final TextView txtReupload;

  @NonNull
  public final TextView txtSetPeriod;

  @NonNull
  public final TextView txtUploadInfo;

  /**
   * This is the same object that getRoot returns, since bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ScrollView waterScrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private WaterChallengeCreateFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnStartChallenge, @NonNull AppCompatCheckBox checkBoxClose,
      @NonNull EditText edtChallengeDesc, @NonNull EditText edtChallengeName,
      @NonNull HorizontalScrollView hrzntlScrllView, @NonNull ImageView imgAddGlassWater,
      @NonNull ImageView imgLock, @NonNull ImageView imgRemoveGlassWater,
      @NonNull ImageView imgSelectedPicture, @NonNull TextView lytChallengeEndDate,
      @NonNull TextView lytChallengeStartDate, @NonNull LinearLayout lytUploadPhoto,
      @NonNull RecyclerView recyclerChallengeSuggestions,
      @NonNull RecyclerView recyclerFriendsCategory, @NonNull TextView txtGlassCount,
      @NonNull TextView txtKg, @NonNull TextView txtReupload, @NonNull TextView txtSetPeriod,
      @NonNull TextView txtUploadInfo, @NonNull ScrollView waterScrollView) {
    this.rootView = rootView;
    this.btnStartChallenge = btnStartChallenge;
    this.checkBoxClose = checkBoxClose;
    this.edtChallengeDesc = edtChallengeDesc;
    this.edtChallengeName = edtChallengeName;
    this.hrzntlScrllView = hrzntlScrllView;
    this.imgAddGlassWater = imgAddGlassWater;
    this.imgLock = imgLock;
    this.imgRemoveGlassWater = imgRemoveGlassWater;
    this.imgSelectedPicture = imgSelectedPicture;
    this.lytChallengeEndDate = lytChallengeEndDate;
    this.lytChallengeStartDate = lytChallengeStartDate;
    this.lytUploadPhoto = lytUploadPhoto;
    this.recyclerChallengeSuggestions = recyclerChallengeSuggestions;
    this.recyclerFriendsCategory = recyclerFriendsCategory;
    this.txtGlassCount = txtGlassCount;
    this.txtKg = txtKg;
    this.txtReupload = txtReupload;
    this.txtSetPeriod = txtSetPeriod;
    this.txtUploadInfo = txtUploadInfo;
    this.waterScrollView = waterScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static WaterChallengeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterChallengeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the returned root
    // as the layout's own root rather than the parent. That root is what bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.water_challenge_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterChallengeCreateFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still names the view that
    // failed. This is why it is declared outside the labeled block.
    int id;
    missingId: {
      // The lookups run in field order, and the search stops at the first miss. If
      // btnStartChallenge and checkBoxClose are both missing, only btnStartChallenge is reported.
      id = R.id.btnStartChallenge;
      Button btnStartChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChallenge == null) {
        break missingId;
      }

      id = R.id.checkBoxClose;
      // The declared type here is AppCompatCheckBox, so the layout must supply that class or a
      // subclass of it.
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

      id = R.id.hrzntlScrllView;
      HorizontalScrollView hrzntlScrllView = ViewBindings.findChildViewById(rootView, id);
      if (hrzntlScrllView == null) {
        break missingId;
      }

      id = R.id.imgAddGlassWater;
      ImageView imgAddGlassWater = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGlassWater == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgRemoveGlassWater;
      ImageView imgRemoveGlassWater = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveGlassWater == null) {
        break missingId;
      }

      id = R.id.imgSelectedPicture;
      ImageView imgSelectedPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedPicture == null) {
        break missingId;
      }

      id = R.id.lytChallengeEndDate;
      // The lytChallengeEndDate and lytChallengeStartDate lookups are typed as TextView, so code
      // using them gets TextView methods, not those of a layout.
      TextView lytChallengeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeEndDate == null) {
        break missingId;
      }

      id = R.id.lytChallengeStartDate;
      TextView lytChallengeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeStartDate == null) {
        break missingId;
      }

      id = R.id.lytUploadPhoto;
      LinearLayout lytUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerChallengeSuggestions;
      // The two RecyclerView lookups only check that the views are present. Adapters and layout
      // managers are not set here.
      RecyclerView recyclerChallengeSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChallengeSuggestions == null) {
        break missingId;
      }

      id = R.id.recyclerFriendsCategory;
      RecyclerView recyclerFriendsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendsCategory == null) {
        break missingId;
      }

      id = R.id.txtGlassCount;
      TextView txtGlassCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGlassCount == null) {
        break missingId;
      }

      id = R.id.txtKg;
      TextView txtKg = ViewBindings.findChildViewById(rootView, id);
      if (txtKg == null) {
        break missingId;
      }

      id = R.id.txtReupload;
      TextView txtReupload = ViewBindings.findChildViewById(rootView, id);
      if (txtReupload == null) {
        break missingId;
      }

      id = R.id.txtSetPeriod;
      TextView txtSetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPeriod == null) {
        break missingId;
      }

      id = R.id.txtUploadInfo;
      TextView txtUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadInfo == null) {
        break missingId;
      }

      // The ScrollView cast happens before the constructor call and throws ClassCastException if
      // the root is of another type. This happens even though every child was found.
      ScrollView waterScrollView = (ScrollView) rootView;

      return new WaterChallengeCreateFragmentBinding((ScrollView) rootView, btnStartChallenge,
          checkBoxClose, edtChallengeDesc, edtChallengeName, hrzntlScrllView, imgAddGlassWater,
          imgLock, imgRemoveGlassWater, imgSelectedPicture, lytChallengeEndDate,
          lytChallengeStartDate, lytUploadPhoto, recyclerChallengeSuggestions,
          recyclerFriendsCategory, txtGlassCount, txtKg, txtReupload, txtSetPeriod, txtUploadInfo,
          waterScrollView);
    }
    // This point is reached only through a break, and getResourceName turns the numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
