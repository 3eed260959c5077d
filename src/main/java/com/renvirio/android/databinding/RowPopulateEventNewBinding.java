/*
 * Holds direct references to the eleven child views of the row_populate_event_new layout, whose
 * root is a RelativeLayout. Both inflate methods end in bind, which may also be called on an
 * existing root. bind resolves the children by id in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id not found. Fields are final, so
 * the references never change after construction.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowPopulateEventNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView challengeFlag;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView icnLockedEvent;

  @NonNull
  public final RelativeLayout imageMain;

  @NonNull
  public final ImageView imgEvent;

  /**
   * Here lytPicture is a child looked up by id, so it is never the root itself.
   */
  @NonNull
  public final LinearLayout lytPicture;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventTitle;

  /**
   * Private; bind calls it only once all eleven lookups have returned non-null views.
   */
  private RowPopulateEventNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView challengeFlag, @NonNull TextView flagText,
      @NonNull ImageView icnLockedEvent, @NonNull RelativeLayout imageMain,
      @NonNull ImageView imgEvent, @NonNull LinearLayout lytPicture,
      @NonNull TextView participantCount, @NonNull RelativeLayout rltFlag,
      @NonNull TextView txtEventDate, @NonNull TextView txtEventTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.challengeFlag = challengeFlag;
    this.flagText = flagText;
    this.icnLockedEvent = icnLockedEvent;
    this.imageMain = imageMain;
    this.imgEvent = imgEvent;
    this.lytPicture = lytPicture;
    this.participantCount = participantCount;
    this.rltFlag = rltFlag;
    this.txtEventDate = txtEventDate;
    this.txtEventTitle = txtEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static RowPopulateEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopulateEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. addView attaches the root
    // afterwards when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.row_populate_event_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopulateEventNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves id naming the failed lookup. If imgEvent, the sixth, is missing, btnGo
    // through imageMain have passed, the last five are never checked, and the message ends in
    // id/imgEvent.
    missingId: {
      id = R.id.btnGo;
      // Assigning to Button throws ClassCastException if the view with this id has another type;
      // each lookup below behaves the same for its own type.
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.challengeFlag;
      ImageView challengeFlag = ViewBindings.findChildViewById(rootView, id);
      if (challengeFlag == null) {
        break missingId;
      }

      id = R.id.flagText;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.icnLockedEvent;
      ImageView icnLockedEvent = ViewBindings.findChildViewById(rootView, id);
      if (icnLockedEvent == null) {
        break missingId;
      }

      id = R.id.imageMain;
      RelativeLayout imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.lytPicture;
      LinearLayout lytPicture = ViewBindings.findChildViewById(rootView, id);
      if (lytPicture == null) {
        break missingId;
      }

      id = R.id.participantCount;
      TextView participantCount = ViewBindings.findChildViewById(rootView, id);
      if (participantCount == null) {
        break missingId;
      }

      id = R.id.rltFlag;
      RelativeLayout rltFlag = ViewBindings.findChildViewById(rootView, id);
      if (rltFlag == null) {
        break missingId;
      }

      id = R.id.txtEventDate;
      TextView txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txtEventTitle;
      TextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RowPopulateEventNewBinding((RelativeLayout) rootView, btnGo, challengeFlag,
          flagText, icnLockedEvent, imageMain, imgEvent, lytPicture, participantCount, rltFlag,
          txtEventDate, txtEventTitle);
    }
    // getResourceName turns the leftover id into package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
