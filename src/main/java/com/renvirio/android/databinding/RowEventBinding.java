/*
 * Binds an event row layout to typed references for thirteen views: a button, three images, four
 * text views, four layouts and one plain view. The inflate methods build the tree and pass its
 * root to bind, which resolves twelve children by id in declared order and throws naming the first
 * missing one. The thirteenth, rltEvent, is the root itself and is taken by cast. Every instance
 * therefore holds all thirteen references, none null.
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

public final class RowEventBinding implements ViewBinding {
  /**
   * Also exposed as rltEvent; bind stores the same cast root in both.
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
  public final ImageView icnLocked;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final LinearLayout lnrMostEventItem;

  @NonNull
  public final LinearLayout lytPicture;

  /**
   * Declared as plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View lytView;

  @NonNull
  public final RelativeLayout rltEvent;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtParticipantCount;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as rltEvent.
   */
  private RowEventBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView challengeFlag, @NonNull TextView flagText, @NonNull ImageView icnLocked,
      @NonNull ImageView imgEvent, @NonNull LinearLayout lnrMostEventItem,
      @NonNull LinearLayout lytPicture, @NonNull View lytView, @NonNull RelativeLayout rltEvent,
      @NonNull RelativeLayout rltFlag, @NonNull TextView txtEventDate,
      @NonNull TextView txtEventTitle, @NonNull TextView txtParticipantCount) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.challengeFlag = challengeFlag;
    this.flagText = flagText;
    this.icnLocked = icnLocked;
    this.imgEvent = imgEvent;
    this.lnrMostEventItem = lnrMostEventItem;
    this.lytPicture = lytPicture;
    this.lytView = lytView;
    this.rltEvent = rltEvent;
    this.rltFlag = rltFlag;
    this.txtEventDate = txtEventDate;
    this.txtEventTitle = txtEventTitle;
    this.txtParticipantCount = txtParticipantCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root, so bind searches the row; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_event, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break always leaves id on the view that failed.
    missingId: {
      id = R.id.btnGo;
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

      id = R.id.icnLocked;
      ImageView icnLocked = ViewBindings.findChildViewById(rootView, id);
      if (icnLocked == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.lnrMostEventItem;
      LinearLayout lnrMostEventItem = ViewBindings.findChildViewById(rootView, id);
      if (lnrMostEventItem == null) {
        break missingId;
      }

      id = R.id.lytPicture;
      LinearLayout lytPicture = ViewBindings.findChildViewById(rootView, id);
      if (lytPicture == null) {
        break missingId;
      }

      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      // No lookup for the root; id still holds the lytView id here, and the rltFlag assignment
      // overwrites it before the next possible break.
      RelativeLayout rltEvent = (RelativeLayout) rootView;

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

      id = R.id.txtParticipantCount;
      TextView txtParticipantCount = ViewBindings.findChildViewById(rootView, id);
      if (txtParticipantCount == null) {
        break missingId;
      }

      return new RowEventBinding((RelativeLayout) rootView, btnGo, challengeFlag, flagText, icnLocked,
          imgEvent, lnrMostEventItem, lytPicture, lytView, rltEvent, rltFlag, txtEventDate,
          txtEventTitle, txtParticipantCount);
    }
    // For example, a layout lacking only txtParticipantCount passes eleven lookups and reports
    // that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
