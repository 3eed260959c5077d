/*
 * Wraps the challenge-detail screen layout in one object whose public final fields hold typed
 * references to its views, so callers avoid repeated findViewById calls. Either inflate overload
 * inflates R.layout.map_challenge_detail_fragment and hands the root to bind. bind can also be
 * called directly on a root that already exists. bind looks up each required id in a fixed order
 * under the root, and the first one it cannot find aborts with an exception naming that id. The
 * fields never change after the private constructor sets them, and getRoot returns the layout's
 * root CoordinatorLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance exists.
 */
public final class MapChallengeDetailFragmentBinding implements ViewBinding {
  /**
   * Same object bind received as its argument, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btJoinChallenge;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout flLeader;

  @NonNull
  public final RelativeLayout flSecond;

  @NonNull
  public final RelativeLayout flThird;

  @NonNull
  public final ImageView ivAddChallenge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivChallengePhoto;

  /**
   * Declared as CircleImageView from the circleimageview library, so the view with id
   * ivCreatedPhoto in the layout must be that class or bind fails on its cast; ivLeader, ivSecond
   * and ivThird share this type.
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
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llStartRoute;

  @NonNull
  public final RelativeLayout lytFirst;

  /**
   * Holds a nested binding for the included row rather than the raw view, so callers reach the
   * row's own views through this object.
   */
  @NonNull
  public final RowMapMyLeaderboardBinding lytMyRankView;

  @NonNull
  public final RelativeLayout lytSecond;

  @NonNull
  public final RelativeLayout lytThird;

  /**
   * Only the reference is kept; nothing in this type calls the MapView's lifecycle methods, so any
   * forwarding it needs is left to the code that owns this binding.
   */
  @NonNull
  public final MapView myLocation;

  @NonNull
  public final RecyclerView rvMapImages;

  @NonNull
  public final TabLayout tlMap;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvCreatedInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLeaderRank;

  @NonNull
  public final TextView tvMapDetailLocationTitle;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondRank;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartRoute;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalParticipant;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMap;

  @NonNull
  public final ViewPager2 vpMap;

  /**
   * Stores each argument in the field of the same name without checks. The parameter order must
   * match the argument order in bind's final constructor call, because many parameters share a
   * type and a swap would still compile.
   */
  private MapChallengeDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btJoinChallenge,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout flLeader,
      @NonNull RelativeLayout flSecond, @NonNull RelativeLayout flThird,
      @NonNull ImageView ivAddChallenge, @NonNull ImageView ivBack, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivChallengePhoto, @NonNull CircleImageView ivCreatedPhoto,
      @NonNull ImageView ivInfo, @NonNull CircleImageView ivLeader, @NonNull ImageView ivMore,
      @NonNull CircleImageView ivSecond, @NonNull CircleImageView ivThird,
      @NonNull ImageView ivTranslate, @NonNull LinearLayout llLeaderboard,
      @NonNull LinearLayout llStartRoute, @NonNull RelativeLayout lytFirst,
      @NonNull RowMapMyLeaderboardBinding lytMyRankView, @NonNull RelativeLayout lytSecond,
      @NonNull RelativeLayout lytThird, @NonNull MapView myLocation,
      @NonNull RecyclerView rvMapImages, @NonNull TabLayout tlMap, @NonNull Toolbar toolbar,
      @NonNull TextView tvChallengeName, @NonNull TextView tvCreatedInfo,
      @NonNull TextView tvDescription, @NonNull TextView tvEndDate, @NonNull TextView tvFirstName,
      @NonNull TextView tvLeaderRank, @NonNull TextView tvMapDetailLocationTitle,
      @NonNull TextView tvSecondName, @NonNull TextView tvSecondRank, @NonNull TextView tvSeeAll,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartRoute, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdRank, @NonNull TextView tvTitle, @NonNull TextView tvTotalParticipant,
      @NonNull View viewMap, @NonNull ViewPager2 vpMap) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btJoinChallenge = btJoinChallenge;
    this.collapsingToolbar = collapsingToolbar;
    this.flLeader = flLeader;
    this.flSecond = flSecond;
    this.flThird = flThird;
    this.ivAddChallenge = ivAddChallenge;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivChallengePhoto = ivChallengePhoto;
    this.ivCreatedPhoto = ivCreatedPhoto;
    this.ivInfo = ivInfo;
    this.ivLeader = ivLeader;
    this.ivMore = ivMore;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivTranslate = ivTranslate;
    this.llLeaderboard = llLeaderboard;
    this.llStartRoute = llStartRoute;
    this.lytFirst = lytFirst;
    this.lytMyRankView = lytMyRankView;
    this.lytSecond = lytSecond;
    this.lytThird = lytThird;
    this.myLocation = myLocation;
    this.rvMapImages = rvMapImages;
    this.tlMap = tlMap;
    this.toolbar = toolbar;
    this.tvChallengeName = tvChallengeName;
    this.tvCreatedInfo = tvCreatedInfo;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvFirstName = tvFirstName;
    this.tvLeaderRank = tvLeaderRank;
    this.tvMapDetailLocationTitle = tvMapDetailLocationTitle;
    this.tvSecondName = tvSecondName;
    this.tvSecondRank = tvSecondRank;
    this.tvSeeAll = tvSeeAll;
    this.tvStartDate = tvStartDate;
    this.tvStartRoute = tvStartRoute;
    this.tvThirdName = tvThirdName;
    this.tvThirdRank = tvThirdRank;
    this.tvTitle = tvTitle;
    this.tvTotalParticipant = tvTotalParticipant;
    this.viewMap = viewMap;
    this.vpMap = vpMap;
  }

  /**
   * Returns the root passed to bind; after inflate that is the freshly inflated layout root,
   * whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static MapChallengeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChallengeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the parent only supplies
    // layout params here. Attaching happens in the next step, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.map_challenge_detail_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required id is absent under rootView. Example: a layout
   * with every id except tvSeeAll runs the lookups through tvSeeAll and throws with a message
   * naming that id, never checking tvStartDate or any later one.
   */
  @NonNull
  public static MapChallengeDetailFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only a run in
    // which every lookup succeeds reaches the return inside.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed
      // and the throw can name it.
      id = R.id.appBarLayout;
      // The found view is cast to the local's type on assignment; a view with this id but another
      // class throws ClassCastException here instead of breaking.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btJoinChallenge;
      Button btJoinChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btJoinChallenge == null) {
        break missingId;
      }

      // The layout id uses an underscore, and the field takes the camel-case form of it.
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

      id = R.id.flSecond;
      RelativeLayout flSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
        break missingId;
      }

      id = R.id.flThird;
      RelativeLayout flThird = ViewBindings.findChildViewById(rootView, id);
      if (flThird == null) {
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

      id = R.id.llLeaderboard;
      LinearLayout llLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboard == null) {
        break missingId;
      }

      id = R.id.llStartRoute;
      LinearLayout llStartRoute = ViewBindings.findChildViewById(rootView, id);
      if (llStartRoute == null) {
        break missingId;
      }

      id = R.id.lytFirst;
      RelativeLayout lytFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytFirst == null) {
        break missingId;
      }

      id = R.id.lytMyRankView;
      // Found as a plain View because it is not stored directly; the next line wraps it in a
      // nested binding.
      View lytMyRankView = ViewBindings.findChildViewById(rootView, id);
      if (lytMyRankView == null) {
        break missingId;
      }
      // Not null-checked and outside the missingId path, so any exception
      // RowMapMyLeaderboardBinding.bind throws for the included row propagates straight out of
      // this method instead of the message built below.
      RowMapMyLeaderboardBinding binding_lytMyRankView = RowMapMyLeaderboardBinding.bind(lytMyRankView);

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

      id = R.id.myLocation;
      MapView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.rvMapImages;
      RecyclerView rvMapImages = ViewBindings.findChildViewById(rootView, id);
      if (rvMapImages == null) {
        break missingId;
      }

      id = R.id.tlMap;
      TabLayout tlMap = ViewBindings.findChildViewById(rootView, id);
      if (tlMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChallengeName;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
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

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLeaderRank;
      TextView tvLeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderRank == null) {
        break missingId;
      }

      id = R.id.tvMapDetailLocationTitle;
      TextView tvMapDetailLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDetailLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondName;
      TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tvSecondRank;
      TextView tvSecondRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRank == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartRoute;
      TextView tvStartRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRoute == null) {
        break missingId;
      }

      id = R.id.tvThirdName;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tvThirdRank;
      TextView tvThirdRank = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalParticipant;
      TextView tvTotalParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParticipant == null) {
        break missingId;
      }

      id = R.id.viewMap;
      View viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.vpMap;
      ViewPager2 vpMap = ViewBindings.findChildViewById(rootView, id);
      if (vpMap == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if rootView is not a CoordinatorLayout, which getRoot's return type requires; the
      // arguments follow the constructor's parameter order exactly.
      return new MapChallengeDetailFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          btJoinChallenge, collapsingToolbar, flLeader, flSecond, flThird, ivAddChallenge, ivBack,
          ivCalendar, ivChallengePhoto, ivCreatedPhoto, ivInfo, ivLeader, ivMore, ivSecond, ivThird,
          ivTranslate, llLeaderboard, llStartRoute, lytFirst, binding_lytMyRankView, lytSecond,
          lytThird, myLocation, rvMapImages, tlMap, toolbar, tvChallengeName, tvCreatedInfo,
          tvDescription, tvEndDate, tvFirstName, tvLeaderRank, tvMapDetailLocationTitle,
          tvSecondName, tvSecondRank, tvSeeAll, tvStartDate, tvStartRoute, tvThirdName,
          tvThirdRank, tvTitle, tvTotalParticipant, viewMap, vpMap);
    }
    // Converts the failing id into its full resource name, of the form package:type/entry, so the
    // message ends with something like id/ivBack rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as NullPointerException, so a caller that wants
    // to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
