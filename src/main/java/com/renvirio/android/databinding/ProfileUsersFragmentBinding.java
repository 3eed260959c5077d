/*
 * Binds the profile_users_fragment layout, whose root is a StickyNestedScrollView, to an object
 * with 28 public view fields. These cover buttons, a TagFlowLayout, a CircleImageView, three
 * RecyclerViews and many TextViews. inflate only creates the root and hands it to bind, which
 * performs 27 child lookups in field order and builds the binding only if every one succeeds. The
 * one field not looked up, stickyNested, is the root itself. Code that fills this screen can read
 * every field without null checks once a binding exists, but bind must not be given a view whose
 * root is another type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;
import com.renvirio.android.helpers.customViews.StickyNestedScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileUsersFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as stickyNested; both refer to the root passed to bind.
   */
  @NonNull
  private final StickyNestedScrollView rootView;

  /**
   * btnDuel is the first lookup, so if it is absent it is the id reported, whatever else is
   * missing.
   */
  @NonNull
  public final Button btnDuel;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView icnBirthday;

  @NonNull
  public final CircleImageView imgProfilePicture;

  @NonNull
  public final RelativeLayout lytFollow;

  @NonNull
  public final RelativeLayout lytFollowers;

  @NonNull
  public final LinearLayout lytInterests;

  @NonNull
  public final LinearLayout lytLocation;

  @NonNull
  public final LinearLayout lytMyFriendAchievements;

  /**
   * The three RecyclerViews are only located by this class; no adapter or layout manager is set on
   * them here.
   */
  @NonNull
  public final RecyclerView rvClub;

  @NonNull
  public final RecyclerView rvFriendAchievements;

  @NonNull
  public final RecyclerView rvRecentlyActivities;

  /**
   * Not a child: bind assigns the root here, so stickyNested and getRoot always give the same
   * view.
   */
  @NonNull
  public final StickyNestedScrollView stickyNested;

  @NonNull
  public final TextView txtBadges;

  @NonNull
  public final TextView txtBadgesCount;

  @NonNull
  public final TextView txtBio;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtFollowCount;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtFollowersCount;

  @NonNull
  public final TextView txtFollowing;

  @NonNull
  public final TextView txtJob;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNameSurname;

  /**
   * txtNoData and txtNoDataClubs are required like every other field, so the layout must contain
   * views with these ids even when they are not shown.
   */
  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtNoDataClubs;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there.
   */
  private ProfileUsersFragmentBinding(@NonNull StickyNestedScrollView rootView,
      @NonNull Button btnDuel, @NonNull Button btnFollow, @NonNull Button btnMessage,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView icnBirthday,
      @NonNull CircleImageView imgProfilePicture, @NonNull RelativeLayout lytFollow,
      @NonNull RelativeLayout lytFollowers, @NonNull LinearLayout lytInterests,
      @NonNull LinearLayout lytLocation, @NonNull LinearLayout lytMyFriendAchievements,
      @NonNull RecyclerView rvClub, @NonNull RecyclerView rvFriendAchievements,
      @NonNull RecyclerView rvRecentlyActivities, @NonNull StickyNestedScrollView stickyNested,
      @NonNull TextView txtBadges, @NonNull TextView txtBadgesCount, @NonNull TextView txtBio,
      @NonNull TextView txtBirthday, @NonNull TextView txtFollowCount,
      @NonNull TextView txtFollowers, @NonNull TextView txtFollowersCount,
      @NonNull TextView txtFollowing, @NonNull TextView txtJob, @NonNull TextView txtLocation,
      @NonNull TextView txtNameSurname, @NonNull TextView txtNoData,
      @NonNull TextView txtNoDataClubs) {
    this.rootView = rootView;
    this.btnDuel = btnDuel;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.flowLayout = flowLayout;
    this.icnBirthday = icnBirthday;
    this.imgProfilePicture = imgProfilePicture;
    this.lytFollow = lytFollow;
    this.lytFollowers = lytFollowers;
    this.lytInterests = lytInterests;
    this.lytLocation = lytLocation;
    this.lytMyFriendAchievements = lytMyFriendAchievements;
    this.rvClub = rvClub;
    this.rvFriendAchievements = rvFriendAchievements;
    this.rvRecentlyActivities = rvRecentlyActivities;
    this.stickyNested = stickyNested;
    this.txtBadges = txtBadges;
    this.txtBadgesCount = txtBadgesCount;
    this.txtBio = txtBio;
    this.txtBirthday = txtBirthday;
    this.txtFollowCount = txtFollowCount;
    this.txtFollowers = txtFollowers;
    this.txtFollowersCount = txtFollowersCount;
    this.txtFollowing = txtFollowing;
    this.txtJob = txtJob;
    this.txtLocation = txtLocation;
    this.txtNameSurname = txtNameSurname;
    this.txtNoData = txtNoData;
    this.txtNoDataClubs = txtNoDataClubs;
  }

  @Override
  @NonNull
  public StickyNestedScrollView getRoot() {
    // Returns the StickyNestedScrollView type rather than View, so callers get the subclass
    // without casting.
    return rootView;
  }

  @NonNull
  public static ProfileUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to produce params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the StickyNestedScrollView itself
    // rather than the parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.profile_users_fragment, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent; with null this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUsersFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error
    // reporting below.
    missingId: {
      id = R.id.btnDuel;
      // findChildViewById is generic, so a view with this id but a different class makes the
      // assignment throw ClassCastException rather than yield null.
      Button btnDuel = ViewBindings.findChildViewById(rootView, id);
      if (btnDuel == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The same rule holds for library types: the id must resolve to a TagFlowLayout, and below
      // to a CircleImageView, or the cast fails.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.icnBirthday;
      ImageView icnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (icnBirthday == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      CircleImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.lytFollow;
      RelativeLayout lytFollow = ViewBindings.findChildViewById(rootView, id);
      if (lytFollow == null) {
        break missingId;
      }

      id = R.id.lytFollowers;
      RelativeLayout lytFollowers = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowers == null) {
        break missingId;
      }

      id = R.id.lytInterests;
      LinearLayout lytInterests = ViewBindings.findChildViewById(rootView, id);
      if (lytInterests == null) {
        break missingId;
      }

      id = R.id.lytLocation;
      LinearLayout lytLocation = ViewBindings.findChildViewById(rootView, id);
      if (lytLocation == null) {
        break missingId;
      }

      id = R.id.lytMyFriendAchievements;
      LinearLayout lytMyFriendAchievements = ViewBindings.findChildViewById(rootView, id);
      if (lytMyFriendAchievements == null) {
        break missingId;
      }

      id = R.id.rvClub;
      RecyclerView rvClub = ViewBindings.findChildViewById(rootView, id);
      if (rvClub == null) {
        break missingId;
      }

      id = R.id.rvFriendAchievements;
      RecyclerView rvFriendAchievements = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendAchievements == null) {
        break missingId;
      }

      id = R.id.rvRecentlyActivities;
      RecyclerView rvRecentlyActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyActivities == null) {
        break missingId;
      }

      // The child lookups search only below the root, so the root cannot be found by id and is
      // cast instead. id is left unchanged, so a failed cast surfaces as ClassCastException, not
      // as the missing-view message.
      StickyNestedScrollView stickyNested = (StickyNestedScrollView) rootView;

      // After the root cast, the remaining 13 lookups are all TextViews; a missing one still
      // reports its own id.
      id = R.id.txtBadges;
      TextView txtBadges = ViewBindings.findChildViewById(rootView, id);
      if (txtBadges == null) {
        break missingId;
      }

      id = R.id.txtBadgesCount;
      TextView txtBadgesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgesCount == null) {
        break missingId;
      }

      id = R.id.txtBio;
      TextView txtBio = ViewBindings.findChildViewById(rootView, id);
      if (txtBio == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtFollowCount;
      TextView txtFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowCount == null) {
        break missingId;
      }

      id = R.id.txtFollowers;
      TextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtFollowersCount;
      TextView txtFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txtFollowing;
      TextView txtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.txtJob;
      TextView txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtNoDataClubs;
      TextView txtNoDataClubs = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataClubs == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside stickyNested, so the constructor
      // receives the same object twice.
      return new ProfileUsersFragmentBinding((StickyNestedScrollView) rootView, btnDuel, btnFollow,
          btnMessage, flowLayout, icnBirthday, imgProfilePicture, lytFollow, lytFollowers,
          lytInterests, lytLocation, lytMyFriendAchievements, rvClub, rvFriendAchievements,
          rvRecentlyActivities, stickyNested, txtBadges, txtBadgesCount, txtBio, txtBirthday,
          txtFollowCount, txtFollowers, txtFollowersCount, txtFollowing, txtJob, txtLocation,
          txtNameSurname, txtNoData, txtNoDataClubs);
    }
    // For example, if txtBio is absent but every earlier view exists, id was last set to
    // R.id.txtBio, and the message reads "Missing required view with ID: " followed by its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
