/*
 * Binds the club_create_fragment layout, whose root is a ScrollView, to twelve typed fields
 * covering its inputs, images, upload controls and suggestion list, plus clubScrollView, which is
 * the root itself. Callers go through inflate or bind. bind looks up eleven children in a fixed
 * order and throws, naming the first absent id, so a built binding holds no null view.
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

public final class ClubCreateFragmentBinding implements ViewBinding {
  /**
   * Private root; clubScrollView below refers to this same ScrollView object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateClub;

  @NonNull
  public final AppCompatCheckBox checkBoxClose;

  /**
   * Not a child: bind assigns the root here, so anything set through this field acts on the root
   * view.
   */
  @NonNull
  public final ScrollView clubScrollView;

  @NonNull
  public final EditText edtClubDesc;

  @NonNull
  public final EditText edtClubName;

  @NonNull
  public final HorizontalScrollView hrzntlScrllView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSelectedPicture;

  @NonNull
  public final LinearLayout lytUploadPhoto;

  @NonNull
  public final RecyclerView recyclerClubSuggestions;

  @NonNull
  public final TextView txtReupload;

  @NonNull
  public final TextView txtUploadInfo;

  /**
   * Private; bind passes the root twice, once as rootView and once as clubScrollView.
   */
  private ClubCreateFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnCreateClub,
      @NonNull AppCompatCheckBox checkBoxClose, @NonNull ScrollView clubScrollView,
      @NonNull EditText edtClubDesc, @NonNull EditText edtClubName,
      @NonNull HorizontalScrollView hrzntlScrllView, @NonNull ImageView imgLock,
      @NonNull ImageView imgSelectedPicture, @NonNull LinearLayout lytUploadPhoto,
      @NonNull RecyclerView recyclerClubSuggestions, @NonNull TextView txtReupload,
      @NonNull TextView txtUploadInfo) {
    this.rootView = rootView;
    this.btnCreateClub = btnCreateClub;
    this.checkBoxClose = checkBoxClose;
    this.clubScrollView = clubScrollView;
    this.edtClubDesc = edtClubDesc;
    this.edtClubName = edtClubName;
    this.hrzntlScrllView = hrzntlScrllView;
    this.imgLock = imgLock;
    this.imgSelectedPicture = imgSelectedPicture;
    this.lytUploadPhoto = lytUploadPhoto;
    this.recyclerClubSuggestions = recyclerClubSuggestions;
    this.txtReupload = txtReupload;
    this.txtUploadInfo = txtUploadInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's XML layout params are not applied and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_create_fragment, parent, false);
    // Requires a non-null parent when true; the inflate call above only borrows the parent for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCreateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The first id checked; id is overwritten before every lookup so that a break reports the
      // view that was being searched.
      id = R.id.btnCreateClub;
      Button btnCreateClub = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateClub == null) {
        break missingId;
      }

      id = R.id.checkBoxClose;
      AppCompatCheckBox checkBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClose == null) {
        break missingId;
      }

      // clubScrollView needs no lookup and cannot be missing, so id is not changed here; it keeps
      // R.id.checkBoxClose, which does not matter because no break follows.
      ScrollView clubScrollView = (ScrollView) rootView;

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

      id = R.id.lytUploadPhoto;
      LinearLayout lytUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerClubSuggestions;
      RecyclerView recyclerClubSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClubSuggestions == null) {
        break missingId;
      }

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

      // All eleven lookups passed; the root cast throws ClassCastException if the root is not a
      // ScrollView.
      return new ClubCreateFragmentBinding((ScrollView) rootView, btnCreateClub, checkBoxClose,
          clubScrollView, edtClubDesc, edtClubName, hrzntlScrllView, imgLock, imgSelectedPicture,
          lytUploadPhoto, recyclerClubSuggestions, txtReupload, txtUploadInfo);
    }
    // Example: a layout without txtReupload passes the first nine lookups and breaks with id equal
    // to R.id.txtReupload, and the exception names that id; txtUploadInfo is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
