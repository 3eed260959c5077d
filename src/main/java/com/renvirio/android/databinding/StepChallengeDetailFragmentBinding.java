/*
 * Holds typed, non-null references to the views of the step challenge detail layout, so callers
 * can reach them without repeated lookups. Either inflate overload inflates
 * R.layout.step_challenge_detail_fragment, optionally adds the result to a parent, and passes the
 * root to bind. bind can also be called directly on a root already inflated from that layout. bind
 * resolves 47 child ids in a fixed order and then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Every field is final and set once
 * by the constructor, so the references never change after the binding is built.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing this
 * layout's concrete type; the class is final and its constructor private, so bind is the only way
 * to obtain an instance.
 */
public final class StepChallengeDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout; bind enforces that type with a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is non-null because bind builds a binding only after every lookup
   * succeeded; the references point into the hierarchy under rootView and are never looked up
   * again, so replacing a child view at runtime leaves its field pointing at the old instance.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnLeaveComment;

  /**
   * Bound from R.id.collapsing_toolbar; it is the only field in this class whose id spelling
   * differs from the field name, which matters when searching the layout for it.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout flLeader;

  @NonNull
  public final ImageView ivAddChallenge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivChallengePhoto;

  /**
   * ivCreatedPhoto, ivLeader, ivSecond and ivThird are typed as CircleImageView from the hdodenhof
   * library rather than ImageView, so the views under their ids in the layout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivCreatedPhoto;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CircleImageView ivLeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final RelativeLayout lytFirst;

  @NonNull
  public final RelativeLayout lytProgress;

  @NonNull
  public final RelativeLayout lytSecond;

  @NonNull
  public final RelativeLayout lytThird;

  @NonNull
  public final ProgressBar pbStepChallenge;

  @NonNull
  public final RecyclerView rvParticipantImage;

  @NonNull
  public final TabLayout tlCategory;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so a layout that puts the
   * platform Toolbar under this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreatedInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvLeaderRank;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondRank;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvThirdRank;

  @NonNull
  public final TextView tvTotalParticipant;

  @NonNull
  public final TextView tvTotalSteps;

  /**
   * Resolved last in bind, so a missing vpStep is reported only when every earlier view was found.
   */
  @NonNull
  public final ViewPager2 vpStep;

  private StepChallengeDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnJoin,
      @NonNull Button btnLeaveComment, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout flLeader, @NonNull ImageView ivAddChallenge, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivChallengePhoto, @NonNull CircleImageView ivCreatedPhoto,
      @NonNull ImageView ivInfo, @NonNull CircleImageView ivLeader, @NonNull ImageView ivMore,
      @NonNull CircleImageView ivSecond, @NonNull CircleImageView ivThird,
      @NonNull ImageView ivTranslate, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayout llSteps,
      @NonNull RelativeLayout lytFirst, @NonNull RelativeLayout lytProgress,
      @NonNull RelativeLayout lytSecond, @NonNull RelativeLayout lytThird,
      @NonNull ProgressBar pbStepChallenge, @NonNull RecyclerView rvParticipantImage,
      @NonNull TabLayout tlCategory, @NonNull Toolbar toolbar, @NonNull TextView tvCertificate,
      @NonNull TextView tvChallengeName, @NonNull TextView tvChallengeTitle,
      @NonNull TextView tvComment, @NonNull TextView tvCreatedInfo,
      @NonNull TextView tvDescription, @NonNull TextView tvEndDate, @NonNull TextView tvLeader,
      @NonNull TextView tvLeaderRank, @NonNull TextView tvPercent, @NonNull TextView tvSecond,
      @NonNull TextView tvSecondRank, @NonNull TextView tvStartDate, @NonNull TextView tvTarget,
      @NonNull TextView tvThird, @NonNull TextView tvThirdRank,
      @NonNull TextView tvTotalParticipant, @NonNull TextView tvTotalSteps,
      @NonNull ViewPager2 vpStep) {
    // Plain assignments with no checks; any validation has to happen in bind before this runs.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnJoin = btnJoin;
    this.btnLeaveComment = btnLeaveComment;
    this.collapsingToolbar = collapsingToolbar;
    this.flLeader = flLeader;
    this.ivAddChallenge = ivAddChallenge;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCalendar = ivCalendar;
    this.ivChallengePhoto = ivChallengePhoto;
    this.ivCreatedPhoto = ivCreatedPhoto;
    this.ivInfo = ivInfo;
    this.ivLeader = ivLeader;
    this.ivMore = ivMore;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivTranslate = ivTranslate;
    this.llComment = llComment;
    this.llLeaderboard = llLeaderboard;
    this.llSteps = llSteps;
    this.lytFirst = lytFirst;
    this.lytProgress = lytProgress;
    this.lytSecond = lytSecond;
    this.lytThird = lytThird;
    this.pbStepChallenge = pbStepChallenge;
    this.rvParticipantImage = rvParticipantImage;
    this.tlCategory = tlCategory;
    this.toolbar = toolbar;
    this.tvCertificate = tvCertificate;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvComment = tvComment;
    this.tvCreatedInfo = tvCreatedInfo;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvLeader = tvLeader;
    this.tvLeaderRank = tvLeaderRank;
    this.tvPercent = tvPercent;
    this.tvSecond = tvSecond;
    this.tvSecondRank = tvSecondRank;
    this.tvStartDate = tvStartDate;
    this.tvTarget = tvTarget;
    this.tvThird = tvThird;
    this.tvThirdRank = tvThirdRank;
    this.tvTotalParticipant = tvTotalParticipant;
    this.tvTotalSteps = tvTotalSteps;
    this.vpStep = vpStep;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, so attaching or removing it moves the
   * whole bound hierarchy, and every field remains valid for as long as that root is in use.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes from the XML are not applied; use the three-argument form when a container
   * is known.
   */
  @NonNull
  public static StepChallengeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException. A non-null parent still helps when attachToParent is false,
   * because the inflater uses it to generate layout params for the root.
   */
  @NonNull
  public static StepChallengeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the layout root, and bind would then search and cast the wrong view. Attaching is done by
    // hand below, so root keeps pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.step_challenge_detail_fragment, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top-level CoordinatorLayout itself, not a container holding it,
   * because lookups start below rootView and the cast at the end applies to rootView.
   */
  @NonNull
  public static StepChallengeDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that after any break it still holds the id whose
    // lookup failed; the block ends in a return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      // Lookups run in this fixed order and the first null stops the scan: if btnJoin and vpStep
      // were both absent, only btnJoin would appear in the exception.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when none
      // carries the id; its generic result is cast to the local's type, so a view of an
      // incompatible class under this id throws ClassCastException instead of taking the missingId
      // break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnLeaveComment;
      Button btnLeaveComment = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveComment == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flLeader;
      RelativeLayout flLeader = ViewBindings.findChildViewById(rootView, id);
      if (flLeader == null) {
        break missingId;
      }

      id = R.id.ivAddChallenge;
      ImageView ivAddChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChallenge == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivChallengePhoto;
      ImageView ivChallengePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengePhoto == null) {
        break missingId;
      }

      id = R.id.ivCreatedPhoto;
      CircleImageView ivCreatedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatedPhoto == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLeader;
      CircleImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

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

      id = R.id.ivTranslate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLeaderboard;
      LinearLayout llLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboard == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.lytFirst;
      RelativeLayout lytFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytFirst == null) {
        break missingId;
      }

      id = R.id.lytProgress;
      RelativeLayout lytProgress = ViewBindings.findChildViewById(rootView, id);
      if (lytProgress == null) {
        break missingId;
      }

      id = R.id.lytSecond;
      RelativeLayout lytSecond = ViewBindings.findChildViewById(rootView, id);
      if (lytSecond == null) {
        break missingId;
      }

      id = R.id.lytThird;
      RelativeLayout lytThird = ViewBindings.findChildViewById(rootView, id);
      if (lytThird == null) {
        break missingId;
      }

      id = R.id.pbStepChallenge;
      ProgressBar pbStepChallenge = ViewBindings.findChildViewById(rootView, id);
      if (pbStepChallenge == null) {
        break missingId;
      }

      id = R.id.rvParticipantImage;
      RecyclerView rvParticipantImage = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipantImage == null) {
        break missingId;
      }

      id = R.id.tlCategory;
      TabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvChallengeName;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tvChallengeTitle;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCreatedInfo;
      TextView tvCreatedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvLeaderRank;
      TextView tvLeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderRank == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondRank;
      TextView tvSecondRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRank == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvThirdRank;
      TextView tvThirdRank = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdRank == null) {
        break missingId;
      }

      id = R.id.tvTotalParticipant;
      TextView tvTotalParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParticipant == null) {
        break missingId;
      }

      id = R.id.tvTotalSteps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.vpStep;
      // After this final check every local is non-null, which lets the constructor call below
      // satisfy all of its @NonNull parameters.
      ViewPager2 vpStep = ViewBindings.findChildViewById(rootView, id);
      if (vpStep == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all child lookups succeed, so a root of
      // another type shows up as a ClassCastException here, not as a missing id. Arguments are
      // passed by position in constructor order.
      return new StepChallengeDetailFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          btnJoin, btnLeaveComment, collapsingToolbar, flLeader, ivAddChallenge, ivBack,
          ivBackground, ivCalendar, ivChallengePhoto, ivCreatedPhoto, ivInfo, ivLeader, ivMore,
          ivSecond, ivThird, ivTranslate, llComment, llLeaderboard, llSteps, lytFirst, lytProgress,
          lytSecond, lytThird, pbStepChallenge, rvParticipantImage, tlCategory, toolbar,
          tvCertificate, tvChallengeName, tvChallengeTitle, tvComment, tvCreatedInfo, tvDescription,
          tvEndDate, tvLeader, tvLeaderRank, tvPercent, tvSecond, tvSecondRank, tvStartDate,
          tvTarget, tvThird, tvThirdRank, tvTotalParticipant, tvTotalSteps, vpStep);
    }
    // getResourceName turns the numeric id back into its qualified package:id/name form, so a
    // missing tvTarget yields a message ending in id/tvTarget.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields,
    // and the failure surfaces at bind time rather than at the first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
