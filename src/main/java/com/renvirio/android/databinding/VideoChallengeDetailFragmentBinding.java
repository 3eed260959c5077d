/*
 * Wraps an inflated view tree in an object whose public final fields point at 25 required views,
 * so callers reach them without repeated id lookups. Either inflate method builds the tree from
 * R.layout.video_challenge_detail_fragment and passes its root to bind, or a caller hands an
 * existing root straight to bind. bind searches beneath the root for each id in a fixed order and
 * throws on the first one it cannot find, so any instance it returns has every field set. Nothing
 * is kept besides these references, and getRoot returns the root itself.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

public final class VideoChallengeDetailFragmentBinding implements ViewBinding {
  /**
   * Comes from a cast in bind, not from an id lookup, and stays private so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a lookup in bind that has
   * already passed its null check.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final TextView challengeDate;

  @NonNull
  public final TextView challengeUserName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Found by id like the others, so it is a descendant of the root rather than the root itself,
   * even though it is a container.
   */
  @NonNull
  public final CoordinatorLayout fragmentContainer1;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView icnSupport;

  @NonNull
  public final ImageView icnThumbnail;

  @NonNull
  public final ImageView icnTranslation;

  @NonNull
  public final ImageView imgFuture;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final RelativeLayout nested;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final RelativeLayout rltChallengeInfo;

  @NonNull
  public final RelativeLayout rltFuture;

  @NonNull
  public final RelativeLayout rltSupport;

  @NonNull
  public final RelativeLayout rltUser;

  @NonNull
  public final RelativeLayout rltVideo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtChallengeInfo;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id, and a caller wanting a
   * subclass must cast it; the same holds for view1.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checking
   * them and relies on bind's null checks.
   */
  private VideoChallengeDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnJoin,
      @NonNull TextView challengeDate, @NonNull TextView challengeUserName,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout fragmentContainer1, @NonNull ImageView icnPlay,
      @NonNull ImageView icnSupport, @NonNull ImageView icnThumbnail,
      @NonNull ImageView icnTranslation, @NonNull ImageView imgFuture, @NonNull ImageView imgUser,
      @NonNull LinearLayout lytImage, @NonNull RelativeLayout nested,
      @NonNull TextView participantsCount, @NonNull RelativeLayout rltChallengeInfo,
      @NonNull RelativeLayout rltFuture, @NonNull RelativeLayout rltSupport,
      @NonNull RelativeLayout rltUser, @NonNull RelativeLayout rltVideo,
      @NonNull TabLayout tabLayout, @NonNull TextView txtChallengeInfo, @NonNull View view,
      @NonNull View view1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnJoin = btnJoin;
    this.challengeDate = challengeDate;
    this.challengeUserName = challengeUserName;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentContainer1 = fragmentContainer1;
    this.icnPlay = icnPlay;
    this.icnSupport = icnSupport;
    this.icnThumbnail = icnThumbnail;
    this.icnTranslation = icnTranslation;
    this.imgFuture = imgFuture;
    this.imgUser = imgUser;
    this.lytImage = lytImage;
    this.nested = nested;
    this.participantsCount = participantsCount;
    this.rltChallengeInfo = rltChallengeInfo;
    this.rltFuture = rltFuture;
    this.rltSupport = rltSupport;
    this.rltUser = rltUser;
    this.rltVideo = rltVideo;
    this.tabLayout = tabLayout;
    this.txtChallengeInfo = txtChallengeInfo;
    this.view = view;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add it.
   */
  @NonNull
  public static VideoChallengeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static VideoChallengeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout params while the call
    // still returns the new root; attaching here would return parent instead, which is not the
    // root bind needs.
    View root = inflater.inflate(R.layout.video_challenge_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout that lacks any required id fails here exactly as a direct bind call
    // would.
    return bind(root);
  }

  /**
   * Lookups search only beneath rootView, so an id carried by rootView itself counts as absent; if
   * rootView is not a ViewGroup, every lookup finds nothing and R.id.appBarLayout is the id
   * reported.
   */
  @NonNull
  public static VideoChallengeDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block to the throw below, and the only normal
    // exit is the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Example: if appBarLayout and btnJoin are found but challengeDate is not, id still holds
      // R.id.challengeDate at the break, and none of the later lookups are made.
      id = R.id.challengeDate;
      TextView challengeDate = ViewBindings.findChildViewById(rootView, id);
      if (challengeDate == null) {
        break missingId;
      }

      id = R.id.challenge_user_name;
      TextView challengeUserName = ViewBindings.findChildViewById(rootView, id);
      if (challengeUserName == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container1;
      CoordinatorLayout fragmentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer1 == null) {
        break missingId;
      }

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.icnSupport;
      ImageView icnSupport = ViewBindings.findChildViewById(rootView, id);
      if (icnSupport == null) {
        break missingId;
      }

      id = R.id.icnThumbnail;
      ImageView icnThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (icnThumbnail == null) {
        break missingId;
      }

      id = R.id.icnTranslation;
      ImageView icnTranslation = ViewBindings.findChildViewById(rootView, id);
      if (icnTranslation == null) {
        break missingId;
      }

      id = R.id.imgFuture;
      ImageView imgFuture = ViewBindings.findChildViewById(rootView, id);
      if (imgFuture == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.nested;
      RelativeLayout nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.participantsCount;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, id);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.rltChallengeInfo;
      RelativeLayout rltChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rltChallengeInfo == null) {
        break missingId;
      }

      id = R.id.rltFuture;
      RelativeLayout rltFuture = ViewBindings.findChildViewById(rootView, id);
      if (rltFuture == null) {
        break missingId;
      }

      id = R.id.rltSupport;
      RelativeLayout rltSupport = ViewBindings.findChildViewById(rootView, id);
      if (rltSupport == null) {
        break missingId;
      }

      id = R.id.rltUser;
      RelativeLayout rltUser = ViewBindings.findChildViewById(rootView, id);
      if (rltUser == null) {
        break missingId;
      }

      id = R.id.rltVideo;
      RelativeLayout rltVideo = ViewBindings.findChildViewById(rootView, id);
      if (rltVideo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtChallengeInfo;
      TextView txtChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even after all 25 lookups succeed.
      return new VideoChallengeDetailFragmentBinding((LinearLayout) rootView, appBarLayout, btnJoin,
          challengeDate, challengeUserName, collapsingToolbar, fragmentContainer1, icnPlay,
          icnSupport, icnThumbnail, icnTranslation, imgFuture, imgUser, lytImage, nested,
          participantsCount, rltChallengeInfo, rltFuture, rltSupport, rltUser, rltVideo, tabLayout,
          txtChallengeInfo, view, view1, viewPager);
    }
    // getResourceName turns the recorded int into its full package:type/entry name; the local
    // missingId does not clash with the label, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view thus surfaces at bind time as an exception naming its id, so a layout change
    // that drops or renames one of these ids cannot yield a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
