/*
 * Maps the views of the profile_fragment layout onto typed final fields, so a fragment can reach
 * each widget without its own lookups. Callers either inflate the layout through one of the
 * inflate methods, which hand the new root to bind, or pass a view that is already inflated
 * straight to bind. bind looks up every child by resource ID in a fixed order, stops at the first
 * one that is absent and throws with that ID's resource name, so an instance only exists when
 * every required view was found. Once built, the object holds nothing but those references, and
 * getRoot returns the top RelativeLayout, which is also the object behind lytMain.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once,
 * so the binding has to be rebuilt whenever the layout is inflated again.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot; it is the same object as lytMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnEdit;

  @NonNull
  public final ImageView icnMessage;

  @NonNull
  public final ImageView icnSettings;

  @NonNull
  public final LinearLayout lytAction;

  @NonNull
  public final FrameLayout lytFifth;

  @NonNull
  public final LinearLayout lytFirst;

  @NonNull
  public final FrameLayout lytFourth;

  /**
   * Unlike the other fields, this one is not found by ID: bind casts the root view itself to fill
   * it, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final FrameLayout lytSecond;

  @NonNull
  public final ConstraintLayout lytTab;

  @NonNull
  public final FrameLayout lytThird;

  @NonNull
  public final RelativeLayout lytTitle;

  @NonNull
  public final ConstraintLayout lytUserInformation;

  @NonNull
  public final NestedScrollView nestedProfile;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View profileMask;

  /**
   * Bound from the resource ID profile_picture, while every other field has the same name as its
   * ID.
   */
  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final LinearLayout rltFollowers;

  @NonNull
  public final LinearLayout rltFollowing;

  @NonNull
  public final LinearLayout tabFifth;

  @NonNull
  public final LinearLayout tabFirst;

  @NonNull
  public final LinearLayout tabFourth;

  @NonNull
  public final LinearLayout tabSecond;

  @NonNull
  public final LinearLayout tabThird;

  @NonNull
  public final TextView txtFifthTabName;

  @NonNull
  public final TextView txtFirstTabName;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtFollows;

  @NonNull
  public final TextView txtFourthTabName;

  @NonNull
  public final TextView txtNameSurname;

  @NonNull
  public final TextView txtSecondTabName;

  @NonNull
  public final TextView txtThirdTabName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references and checks nothing, because bind has already rejected any absent
   * view before it calls this.
   */
  private ProfileFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icnEdit,
      @NonNull ImageView icnMessage, @NonNull ImageView icnSettings,
      @NonNull LinearLayout lytAction, @NonNull FrameLayout lytFifth,
      @NonNull LinearLayout lytFirst, @NonNull FrameLayout lytFourth,
      @NonNull RelativeLayout lytMain, @NonNull FrameLayout lytSecond,
      @NonNull ConstraintLayout lytTab, @NonNull FrameLayout lytThird,
      @NonNull RelativeLayout lytTitle, @NonNull ConstraintLayout lytUserInformation,
      @NonNull NestedScrollView nestedProfile, @NonNull View profileMask,
      @NonNull CircleImageView profilePicture, @NonNull LinearLayout rltFollowers,
      @NonNull LinearLayout rltFollowing, @NonNull LinearLayout tabFifth,
      @NonNull LinearLayout tabFirst, @NonNull LinearLayout tabFourth,
      @NonNull LinearLayout tabSecond, @NonNull LinearLayout tabThird,
      @NonNull TextView txtFifthTabName, @NonNull TextView txtFirstTabName,
      @NonNull TextView txtFollowers, @NonNull TextView txtFollows,
      @NonNull TextView txtFourthTabName, @NonNull TextView txtNameSurname,
      @NonNull TextView txtSecondTabName, @NonNull TextView txtThirdTabName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.icnEdit = icnEdit;
    this.icnMessage = icnMessage;
    this.icnSettings = icnSettings;
    this.lytAction = lytAction;
    this.lytFifth = lytFifth;
    this.lytFirst = lytFirst;
    this.lytFourth = lytFourth;
    this.lytMain = lytMain;
    this.lytSecond = lytSecond;
    this.lytTab = lytTab;
    this.lytThird = lytThird;
    this.lytTitle = lytTitle;
    this.lytUserInformation = lytUserInformation;
    this.nestedProfile = nestedProfile;
    this.profileMask = profileMask;
    this.profilePicture = profilePicture;
    this.rltFollowers = rltFollowers;
    this.rltFollowing = rltFollowing;
    this.tabFifth = tabFifth;
    this.tabFirst = tabFirst;
    this.tabFourth = tabFourth;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.txtFifthTabName = txtFifthTabName;
    this.txtFirstTabName = txtFirstTabName;
    this.txtFollowers = txtFollowers;
    this.txtFollows = txtFollows;
    this.txtFourthTabName = txtFourthTabName;
    this.txtNameSurname = txtNameSurname;
    this.txtSecondTabName = txtSecondTabName;
    this.txtThirdTabName = txtThirdTabName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no parent to build layout
    // params for the root, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, and bind
    // needs that root; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // Attaching is done by hand after inflation. A null parent combined with attachToParent true
    // fails here with a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Any break from this labeled block skips the constructor call and drops to the error below.
    // Reaching the return at the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.icnEdit;
      // The lookup searches the views below rootView, and the type of the result comes from the
      // variable it is assigned to.
      ImageView icnEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnEdit == null) {
        break missingId;
      }

      id = R.id.icnMessage;
      ImageView icnMessage = ViewBindings.findChildViewById(rootView, id);
      if (icnMessage == null) {
        break missingId;
      }

      id = R.id.icnSettings;
      ImageView icnSettings = ViewBindings.findChildViewById(rootView, id);
      if (icnSettings == null) {
        break missingId;
      }

      id = R.id.lytAction;
      LinearLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.lytFifth;
      FrameLayout lytFifth = ViewBindings.findChildViewById(rootView, id);
      if (lytFifth == null) {
        break missingId;
      }

      id = R.id.lytFirst;
      LinearLayout lytFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytFirst == null) {
        break missingId;
      }

      id = R.id.lytFourth;
      FrameLayout lytFourth = ViewBindings.findChildViewById(rootView, id);
      if (lytFourth == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the lookups above have already passed.
      RelativeLayout lytMain = (RelativeLayout) rootView;

      id = R.id.lytSecond;
      FrameLayout lytSecond = ViewBindings.findChildViewById(rootView, id);
      if (lytSecond == null) {
        break missingId;
      }

      id = R.id.lytTab;
      ConstraintLayout lytTab = ViewBindings.findChildViewById(rootView, id);
      if (lytTab == null) {
        break missingId;
      }

      id = R.id.lytThird;
      FrameLayout lytThird = ViewBindings.findChildViewById(rootView, id);
      if (lytThird == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      RelativeLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.lytUserInformation;
      ConstraintLayout lytUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (lytUserInformation == null) {
        break missingId;
      }

      id = R.id.nestedProfile;
      NestedScrollView nestedProfile = ViewBindings.findChildViewById(rootView, id);
      if (nestedProfile == null) {
        break missingId;
      }

      id = R.id.profileMask;
      View profileMask = ViewBindings.findChildViewById(rootView, id);
      if (profileMask == null) {
        break missingId;
      }

      // The ID spelling differs from the local and field name, so renaming either side has to keep
      // the two matched.
      id = R.id.profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rltFollowers;
      LinearLayout rltFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rltFollowers == null) {
        break missingId;
      }

      id = R.id.rltFollowing;
      LinearLayout rltFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rltFollowing == null) {
        break missingId;
      }

      id = R.id.tabFifth;
      LinearLayout tabFifth = ViewBindings.findChildViewById(rootView, id);
      if (tabFifth == null) {
        break missingId;
      }

      id = R.id.tabFirst;
      LinearLayout tabFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabFirst == null) {
        break missingId;
      }

      id = R.id.tabFourth;
      LinearLayout tabFourth = ViewBindings.findChildViewById(rootView, id);
      if (tabFourth == null) {
        break missingId;
      }

      id = R.id.tabSecond;
      LinearLayout tabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = R.id.tabThird;
      LinearLayout tabThird = ViewBindings.findChildViewById(rootView, id);
      if (tabThird == null) {
        break missingId;
      }

      id = R.id.txtFifthTabName;
      TextView txtFifthTabName = ViewBindings.findChildViewById(rootView, id);
      if (txtFifthTabName == null) {
        break missingId;
      }

      id = R.id.txtFirstTabName;
      TextView txtFirstTabName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTabName == null) {
        break missingId;
      }

      id = R.id.txtFollowers;
      TextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtFollows;
      TextView txtFollows = ViewBindings.findChildViewById(rootView, id);
      if (txtFollows == null) {
        break missingId;
      }

      id = R.id.txtFourthTabName;
      TextView txtFourthTabName = ViewBindings.findChildViewById(rootView, id);
      if (txtFourthTabName == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtSecondTabName;
      TextView txtSecondTabName = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTabName == null) {
        break missingId;
      }

      id = R.id.txtThirdTabName;
      TextView txtThirdTabName = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdTabName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; once it passes, every required view is present and the constructor can run.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView and lytMain fields end up
      // holding the same object.
      return new ProfileFragmentBinding((RelativeLayout) rootView, icnEdit, icnMessage, icnSettings,
          lytAction, lytFifth, lytFirst, lytFourth, lytMain, lytSecond, lytTab, lytThird, lytTitle,
          lytUserInformation, nestedProfile, profileMask, profilePicture, rltFollowers,
          rltFollowing, tabFifth, tabFirst, tabFourth, tabSecond, tabThird, txtFifthTabName,
          txtFirstTabName, txtFollowers, txtFollows, txtFourthTabName, txtNameSurname,
          txtSecondTabName, txtThirdTabName, viewPager);
    }
    // Example: if tabThird is absent but every earlier lookup passed, id equals R.id.tabThird, and
    // getResourceName gives a package:type/entry name ending in id/tabThird, which is put into the
    // message. Only the first absent view in lookup order is reported, even if later ones are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise made by bind and by both
    // inflate methods, which return its result unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
