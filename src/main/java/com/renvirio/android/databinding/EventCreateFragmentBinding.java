/*
 * Wraps the event_create_fragment layout in one object that holds typed references to its views,
 * so callers do no per-view lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id and builds the binding only when every
 * lookup succeeds. A missing child stops the lookups early and is reported by resource name in a
 * NullPointerException. getRoot returns the top ScrollView, which is also exposed as the
 * scrollView field.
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

public final class EventCreateFragmentBinding implements ViewBinding {
  /**
   * Top of the view tree. bind fills it by casting the view it receives to ScrollView, so a layout
   * with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateEvent;

  @NonNull
  public final AppCompatCheckBox checkBoxClose;

  @NonNull
  public final EditText edtEventDesc;

  @NonNull
  public final EditText edtEventName;

  @NonNull
  public final HorizontalScrollView hrzntlScrllView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSelectedPicture;

  @NonNull
  public final TextView lytEventEndDate;

  @NonNull
  public final TextView lytEventStartDate;

  @NonNull
  public final LinearLayout lytInvite;

  @NonNull
  public final LinearLayout lytUploadPhoto;

  @NonNull
  public final RecyclerView recyclerEventSuggestions;

  @NonNull
  public final RecyclerView recyclerFriendsCategory;

  /**
   * Same object as rootView. bind takes it from the root cast instead of an id lookup, so it is
   * the one field here that cannot trigger the missing-view error.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtReupload;

  @NonNull
  public final TextView txtUploadInfo;

  /**
   * Private, so instances come only from bind, and bind has already rejected every null argument.
   * Each final field is assigned once here and never changes.
   */
  private EventCreateFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnCreateEvent,
      @NonNull AppCompatCheckBox checkBoxClose, @NonNull EditText edtEventDesc,
      @NonNull EditText edtEventName, @NonNull HorizontalScrollView hrzntlScrllView,
      @NonNull ImageView imgLock, @NonNull ImageView imgSelectedPicture,
      @NonNull TextView lytEventEndDate, @NonNull TextView lytEventStartDate,
      @NonNull LinearLayout lytInvite, @NonNull LinearLayout lytUploadPhoto,
      @NonNull RecyclerView recyclerEventSuggestions, @NonNull RecyclerView recyclerFriendsCategory,
      @NonNull ScrollView scrollView, @NonNull TextView txtReupload,
      @NonNull TextView txtUploadInfo) {
    this.rootView = rootView;
    this.btnCreateEvent = btnCreateEvent;
    this.checkBoxClose = checkBoxClose;
    this.edtEventDesc = edtEventDesc;
    this.edtEventName = edtEventName;
    this.hrzntlScrllView = hrzntlScrllView;
    this.imgLock = imgLock;
    this.imgSelectedPicture = imgSelectedPicture;
    this.lytEventEndDate = lytEventEndDate;
    this.lytEventStartDate = lytEventStartDate;
    this.lytInvite = lytInvite;
    this.lytUploadPhoto = lytUploadPhoto;
    this.recyclerEventSuggestions = recyclerEventSuggestions;
    this.recyclerFriendsCategory = recyclerFriendsCategory;
    this.scrollView = scrollView;
    this.txtReupload = txtReupload;
    this.txtUploadInfo = txtUploadInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached from
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given. The inflater still uses parent to build
    // layout params, but the add happens below, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.event_create_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCreateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it. Reaching the
    // return inside means all 15 id lookups found their view.
    missingId: {
      id = R.id.btnCreateEvent;
      // findChildViewById searches only below rootView, and the local's type decides the cast. A
      // view with this id but another class throws ClassCastException instead of producing null.
      Button btnCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEvent == null) {
        break missingId;
      }

      id = R.id.checkBoxClose;
      AppCompatCheckBox checkBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClose == null) {
        break missingId;
      }

      id = R.id.edtEventDesc;
      EditText edtEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtEventDesc == null) {
        break missingId;
      }

      id = R.id.edtEventName;
      EditText edtEventName = ViewBindings.findChildViewById(rootView, id);
      if (edtEventName == null) {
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

      id = R.id.lytEventEndDate;
      TextView lytEventEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lytEventEndDate == null) {
        break missingId;
      }

      id = R.id.lytEventStartDate;
      TextView lytEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lytEventStartDate == null) {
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

      id = R.id.recyclerEventSuggestions;
      RecyclerView recyclerEventSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEventSuggestions == null) {
        break missingId;
      }

      id = R.id.recyclerFriendsCategory;
      RecyclerView recyclerFriendsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendsCategory == null) {
        break missingId;
      }

      // The root itself serves as scrollView. findChildViewById only looks below the root, so it
      // could not return this view.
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

      // rootView is cast again for the root field. Both casts see the same object, so getRoot()
      // and scrollView return the identical view.
      return new EventCreateFragmentBinding((ScrollView) rootView, btnCreateEvent, checkBoxClose,
          edtEventDesc, edtEventName, hrzntlScrllView, imgLock, imgSelectedPicture,
          lytEventEndDate, lytEventStartDate, lytInvite, lytUploadPhoto, recyclerEventSuggestions,
          recyclerFriendsCategory, scrollView, txtReupload, txtUploadInfo);
    }
    // Runs only after a break, when id still holds the id whose lookup came back null. For
    // example, if only txtReupload is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces here, during binding, so a missing view can never show up later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
