/*
 * Binds the duel creation layout, whose root is a ScrollView, to fifteen typed view fields so that
 * fragment code can reach them directly. The path is the same from either inflate overload:
 * inflate the layout resource, optionally add it to a parent, then hand the root to bind. bind
 * looks up each child ID in a fixed order and stops at the first one missing. The constructor runs
 * only once all fifteen are found, so a returned binding never holds a null view.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DuelCreateFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnStartDuel;

  /**
   * Declared with the library's CircleImageView type, so the layout must use that class for this
   * ID. A plain ImageView would not satisfy the field's type.
   */
  @NonNull
  public final CircleImageView imgBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Typed as a TextView despite its name, so callers set text on it directly and cannot add child
   * views without a cast.
   */
  @NonNull
  public final TextView lytDuelStartDate;

  @NonNull
  public final RelativeLayout lytFriendSelect;

  @NonNull
  public final LinearLayout lytInvite;

  @NonNull
  public final LinearLayout lytOneDay;

  @NonNull
  public final LinearLayout lytOneHour;

  @NonNull
  public final LinearLayout lytSevenDay;

  /**
   * The three duration radio buttons and their three surrounding layouts are held as independent
   * fields. Nothing in this binding keeps only one button checked, so that must be handled
   * wherever they are used.
   */
  @NonNull
  public final RadioButton radioBtnOneDay;

  @NonNull
  public final RadioButton radioBtnOneHour;

  @NonNull
  public final RadioButton radioBtnSevenDay;

  @NonNull
  public final TextView txtFriend;

  @NonNull
  public final TextView txtUserCount;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DuelCreateFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnStartDuel,
      @NonNull CircleImageView imgBackground, @NonNull ImageView imgIcon,
      @NonNull ImageView imgSelect, @NonNull TextView lytDuelStartDate,
      @NonNull RelativeLayout lytFriendSelect, @NonNull LinearLayout lytInvite,
      @NonNull LinearLayout lytOneDay, @NonNull LinearLayout lytOneHour,
      @NonNull LinearLayout lytSevenDay, @NonNull RadioButton radioBtnOneDay,
      @NonNull RadioButton radioBtnOneHour, @NonNull RadioButton radioBtnSevenDay,
      @NonNull TextView txtFriend, @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.btnStartDuel = btnStartDuel;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.lytDuelStartDate = lytDuelStartDate;
    this.lytFriendSelect = lytFriendSelect;
    this.lytInvite = lytInvite;
    this.lytOneDay = lytOneDay;
    this.lytOneHour = lytOneHour;
    this.lytSevenDay = lytSevenDay;
    this.radioBtnOneDay = radioBtnOneDay;
    this.radioBtnOneHour = radioBtnOneHour;
    this.radioBtnSevenDay = radioBtnSevenDay;
    this.txtFriend = txtFriend;
    this.txtUserCount = txtUserCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuelCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without a container's layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuelCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. Its return value is therefore always the ScrollView
    // root, which bind casts, and not the parent group. The parent, when given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.duel_create_fragment, parent, false);
    if (attachToParent) {
      // Precondition: a parent must be supplied when attachToParent is true, since a null parent
      // makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuelCreateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several IDs are missing the exception names only the
      // first in this sequence.
      id = R.id.btnStartDuel;
      Button btnStartDuel = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDuel == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      CircleImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.lytDuelStartDate;
      TextView lytDuelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDuelStartDate == null) {
        break missingId;
      }

      id = R.id.lytFriendSelect;
      RelativeLayout lytFriendSelect = ViewBindings.findChildViewById(rootView, id);
      if (lytFriendSelect == null) {
        break missingId;
      }

      id = R.id.lytInvite;
      LinearLayout lytInvite = ViewBindings.findChildViewById(rootView, id);
      if (lytInvite == null) {
        break missingId;
      }

      id = R.id.lytOneDay;
      LinearLayout lytOneDay = ViewBindings.findChildViewById(rootView, id);
      if (lytOneDay == null) {
        break missingId;
      }

      id = R.id.lytOneHour;
      LinearLayout lytOneHour = ViewBindings.findChildViewById(rootView, id);
      if (lytOneHour == null) {
        break missingId;
      }

      id = R.id.lytSevenDay;
      LinearLayout lytSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (lytSevenDay == null) {
        break missingId;
      }

      id = R.id.radioBtnOneDay;
      RadioButton radioBtnOneDay = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOneDay == null) {
        break missingId;
      }

      id = R.id.radioBtnOneHour;
      RadioButton radioBtnOneHour = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOneHour == null) {
        break missingId;
      }

      id = R.id.radioBtnSevenDay;
      RadioButton radioBtnSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSevenDay == null) {
        break missingId;
      }

      id = R.id.txtFriend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      id = R.id.txtUserCount;
      TextView txtUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ScrollView. Another root type throws a
      // ClassCastException here, after every child was found.
      return new DuelCreateFragmentBinding((ScrollView) rootView, btnStartDuel, imgBackground,
          imgIcon, imgSelect, lytDuelStartDate, lytFriendSelect, lytInvite, lytOneDay, lytOneHour,
          lytSevenDay, radioBtnOneDay, radioBtnOneHour, radioBtnSevenDay, txtFriend, txtUserCount);
    }
    // Only a break gets here, and id then holds the ID that was not found. For example, with
    // lytOneHour missing, the first eight lookups succeed, and the message names lytOneHour's
    // resource in the form package:id/lytOneHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
