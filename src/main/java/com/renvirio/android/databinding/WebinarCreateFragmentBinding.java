/*
 * Binds webinar_create_fragment's views to typed fields, with a ScrollView as the root. inflate
 * builds the tree and passes its root to bind, which finds 15 child views by id in declaration
 * order and throws an exception naming the first absent one. The root fills two slots: the private
 * rootView behind getRoot and the public scrollView field hold the same object. This is because
 * scrollView is taken by casting the root rather than by searching beneath it.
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

/**
 * All fields are final and assigned once in the private constructor, so instances only come from
 * bind or inflate.
 */
public final class WebinarCreateFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateWebinar;

  @NonNull
  public final AppCompatCheckBox checkBoxClose;

  @NonNull
  public final EditText edtWebinarDesc;

  @NonNull
  public final EditText edtWebinarName;

  @NonNull
  public final HorizontalScrollView hrzntlScrllView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSelectedPicture;

  @NonNull
  public final LinearLayout lytInvite;

  @NonNull
  public final LinearLayout lytUploadPhoto;

  @NonNull
  public final TextView lytWebinarEndDate;

  @NonNull
  public final TextView lytWebinarStartDate;

  @NonNull
  public final RecyclerView recyclerFriendsCategory;

  @NonNull
  public final RecyclerView recyclerWebinarSuggestions;

  /**
   * Always the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtReupload;

  @NonNull
  public final TextView txtUploadInfo;

  /**
   * Stores views already resolved by bind without checking them; scrollView and rootView arrive as
   * the same object.
   */
  private WebinarCreateFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCreateWebinar, @NonNull AppCompatCheckBox checkBoxClose,
      @NonNull EditText edtWebinarDesc, @NonNull EditText edtWebinarName,
      @NonNull HorizontalScrollView hrzntlScrllView, @NonNull ImageView imgLock,
      @NonNull ImageView imgSelectedPicture, @NonNull LinearLayout lytInvite,
      @NonNull LinearLayout lytUploadPhoto, @NonNull TextView lytWebinarEndDate,
      @NonNull TextView lytWebinarStartDate, @NonNull RecyclerView recyclerFriendsCategory,
      @NonNull RecyclerView recyclerWebinarSuggestions, @NonNull ScrollView scrollView,
      @NonNull TextView txtReupload, @NonNull TextView txtUploadInfo) {
    this.rootView = rootView;
    this.btnCreateWebinar = btnCreateWebinar;
    this.checkBoxClose = checkBoxClose;
    this.edtWebinarDesc = edtWebinarDesc;
    this.edtWebinarName = edtWebinarName;
    this.hrzntlScrllView = hrzntlScrllView;
    this.imgLock = imgLock;
    this.imgSelectedPicture = imgSelectedPicture;
    this.lytInvite = lytInvite;
    this.lytUploadPhoto = lytUploadPhoto;
    this.lytWebinarEndDate = lytWebinarEndDate;
    this.lytWebinarStartDate = lytWebinarStartDate;
    this.recyclerFriendsCategory = recyclerFriendsCategory;
    this.recyclerWebinarSuggestions = recyclerWebinarSuggestions;
    this.scrollView = scrollView;
    this.txtReupload = txtReupload;
    this.txtUploadInfo = txtUploadInfo;
  }

  /**
   * Returns the ScrollView root, which is also exposed as scrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation, since the inflater is never told to attach.
   * Passing attachToParent as true with a null parent fails at parent.addView.
   */
  @NonNull
  public static WebinarCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webinar_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation surfaces a missing id at creation time.
    return bind(root);
  }

  /**
   * Stops at the first null lookup; the labelled break skips construction and reaches the throw
   * with id still set to the failing lookup.
   */
  @NonNull
  public static WebinarCreateFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreateWebinar;
      // findChildViewById yields null when no view below rootView has this id, which the next
      // check turns into a break.
      Button btnCreateWebinar = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWebinar == null) {
        break missingId;
      }

      id = R.id.checkBoxClose;
      AppCompatCheckBox checkBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClose == null) {
        break missingId;
      }

      id = R.id.edtWebinarDesc;
      EditText edtWebinarDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtWebinarDesc == null) {
        break missingId;
      }

      id = R.id.edtWebinarName;
      EditText edtWebinarName = ViewBindings.findChildViewById(rootView, id);
      if (edtWebinarName == null) {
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

      id = R.id.lytWebinarEndDate;
      TextView lytWebinarEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lytWebinarEndDate == null) {
        break missingId;
      }

      id = R.id.lytWebinarStartDate;
      TextView lytWebinarStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lytWebinarStartDate == null) {
        break missingId;
      }

      id = R.id.recyclerFriendsCategory;
      RecyclerView recyclerFriendsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendsCategory == null) {
        break missingId;
      }

      id = R.id.recyclerWebinarSuggestions;
      RecyclerView recyclerWebinarSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWebinarSuggestions == null) {
        break missingId;
      }

      // No lookup for scrollView: the root is cast directly. A root that is not a ScrollView
      // therefore throws ClassCastException here, after the first thirteen lookups succeed and
      // before txtReupload is checked. If the root also lacked txtReupload, the caller would see
      // the cast failure, not the missing-id message.
      ScrollView scrollView = (ScrollView) rootView;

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

      // Repeats the cast already done for scrollView, so both constructor arguments refer to the
      // one root view.
      return new WebinarCreateFragmentBinding((ScrollView) rootView, btnCreateWebinar, checkBoxClose,
          edtWebinarDesc, edtWebinarName, hrzntlScrllView, imgLock, imgSelectedPicture, lytInvite,
          lytUploadPhoto, lytWebinarEndDate, lytWebinarStartDate, recyclerFriendsCategory,
          recyclerWebinarSuggestions, scrollView, txtReupload, txtUploadInfo);
    }
    // Worked example: if every view except txtUploadInfo is present, the last check breaks with id
    // equal to R.id.txtUploadInfo, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
