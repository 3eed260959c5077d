/*
 * Binds the views of the media challenge detail layout to typed final fields, so callers reach
 * them without repeated id lookups. Both inflate methods build the view and end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up each required
 * child by id in a fixed order and casts the root itself to a SwipeRefreshLayout. It calls the
 * private constructor only when every lookup succeeds, and otherwise throws naming the first id it
 * could not find. After construction the binding only holds references and does no further
 * lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is final and non-null once an instance exists, because bind is the only caller of the
 * private constructor and it rejects any view it cannot find.
 */
public final class MediaChallengeDetailFragmentBinding implements ViewBinding {
  /**
   * This is the inflated root, and the same object is also exposed as swipeRefresh, because bind
   * casts the root instead of searching for a child.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnParticipate;

  @NonNull
  public final TextView challengeCreaterUserName;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ShapeableImageView imgChallenge;

  @NonNull
  public final CircleImageView imgChallengeCreater;

  @NonNull
  public final LinearLayout lnrMediaList;

  @NonNull
  public final LinearLayout lytChallengeStatus;

  @NonNull
  public final LinearLayout lytDays;

  @NonNull
  public final LinearLayout lytEndDate;

  @NonNull
  public final LinearLayout lytHours;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final LinearLayout lytInformation;

  @NonNull
  public final LinearLayout lytLeaderboard;

  @NonNull
  public final RelativeLayout lytMediaListTitle;

  @NonNull
  public final LinearLayout lytMinutes;

  @NonNull
  public final LinearLayout lytParticipants;

  @NonNull
  public final LinearLayout lytStartEndDate;

  @NonNull
  public final NestedScrollView mediaScrollView;

  /**
   * One of two RecyclerViews in this layout. It and rcylerChallengeLeaderboard are separate fields
   * found by separate ids.
   */
  @NonNull
  public final RecyclerView rcyclerMediaList;

  @NonNull
  public final RecyclerView rcylerChallengeLeaderboard;

  @NonNull
  public final RelativeLayout rltChallenge;

  @NonNull
  public final RelativeLayout rltChallengeInfo;

  @NonNull
  public final RelativeLayout rltChallengeParticipants;

  @NonNull
  public final RelativeLayout rltDates;

  @NonNull
  public final RelativeLayout rltFirst;

  @NonNull
  public final RelativeLayout rltLeaderBoardTitle;

  /**
   * This is not a child lookup: bind stores the root view itself here, so swipeRefresh and
   * getRoot() are the same object in every instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtChallengeEndDate;

  @NonNull
  public final TextView txtChallengeInfo;

  @NonNull
  public final TextView txtChallengeStartDate;

  @NonNull
  public final TextView txtChallengeStatus;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtLeaderBoardTitle;

  @NonNull
  public final TextView txtMediaListTitle;

  @NonNull
  public final TextView txtMinutes;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. Many neighbouring parameters share a type, for example the run of LinearLayouts. A
   * swapped argument in bind would still compile and would quietly bind the wrong view, so the
   * argument order in bind must match this list exactly.
   */
  private MediaChallengeDetailFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnFilter, @NonNull Button btnParticipate,
      @NonNull TextView challengeCreaterUserName, @NonNull ImageView icnPlay,
      @NonNull ShapeableImageView imgChallenge, @NonNull CircleImageView imgChallengeCreater,
      @NonNull LinearLayout lnrMediaList, @NonNull LinearLayout lytChallengeStatus,
      @NonNull LinearLayout lytDays, @NonNull LinearLayout lytEndDate,
      @NonNull LinearLayout lytHours, @NonNull LinearLayout lytImage,
      @NonNull LinearLayout lytInformation, @NonNull LinearLayout lytLeaderboard,
      @NonNull RelativeLayout lytMediaListTitle, @NonNull LinearLayout lytMinutes,
      @NonNull LinearLayout lytParticipants, @NonNull LinearLayout lytStartEndDate,
      @NonNull NestedScrollView mediaScrollView, @NonNull RecyclerView rcyclerMediaList,
      @NonNull RecyclerView rcylerChallengeLeaderboard, @NonNull RelativeLayout rltChallenge,
      @NonNull RelativeLayout rltChallengeInfo, @NonNull RelativeLayout rltChallengeParticipants,
      @NonNull RelativeLayout rltDates, @NonNull RelativeLayout rltFirst,
      @NonNull RelativeLayout rltLeaderBoardTitle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtChallengeEndDate, @NonNull TextView txtChallengeInfo,
      @NonNull TextView txtChallengeStartDate, @NonNull TextView txtChallengeStatus,
      @NonNull TextView txtDays, @NonNull TextView txtHours,
      @NonNull TextView txtLeaderBoardTitle, @NonNull TextView txtMediaListTitle,
      @NonNull TextView txtMinutes) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnParticipate = btnParticipate;
    this.challengeCreaterUserName = challengeCreaterUserName;
    this.icnPlay = icnPlay;
    this.imgChallenge = imgChallenge;
    this.imgChallengeCreater = imgChallengeCreater;
    this.lnrMediaList = lnrMediaList;
    this.lytChallengeStatus = lytChallengeStatus;
    this.lytDays = lytDays;
    this.lytEndDate = lytEndDate;
    this.lytHours = lytHours;
    this.lytImage = lytImage;
    this.lytInformation = lytInformation;
    this.lytLeaderboard = lytLeaderboard;
    this.lytMediaListTitle = lytMediaListTitle;
    this.lytMinutes = lytMinutes;
    this.lytParticipants = lytParticipants;
    this.lytStartEndDate = lytStartEndDate;
    this.mediaScrollView = mediaScrollView;
    this.rcyclerMediaList = rcyclerMediaList;
    this.rcylerChallengeLeaderboard = rcylerChallengeLeaderboard;
    this.rltChallenge = rltChallenge;
    this.rltChallengeInfo = rltChallengeInfo;
    this.rltChallengeParticipants = rltChallengeParticipants;
    this.rltDates = rltDates;
    this.rltFirst = rltFirst;
    this.rltLeaderBoardTitle = rltLeaderBoardTitle;
    this.swipeRefresh = swipeRefresh;
    this.txtChallengeEndDate = txtChallengeEndDate;
    this.txtChallengeInfo = txtChallengeInfo;
    this.txtChallengeStartDate = txtChallengeStartDate;
    this.txtChallengeStatus = txtChallengeStatus;
    this.txtDays = txtDays;
    this.txtHours = txtHours;
    this.txtLeaderBoardTitle = txtLeaderBoardTitle;
    this.txtMediaListTitle = txtMediaListTitle;
    this.txtMinutes = txtMinutes;
  }

  /**
   * Satisfies ViewBinding and returns the root already narrowed to SwipeRefreshLayout, the type
   * bind cast it to.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then ignores the root element's own
   * layout attributes, because no container can build layout params for it. Use the three-argument
   * form when a parent ViewGroup is known.
   */
  @NonNull
  public static MediaChallengeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. If it is null, addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static MediaChallengeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the new layout root and not the parent. parent
    // is still used to build matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.media_challenge_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing any required id fails here,
    // with that id in the message.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere. The root must be a SwipeRefreshLayout, or
   * the cast further down throws ClassCastException. Each id below must also be found under the
   * root as the declared view type.
   */
  @NonNull
  public static MediaChallengeDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup one shared exit. id is assigned before each
    // lookup, so after an early break it still holds the id that failed. For example, if btnFilter
    // is found but btnParticipate is not, id is R.id.btnParticipate when control reaches the
    // throw.
    missingId: {
      id = R.id.btnFilter;
      // findChildViewById is generic, so its result is cast to the variable's type. A view with
      // this id but a different class throws ClassCastException instead of taking the missing-id
      // path.
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnParticipate;
      Button btnParticipate = ViewBindings.findChildViewById(rootView, id);
      if (btnParticipate == null) {
        break missingId;
      }

      id = R.id.challengeCreaterUserName;
      TextView challengeCreaterUserName = ViewBindings.findChildViewById(rootView, id);
      if (challengeCreaterUserName == null) {
        break missingId;
      }

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.imgChallenge;
      // The view must really be a ShapeableImageView, and on the next lookup a CircleImageView. A
      // plain ImageView with the same id fails the cast on assignment.
      ShapeableImageView imgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge == null) {
        break missingId;
      }

      id = R.id.imgChallengeCreater;
      CircleImageView imgChallengeCreater = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeCreater == null) {
        break missingId;
      }

      id = R.id.lnrMediaList;
      LinearLayout lnrMediaList = ViewBindings.findChildViewById(rootView, id);
      if (lnrMediaList == null) {
        break missingId;
      }

      id = R.id.lytChallengeStatus;
      LinearLayout lytChallengeStatus = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeStatus == null) {
        break missingId;
      }

      id = R.id.lytDays;
      LinearLayout lytDays = ViewBindings.findChildViewById(rootView, id);
      if (lytDays == null) {
        break missingId;
      }

      id = R.id.lytEndDate;
      LinearLayout lytEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lytEndDate == null) {
        break missingId;
      }

      id = R.id.lytHours;
      LinearLayout lytHours = ViewBindings.findChildViewById(rootView, id);
      if (lytHours == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lytInformation;
      LinearLayout lytInformation = ViewBindings.findChildViewById(rootView, id);
      if (lytInformation == null) {
        break missingId;
      }

      id = R.id.lytLeaderboard;
      LinearLayout lytLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (lytLeaderboard == null) {
        break missingId;
      }

      id = R.id.lytMediaListTitle;
      RelativeLayout lytMediaListTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytMediaListTitle == null) {
        break missingId;
      }

      id = R.id.lytMinutes;
      LinearLayout lytMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lytMinutes == null) {
        break missingId;
      }

      id = R.id.lytParticipants;
      LinearLayout lytParticipants = ViewBindings.findChildViewById(rootView, id);
      if (lytParticipants == null) {
        break missingId;
      }

      id = R.id.lytStartEndDate;
      LinearLayout lytStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lytStartEndDate == null) {
        break missingId;
      }

      id = R.id.mediaScrollView;
      NestedScrollView mediaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mediaScrollView == null) {
        break missingId;
      }

      id = R.id.rcyclerMediaList;
      RecyclerView rcyclerMediaList = ViewBindings.findChildViewById(rootView, id);
      if (rcyclerMediaList == null) {
        break missingId;
      }

      id = R.id.rcylerChallengeLeaderboard;
      RecyclerView rcylerChallengeLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rcylerChallengeLeaderboard == null) {
        break missingId;
      }

      id = R.id.rltChallenge;
      RelativeLayout rltChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rltChallenge == null) {
        break missingId;
      }

      id = R.id.rltChallengeInfo;
      RelativeLayout rltChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rltChallengeInfo == null) {
        break missingId;
      }

      id = R.id.rltChallengeParticipants;
      RelativeLayout rltChallengeParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rltChallengeParticipants == null) {
        break missingId;
      }

      id = R.id.rltDates;
      RelativeLayout rltDates = ViewBindings.findChildViewById(rootView, id);
      if (rltDates == null) {
        break missingId;
      }

      id = R.id.rltFirst;
      RelativeLayout rltFirst = ViewBindings.findChildViewById(rootView, id);
      if (rltFirst == null) {
        break missingId;
      }

      id = R.id.rltLeaderBoardTitle;
      RelativeLayout rltLeaderBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rltLeaderBoardTitle == null) {
        break missingId;
      }

      // The root is cast here, not looked up, and id is left unchanged, so a ClassCastException
      // from this line names no resource. The cast runs only after the 27 lookups above succeed,
      // so a missing earlier view is reported before a wrong root type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtChallengeEndDate;
      TextView txtChallengeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeEndDate == null) {
        break missingId;
      }

      id = R.id.txtChallengeInfo;
      TextView txtChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeInfo == null) {
        break missingId;
      }

      id = R.id.txtChallengeStartDate;
      TextView txtChallengeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeStartDate == null) {
        break missingId;
      }

      id = R.id.txtChallengeStatus;
      TextView txtChallengeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeStatus == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtHours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtLeaderBoardTitle;
      TextView txtLeaderBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderBoardTitle == null) {
        break missingId;
      }

      id = R.id.txtMediaListTitle;
      TextView txtMediaListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaListTitle == null) {
        break missingId;
      }

      // This is the last of the 36 child lookups. Falling through it means every required view was
      // found.
      id = R.id.txtMinutes;
      TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument and also passed as swipeRefresh, so both constructor slots receive the same
      // object.
      return new MediaChallengeDetailFragmentBinding((SwipeRefreshLayout) rootView, btnFilter,
          btnParticipate, challengeCreaterUserName, icnPlay, imgChallenge, imgChallengeCreater,
          lnrMediaList, lytChallengeStatus, lytDays, lytEndDate, lytHours, lytImage, lytInformation,
          lytLeaderboard, lytMediaListTitle, lytMinutes, lytParticipants, lytStartEndDate,
          mediaScrollView, rcyclerMediaList, rcylerChallengeLeaderboard, rltChallenge,
          rltChallengeInfo, rltChallengeParticipants, rltDates, rltFirst, rltLeaderBoardTitle,
          swipeRefresh, txtChallengeEndDate, txtChallengeInfo, txtChallengeStartDate,
          txtChallengeStatus, txtDays, txtHours, txtLeaderBoardTitle, txtMediaListTitle,
          txtMinutes);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, giving a message such as "Missing required view with ID: <package>:id/txtHours". If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
