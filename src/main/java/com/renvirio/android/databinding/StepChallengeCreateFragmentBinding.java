/*
 * Inflates the step_challenge_create_fragment layout, a ScrollView root holding the challenge
 * form, and exposes sixteen of its views as final typed fields. Data flows one way: inflate
 * creates the tree, bind resolves fifteen children by id and takes the root itself as
 * stepScrollView, and the private constructor stores them. Lookups run in a fixed order and stop
 * at the first absent view, so one exception names only one missing id even when several are gone.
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

public final class StepChallengeCreateFragmentBinding implements ViewBinding {
  /**
   * Same object as stepScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnStartChallenge;

  /**
   * Typed as AppCompatCheckBox, so the layout view under this id must be that class or a subclass,
   * not a plain CheckBox.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxClose;

  @NonNull
  public final EditText edtChallengeDesc;

  @NonNull
  public final EditText edtChallengeName;

  @NonNull
  public final HorizontalScrollView hrzntlScrllView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSelectedPicture;

  /**
   * Held as a TextView, so the view with this id must be a TextView or a subclass; otherwise
   * bind's typed local throws ClassCastException.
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
  public final RecyclerView recyclerChallengeSuggestions;

  @NonNull
  public final RecyclerView recyclerFriendsCategory;

  /**
   * Not found by id: bind assigns the root ScrollView here, so this field never triggers the
   * missing-view exception.
   */
  @NonNull
  public final ScrollView stepScrollView;

  @NonNull
  public final TextView txtReupload;

  @NonNull
  public final TextView txtUploadInfo;

  /**
   * Argument order matches the field order, and rootView and stepScrollView receive the same view.
   * Swapping adjacent arguments of the same type, such as the two EditTexts or the two
   * RecyclerViews, would compile but bind the wrong views.
   */
  private StepChallengeCreateFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnStartChallenge, @NonNull AppCompatCheckBox checkBoxClose,
      @NonNull EditText edtChallengeDesc, @NonNull EditText edtChallengeName,
      @NonNull HorizontalScrollView hrzntlScrllView, @NonNull ImageView imgLock,
      @NonNull ImageView imgSelectedPicture, @NonNull TextView lytChallengeEndDate,
      @NonNull TextView lytChallengeStartDate, @NonNull LinearLayout lytInvite,
      @NonNull LinearLayout lytUploadPhoto, @NonNull RecyclerView recyclerChallengeSuggestions,
      @NonNull RecyclerView recyclerFriendsCategory, @NonNull ScrollView stepScrollView,
      @NonNull TextView txtReupload, @NonNull TextView txtUploadInfo) {
    // Each field is assigned once; being final and public, it can be read by callers but never
    // reassigned.
    this.rootView = rootView;
    this.btnStartChallenge = btnStartChallenge;
    this.checkBoxClose = checkBoxClose;
    this.edtChallengeDesc = edtChallengeDesc;
    this.edtChallengeName = edtChallengeName;
    this.hrzntlScrllView = hrzntlScrllView;
    this.imgLock = imgLock;
    this.imgSelectedPicture = imgSelectedPicture;
    this.lytChallengeEndDate = lytChallengeEndDate;
    this.lytChallengeStartDate = lytChallengeStartDate;
    this.lytInvite = lytInvite;
    this.lytUploadPhoto = lytUploadPhoto;
    this.recyclerChallengeSuggestions = recyclerChallengeSuggestions;
    this.recyclerFriendsCategory = recyclerFriendsCategory;
    this.stepScrollView = stepScrollView;
    this.txtReupload = txtReupload;
    this.txtUploadInfo = txtUploadInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepChallengeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the ScrollView root is created without container layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepChallengeCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the ScrollView root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.step_challenge_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepChallengeCreateFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Every lookup sets id before searching, so at a break id names exactly the view that
      // failed.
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

      id = R.id.hrzntlScrllView;
      HorizontalScrollView hrzntlScrllView = ViewBindings.findChildViewById(rootView, id);
      if (hrzntlScrllView == null) {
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

      id = R.id.recyclerChallengeSuggestions;
      RecyclerView recyclerChallengeSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChallengeSuggestions == null) {
        break missingId;
      }

      id = R.id.recyclerFriendsCategory;
      RecyclerView recyclerFriendsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendsCategory == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type surfaces only if the thirteen
      // lookups above succeed; otherwise a missing id is reported first.
      ScrollView stepScrollView = (ScrollView) rootView;

      id = R.id.txtReupload;
      TextView txtReupload = ViewBindings.findChildViewById(rootView, id);
      if (txtReupload == null) {
        break missingId;
      }

      id = R.id.txtUploadInfo;
      TextView txtUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadInfo == null) {
        break missingId;
      }

      // The root is cast again for rootView; after the cast above succeeds, this one cannot fail.
      return new StepChallengeCreateFragmentBinding((ScrollView) rootView, btnStartChallenge,
          checkBoxClose, edtChallengeDesc, edtChallengeName, hrzntlScrllView, imgLock,
          imgSelectedPicture, lytChallengeEndDate, lytChallengeStartDate, lytInvite,
          lytUploadPhoto, recyclerChallengeSuggestions, recyclerFriendsCategory, stepScrollView,
          txtReupload, txtUploadInfo);
    }
    // Example: if txtReupload is absent, id is its resource id and the message ends with a
    // package:type/entry name ending in id/txtReupload.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle a missing layout view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
