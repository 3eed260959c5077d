/*
 * Gives typed access to the views of the social_fragment layout. inflate turns the layout into a
 * view tree and hands its root to bind. bind finds each required child by id and passes all of
 * them, with the root, to the private constructor. Every field is final and set once there, so a
 * binding always reflects the tree it was built from and never holds a null view. Callers may also
 * skip inflate and call bind on a tree they inflated themselves, as long as its root is a
 * ConstraintLayout. When any required child is absent, bind throws at once, makes no binding, and
 * its message names the first missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvirio.android.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required child view plus the root. Instances come only from bind,
 * because the constructor is private.
 */
public final class SocialFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field below, this holds the descendant of the root whose id resource has the
   * same name as the field. bind builds the binding only after that lookup succeeded, so reading
   * the field never yields null.
   */
  @NonNull
  public final FloatingActionButton btnHasAppointment;

  /**
   * BannerViewPager and IndicatorView come from the imported com.zhpan libraries. The layout must
   * declare these exact classes (or subclasses) for the typed lookups in bind to succeed.
   */
  @NonNull
  public final BannerViewPager headLinesViewPager;

  @NonNull
  public final ImageView imgChallengeCreateIcon;

  @NonNull
  public final ImageView imgClubCreateIcon;

  @NonNull
  public final ImageView imgEventCreateIcon;

  /**
   * CircleImageView comes from the imported de.hdodenhof library. Fields of this type need that
   * class in the layout, not a plain ImageView, or bind fails at the assignment.
   */
  @NonNull
  public final CircleImageView imgLeaderBoardFirst;

  @NonNull
  public final CircleImageView imgLeaderBoardMe;

  @NonNull
  public final IndicatorView indicatorViewMostEvent;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final LinearLayout lnrChallenge;

  @NonNull
  public final LinearLayout lnrClubs;

  @NonNull
  public final LinearLayout lnrCompanyBudgetClubs;

  @NonNull
  public final LinearLayout lnrEvent;

  @NonNull
  public final LinearLayout lnrNewJoinsUs;

  @NonNull
  public final RelativeLayout lytChallengeTitle;

  @NonNull
  public final RelativeLayout lytClubsTitle;

  @NonNull
  public final RelativeLayout lytCompanyBudgetTitle;

  @NonNull
  public final RelativeLayout lytEventTitle;

  @NonNull
  public final LinearLayout lytFirst;

  @NonNull
  public final LinearLayout lytLeaderBoard;

  @NonNull
  public final RelativeLayout lytLeaderBoardMe;

  @NonNull
  public final LinearLayout lytSecond;

  @NonNull
  public final LinearLayout lytThird;

  @NonNull
  public final BannerViewPager mostEventItemViewPager;

  @NonNull
  public final RecyclerView recyclerChallenges;

  @NonNull
  public final RecyclerView recyclerCompanyBudgetClub;

  @NonNull
  public final RecyclerView recyclerNewJoinsUs;

  @NonNull
  public final RecyclerView recyclerPopulateClub;

  @NonNull
  public final RelativeLayout rltCreateChallenge;

  @NonNull
  public final RelativeLayout rltCreateClub;

  @NonNull
  public final RelativeLayout rltCreateEvent;

  @NonNull
  public final RelativeLayout rltHeadLines;

  @NonNull
  public final RelativeLayout rltLeaderBoardTitle;

  @NonNull
  public final RelativeLayout rltNewJoinTitle;

  @NonNull
  public final TextView txtChallengeCreateTitle;

  @NonNull
  public final TextView txtClubsTitle;

  @NonNull
  public final TextView txtCreateClub;

  @NonNull
  public final TextView txtEventCreateTitle;

  @NonNull
  public final TextView txtLeaderboardFirst;

  @NonNull
  public final TextView txtLeaderboardSecond;

  @NonNull
  public final TextView txtLeaderboardThird;

  @NonNull
  public final TextView txtPointFirst;

  @NonNull
  public final TextView txtPointMe;

  @NonNull
  public final TextView txtPointSecond;

  @NonNull
  public final TextView txtPointThird;

  @NonNull
  public final TextView txtRankingMe;

  @NonNull
  public final TextView txtSeeAllChallenge;

  @NonNull
  public final TextView txtSeeAllClub;

  @NonNull
  public final TextView txtSeeAllEvent;

  @NonNull
  public final TextView txtSeeAllLeaderBoard;

  @NonNull
  public final TextView txtSeeAllNewJoin;

  /**
   * Only bind calls this. Many parameters share a type, so swapping two TextView or RelativeLayout
   * arguments here or at the call in bind would still compile but tie fields to the wrong views.
   * Keep this parameter list and bind's argument list in the same order when adding or removing a
   * view.
   */
  private SocialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnHasAppointment, @NonNull BannerViewPager headLinesViewPager,
      @NonNull ImageView imgChallengeCreateIcon, @NonNull ImageView imgClubCreateIcon,
      @NonNull ImageView imgEventCreateIcon, @NonNull CircleImageView imgLeaderBoardFirst,
      @NonNull CircleImageView imgLeaderBoardMe, @NonNull IndicatorView indicatorViewMostEvent,
      @NonNull CircleImageView ivSecond, @NonNull CircleImageView ivThird,
      @NonNull LinearLayout lnrChallenge, @NonNull LinearLayout lnrClubs,
      @NonNull LinearLayout lnrCompanyBudgetClubs, @NonNull LinearLayout lnrEvent,
      @NonNull LinearLayout lnrNewJoinsUs, @NonNull RelativeLayout lytChallengeTitle,
      @NonNull RelativeLayout lytClubsTitle, @NonNull RelativeLayout lytCompanyBudgetTitle,
      @NonNull RelativeLayout lytEventTitle, @NonNull LinearLayout lytFirst,
      @NonNull LinearLayout lytLeaderBoard, @NonNull RelativeLayout lytLeaderBoardMe,
      @NonNull LinearLayout lytSecond, @NonNull LinearLayout lytThird,
      @NonNull BannerViewPager mostEventItemViewPager, @NonNull RecyclerView recyclerChallenges,
      @NonNull RecyclerView recyclerCompanyBudgetClub, @NonNull RecyclerView recyclerNewJoinsUs,
      @NonNull RecyclerView recyclerPopulateClub, @NonNull RelativeLayout rltCreateChallenge,
      @NonNull RelativeLayout rltCreateClub, @NonNull RelativeLayout rltCreateEvent,
      @NonNull RelativeLayout rltHeadLines, @NonNull RelativeLayout rltLeaderBoardTitle,
      @NonNull RelativeLayout rltNewJoinTitle, @NonNull TextView txtChallengeCreateTitle,
      @NonNull TextView txtClubsTitle, @NonNull TextView txtCreateClub,
      @NonNull TextView txtEventCreateTitle, @NonNull TextView txtLeaderboardFirst,
      @NonNull TextView txtLeaderboardSecond, @NonNull TextView txtLeaderboardThird,
      @NonNull TextView txtPointFirst, @NonNull TextView txtPointMe,
      @NonNull TextView txtPointSecond, @NonNull TextView txtPointThird,
      @NonNull TextView txtRankingMe, @NonNull TextView txtSeeAllChallenge,
      @NonNull TextView txtSeeAllClub, @NonNull TextView txtSeeAllEvent,
      @NonNull TextView txtSeeAllLeaderBoard, @NonNull TextView txtSeeAllNewJoin) {
    // Every parameter is stored unchanged. No null check runs here because bind has already
    // rejected any missing view before calling.
    this.rootView = rootView;
    this.btnHasAppointment = btnHasAppointment;
    this.headLinesViewPager = headLinesViewPager;
    this.imgChallengeCreateIcon = imgChallengeCreateIcon;
    this.imgClubCreateIcon = imgClubCreateIcon;
    this.imgEventCreateIcon = imgEventCreateIcon;
    this.imgLeaderBoardFirst = imgLeaderBoardFirst;
    this.imgLeaderBoardMe = imgLeaderBoardMe;
    this.indicatorViewMostEvent = indicatorViewMostEvent;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.lnrChallenge = lnrChallenge;
    this.lnrClubs = lnrClubs;
    this.lnrCompanyBudgetClubs = lnrCompanyBudgetClubs;
    this.lnrEvent = lnrEvent;
    this.lnrNewJoinsUs = lnrNewJoinsUs;
    this.lytChallengeTitle = lytChallengeTitle;
    this.lytClubsTitle = lytClubsTitle;
    this.lytCompanyBudgetTitle = lytCompanyBudgetTitle;
    this.lytEventTitle = lytEventTitle;
    this.lytFirst = lytFirst;
    this.lytLeaderBoard = lytLeaderBoard;
    this.lytLeaderBoardMe = lytLeaderBoardMe;
    this.lytSecond = lytSecond;
    this.lytThird = lytThird;
    this.mostEventItemViewPager = mostEventItemViewPager;
    this.recyclerChallenges = recyclerChallenges;
    this.recyclerCompanyBudgetClub = recyclerCompanyBudgetClub;
    this.recyclerNewJoinsUs = recyclerNewJoinsUs;
    this.recyclerPopulateClub = recyclerPopulateClub;
    this.rltCreateChallenge = rltCreateChallenge;
    this.rltCreateClub = rltCreateClub;
    this.rltCreateEvent = rltCreateEvent;
    this.rltHeadLines = rltHeadLines;
    this.rltLeaderBoardTitle = rltLeaderBoardTitle;
    this.rltNewJoinTitle = rltNewJoinTitle;
    this.txtChallengeCreateTitle = txtChallengeCreateTitle;
    this.txtClubsTitle = txtClubsTitle;
    this.txtCreateClub = txtCreateClub;
    this.txtEventCreateTitle = txtEventCreateTitle;
    this.txtLeaderboardFirst = txtLeaderboardFirst;
    this.txtLeaderboardSecond = txtLeaderboardSecond;
    this.txtLeaderboardThird = txtLeaderboardThird;
    this.txtPointFirst = txtPointFirst;
    this.txtPointMe = txtPointMe;
    this.txtPointSecond = txtPointSecond;
    this.txtPointThird = txtPointThird;
    this.txtRankingMe = txtRankingMe;
    this.txtSeeAllChallenge = txtSeeAllChallenge;
    this.txtSeeAllClub = txtSeeAllClub;
    this.txtSeeAllEvent = txtSeeAllEvent;
    this.txtSeeAllLeaderBoard = txtSeeAllLeaderBoard;
    this.txtSeeAllNewJoin = txtSeeAllNewJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout: the top of the tree that
    // contains every field's view.
    return rootView;
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is attached nowhere and no container supplies layout
    // params for the root. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it would return the
    // parent instead of the layout's root, and bind needs the layout's own root. Passing parent
    // still lets it supply layout params to that root.
    View root = inflater.inflate(R.layout.social_fragment, parent, false);
    // Attaching is done by hand instead. attachToParent true therefore needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind, so an inflated layout lacking a required view throws
    // from here.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree by looking up every required view under rootView in a
   * fixed order, stopping at the first one absent. It succeeds only if all are found and rootView
   * is a ConstraintLayout. Otherwise it throws and returns nothing.
   */
  @NonNull
  public static SocialFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as one exit for failures. Any break skips the return below and lands on
    // the throw after the block, while the success path returns from inside it. id is assigned
    // before every break, so Java treats it as definitely assigned at the throw.
    missingId: {
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // result type is inferred from the variable. A view with the right id but an incompatible
      // class therefore fails with ClassCastException at the assignment, not with the missing-view
      // message. If two views share an id, the one the search meets first is bound.
      id = R.id.btnHasAppointment;
      FloatingActionButton btnHasAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnHasAppointment == null) {
        break missingId;
      }

      id = R.id.headLinesViewPager;
      BannerViewPager headLinesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (headLinesViewPager == null) {
        break missingId;
      }

      id = R.id.imgChallengeCreateIcon;
      ImageView imgChallengeCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeCreateIcon == null) {
        break missingId;
      }

      id = R.id.imgClubCreateIcon;
      ImageView imgClubCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgClubCreateIcon == null) {
        break missingId;
      }

      id = R.id.imgEventCreateIcon;
      ImageView imgEventCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEventCreateIcon == null) {
        break missingId;
      }

      id = R.id.imgLeaderBoardFirst;
      CircleImageView imgLeaderBoardFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderBoardFirst == null) {
        break missingId;
      }

      id = R.id.imgLeaderBoardMe;
      CircleImageView imgLeaderBoardMe = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderBoardMe == null) {
        break missingId;
      }

      id = R.id.indicatorViewMostEvent;
      IndicatorView indicatorViewMostEvent = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewMostEvent == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names. When several views are missing,
      // only the earliest in that order is reported; fixing it may reveal the next one on the
      // following run.
      id = R.id.ivSecond;
      CircleImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      CircleImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.lnrChallenge;
      LinearLayout lnrChallenge = ViewBindings.findChildViewById(rootView, id);
      if (lnrChallenge == null) {
        break missingId;
      }

      id = R.id.lnrClubs;
      LinearLayout lnrClubs = ViewBindings.findChildViewById(rootView, id);
      if (lnrClubs == null) {
        break missingId;
      }

      id = R.id.lnrCompanyBudgetClubs;
      LinearLayout lnrCompanyBudgetClubs = ViewBindings.findChildViewById(rootView, id);
      if (lnrCompanyBudgetClubs == null) {
        break missingId;
      }

      id = R.id.lnrEvent;
      LinearLayout lnrEvent = ViewBindings.findChildViewById(rootView, id);
      if (lnrEvent == null) {
        break missingId;
      }

      id = R.id.lnrNewJoinsUs;
      LinearLayout lnrNewJoinsUs = ViewBindings.findChildViewById(rootView, id);
      if (lnrNewJoinsUs == null) {
        break missingId;
      }

      id = R.id.lytChallengeTitle;
      RelativeLayout lytChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeTitle == null) {
        break missingId;
      }

      id = R.id.lytClubsTitle;
      RelativeLayout lytClubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytClubsTitle == null) {
        break missingId;
      }

      id = R.id.lytCompanyBudgetTitle;
      RelativeLayout lytCompanyBudgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytCompanyBudgetTitle == null) {
        break missingId;
      }

      id = R.id.lytEventTitle;
      RelativeLayout lytEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytEventTitle == null) {
        break missingId;
      }

      id = R.id.lytFirst;
      LinearLayout lytFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytFirst == null) {
        break missingId;
      }

      id = R.id.lytLeaderBoard;
      LinearLayout lytLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (lytLeaderBoard == null) {
        break missingId;
      }

      id = R.id.lytLeaderBoardMe;
      RelativeLayout lytLeaderBoardMe = ViewBindings.findChildViewById(rootView, id);
      if (lytLeaderBoardMe == null) {
        break missingId;
      }

      id = R.id.lytSecond;
      LinearLayout lytSecond = ViewBindings.findChildViewById(rootView, id);
      if (lytSecond == null) {
        break missingId;
      }

      id = R.id.lytThird;
      LinearLayout lytThird = ViewBindings.findChildViewById(rootView, id);
      if (lytThird == null) {
        break missingId;
      }

      id = R.id.mostEventItemViewPager;
      BannerViewPager mostEventItemViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mostEventItemViewPager == null) {
        break missingId;
      }

      // The RecyclerView is bound as found. This class sets no adapter or layout manager on it or
      // on the other lists.
      id = R.id.recyclerChallenges;
      RecyclerView recyclerChallenges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChallenges == null) {
        break missingId;
      }

      id = R.id.recyclerCompanyBudgetClub;
      RecyclerView recyclerCompanyBudgetClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompanyBudgetClub == null) {
        break missingId;
      }

      id = R.id.recyclerNewJoinsUs;
      RecyclerView recyclerNewJoinsUs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewJoinsUs == null) {
        break missingId;
      }

      id = R.id.recyclerPopulateClub;
      RecyclerView recyclerPopulateClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopulateClub == null) {
        break missingId;
      }

      id = R.id.rltCreateChallenge;
      RelativeLayout rltCreateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rltCreateChallenge == null) {
        break missingId;
      }

      id = R.id.rltCreateClub;
      RelativeLayout rltCreateClub = ViewBindings.findChildViewById(rootView, id);
      if (rltCreateClub == null) {
        break missingId;
      }

      id = R.id.rltCreateEvent;
      RelativeLayout rltCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (rltCreateEvent == null) {
        break missingId;
      }

      id = R.id.rltHeadLines;
      RelativeLayout rltHeadLines = ViewBindings.findChildViewById(rootView, id);
      if (rltHeadLines == null) {
        break missingId;
      }

      id = R.id.rltLeaderBoardTitle;
      RelativeLayout rltLeaderBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rltLeaderBoardTitle == null) {
        break missingId;
      }

      id = R.id.rltNewJoinTitle;
      RelativeLayout rltNewJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (rltNewJoinTitle == null) {
        break missingId;
      }

      id = R.id.txtChallengeCreateTitle;
      TextView txtChallengeCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCreateTitle == null) {
        break missingId;
      }

      id = R.id.txtClubsTitle;
      TextView txtClubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClubsTitle == null) {
        break missingId;
      }

      id = R.id.txtCreateClub;
      TextView txtCreateClub = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateClub == null) {
        break missingId;
      }

      id = R.id.txtEventCreateTitle;
      TextView txtEventCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventCreateTitle == null) {
        break missingId;
      }

      id = R.id.txtLeaderboardFirst;
      TextView txtLeaderboardFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderboardFirst == null) {
        break missingId;
      }

      id = R.id.txtLeaderboardSecond;
      TextView txtLeaderboardSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderboardSecond == null) {
        break missingId;
      }

      id = R.id.txtLeaderboardThird;
      TextView txtLeaderboardThird = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderboardThird == null) {
        break missingId;
      }

      id = R.id.txtPointFirst;
      TextView txtPointFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtPointFirst == null) {
        break missingId;
      }

      id = R.id.txtPointMe;
      TextView txtPointMe = ViewBindings.findChildViewById(rootView, id);
      if (txtPointMe == null) {
        break missingId;
      }

      id = R.id.txtPointSecond;
      TextView txtPointSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtPointSecond == null) {
        break missingId;
      }

      id = R.id.txtPointThird;
      TextView txtPointThird = ViewBindings.findChildViewById(rootView, id);
      if (txtPointThird == null) {
        break missingId;
      }

      id = R.id.txtRankingMe;
      TextView txtRankingMe = ViewBindings.findChildViewById(rootView, id);
      if (txtRankingMe == null) {
        break missingId;
      }

      id = R.id.txtSeeAllChallenge;
      TextView txtSeeAllChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllChallenge == null) {
        break missingId;
      }

      id = R.id.txtSeeAllClub;
      TextView txtSeeAllClub = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllClub == null) {
        break missingId;
      }

      id = R.id.txtSeeAllEvent;
      TextView txtSeeAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllEvent == null) {
        break missingId;
      }

      id = R.id.txtSeeAllLeaderBoard;
      TextView txtSeeAllLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllLeaderBoard == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 52 required views were found, and the code falls
      // through to the return.
      id = R.id.txtSeeAllNewJoin;
      TextView txtSeeAllNewJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllNewJoin == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup. A layout with a wrong root type and a
      // missing child reports the missing child first; with all children present, a wrong root
      // type throws ClassCastException here. Arguments follow the constructor's parameter order
      // exactly.
      return new SocialFragmentBinding((ConstraintLayout) rootView, btnHasAppointment,
          headLinesViewPager, imgChallengeCreateIcon, imgClubCreateIcon, imgEventCreateIcon,
          imgLeaderBoardFirst, imgLeaderBoardMe, indicatorViewMostEvent, ivSecond, ivThird,
          lnrChallenge, lnrClubs, lnrCompanyBudgetClubs, lnrEvent, lnrNewJoinsUs,
          lytChallengeTitle, lytClubsTitle, lytCompanyBudgetTitle, lytEventTitle, lytFirst,
          lytLeaderBoard, lytLeaderBoardMe, lytSecond, lytThird, mostEventItemViewPager,
          recyclerChallenges, recyclerCompanyBudgetClub, recyclerNewJoinsUs, recyclerPopulateClub,
          rltCreateChallenge, rltCreateClub, rltCreateEvent, rltHeadLines, rltLeaderBoardTitle,
          rltNewJoinTitle, txtChallengeCreateTitle, txtClubsTitle, txtCreateClub,
          txtEventCreateTitle, txtLeaderboardFirst, txtLeaderboardSecond, txtLeaderboardThird,
          txtPointFirst, txtPointMe, txtPointSecond, txtPointThird, txtRankingMe,
          txtSeeAllChallenge, txtSeeAllClub, txtSeeAllEvent, txtSeeAllLeaderBoard,
          txtSeeAllNewJoin);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry string. For example, if
    // txtPointMe is missing and everything before it is present, the message ends in
    // id/txtPointMe.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers relying on the NonNull result never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
