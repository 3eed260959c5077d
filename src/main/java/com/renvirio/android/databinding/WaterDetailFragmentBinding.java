/*
 * Binds the views of the water_detail_fragment layout to typed final fields, so callers reach each
 * widget without repeated id lookups. Callers can use inflate, which builds the view tree from the
 * layout and hands its root to bind, or call bind directly on a tree they already hold. bind
 * resolves 27 required ids beneath the root in a fixed order. It constructs the binding only when
 * every one is found, and otherwise throws an exception naming the first id that was absent. After
 * construction the instance only holds references and does no further work.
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

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind, either directly or through inflate.
 */
public final class WaterDetailFragmentBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the view it receives
   * to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final CoordinatorLayout fragmentContainer1;

  @NonNull
  public final ImageView icnSupport;

  @NonNull
  public final ImageView icnTranslation;

  @NonNull
  public final ImageView icnWater;

  @NonNull
  public final ImageView imgChallenge;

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
  public final RelativeLayout rltFuture;

  @NonNull
  public final RelativeLayout rltInfo;

  @NonNull
  public final RelativeLayout rltSupport;

  @NonNull
  public final RelativeLayout rltUser;

  @NonNull
  public final RelativeLayout rltWaterChallengeInfo;

  @NonNull
  public final LinearLayout setIDrunk;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtChallengeInfo;

  /**
   * view and view1 are typed as plain View, so only View members are reachable on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPagerWater;

  @NonNull
  public final TextView waterGlassCount;

  /**
   * Takes views bind has already resolved, in field order, and performs no checks of its own; it
   * relies on bind passing only non-null views.
   */
  private WaterDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnJoin,
      @NonNull TextView challengeDate, @NonNull TextView challengeUserName,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout fragmentContainer1, @NonNull ImageView icnSupport,
      @NonNull ImageView icnTranslation, @NonNull ImageView icnWater, @NonNull ImageView imgChallenge,
      @NonNull ImageView imgFuture, @NonNull ImageView imgUser, @NonNull LinearLayout lytImage,
      @NonNull RelativeLayout nested, @NonNull TextView participantsCount,
      @NonNull RelativeLayout rltFuture, @NonNull RelativeLayout rltInfo,
      @NonNull RelativeLayout rltSupport, @NonNull RelativeLayout rltUser,
      @NonNull RelativeLayout rltWaterChallengeInfo, @NonNull LinearLayout setIDrunk,
      @NonNull TabLayout tabLayout, @NonNull TextView txtChallengeInfo, @NonNull View view,
      @NonNull View view1, @NonNull ViewPager2 viewPagerWater, @NonNull TextView waterGlassCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnJoin = btnJoin;
    this.challengeDate = challengeDate;
    this.challengeUserName = challengeUserName;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentContainer1 = fragmentContainer1;
    this.icnSupport = icnSupport;
    this.icnTranslation = icnTranslation;
    this.icnWater = icnWater;
    this.imgChallenge = imgChallenge;
    this.imgFuture = imgFuture;
    this.imgUser = imgUser;
    this.lytImage = lytImage;
    this.nested = nested;
    this.participantsCount = participantsCount;
    this.rltFuture = rltFuture;
    this.rltInfo = rltInfo;
    this.rltSupport = rltSupport;
    this.rltUser = rltUser;
    this.rltWaterChallengeInfo = rltWaterChallengeInfo;
    this.setIDrunk = setIDrunk;
    this.tabLayout = tabLayout;
    this.txtChallengeInfo = txtChallengeInfo;
    this.view = view;
    this.view1 = view1;
    this.viewPagerWater = viewPagerWater;
    this.waterGlassCount = waterGlassCount;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static WaterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies layout params during inflation, because the inflater is
   * always told not to attach. If attachToParent is true, parent must be non-null, since
   * parent.addView is then called on it.
   */
  @NonNull
  public static WaterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_detail_fragment, parent, false);
    // Attachment happens here, after inflation, so the root is added to parent only when the
    // caller asked for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind immediately means a layout lacking any required id fails here, not later at
    // first use of a field.
    return bind(root);
  }

  /**
   * Each lookup either yields a view or breaks out of the labelled block. A break skips the
   * constructor and falls through to the throw, so a binding is never built with a missing view.
   */
  @NonNull
  public static WaterDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so its value survives the break. It always holds the id of the
    // last lookup attempted, which is the failing one.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id; the null check turns that into a break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.challengeDate;
      TextView challengeDate = ViewBindings.findChildViewById(rootView, id);
      if (challengeDate == null) {
        break missingId;
      }

      id = R.id.challengeUserName;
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

      id = R.id.icnSupport;
      ImageView icnSupport = ViewBindings.findChildViewById(rootView, id);
      if (icnSupport == null) {
        break missingId;
      }

      id = R.id.icnTranslation;
      ImageView icnTranslation = ViewBindings.findChildViewById(rootView, id);
      if (icnTranslation == null) {
        break missingId;
      }

      id = R.id.icnWater;
      ImageView icnWater = ViewBindings.findChildViewById(rootView, id);
      if (icnWater == null) {
        break missingId;
      }

      id = R.id.imgChallenge;
      ImageView imgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge == null) {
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

      id = R.id.rltFuture;
      RelativeLayout rltFuture = ViewBindings.findChildViewById(rootView, id);
      if (rltFuture == null) {
        break missingId;
      }

      id = R.id.rltInfo;
      RelativeLayout rltInfo = ViewBindings.findChildViewById(rootView, id);
      if (rltInfo == null) {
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

      id = R.id.rltWaterChallengeInfo;
      RelativeLayout rltWaterChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rltWaterChallengeInfo == null) {
        break missingId;
      }

      id = R.id.setIDrunk;
      LinearLayout setIDrunk = ViewBindings.findChildViewById(rootView, id);
      if (setIDrunk == null) {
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
      // Looked up as plain View, so whatever widget type carries this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPagerWater;
      ViewPager2 viewPagerWater = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWater == null) {
        break missingId;
      }

      id = R.id.waterGlassCount;
      TextView waterGlassCount = ViewBindings.findChildViewById(rootView, id);
      if (waterGlassCount == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of rootView runs only here, so a
      // missing child is reported before a wrong root type would be.
      return new WaterDetailFragmentBinding((LinearLayout) rootView, appBarLayout, btnJoin,
          challengeDate, challengeUserName, collapsingToolbar, fragmentContainer1, icnSupport,
          icnTranslation, icnWater, imgChallenge, imgFuture, imgUser, lytImage, nested,
          participantsCount, rltFuture, rltInfo, rltSupport, rltUser, rltWaterChallengeInfo,
          setIDrunk, tabLayout, txtChallengeInfo, view, view1, viewPagerWater, waterGlassCount);
    }
    // Worked example: if appBarLayout and btnJoin are found but challengeDate is absent, the block
    // breaks with id equal to R.id.challengeDate. getResourceName then turns that id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
