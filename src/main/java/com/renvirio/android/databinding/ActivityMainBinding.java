/*
 * Binds the activity_main layout: a ConstraintLayout root holding a bottom navigation view, an app
 * bar with a toolbar, a title and left and right texts, two image views, a circular profile
 * picture and two included layouts. The included layouts are found as plain views and wrapped in
 * TopSheetDuelDialogBinding and TopSheetGamificationDialogBinding, so their inner views are
 * reached through those nested objects. Both inflate overloads end in bind. bind resolves eleven
 * children in field order and either returns a complete instance or throws, naming the first id it
 * could not find.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TopSheetDuelDialogBinding duelAcceptPopup;

  @NonNull
  public final ImageView icn;

  @NonNull
  public final ImageView icnBack;

  @NonNull
  public final CircleImageView messageProfilePicture;

  @NonNull
  public final AppBarLayout navBar;

  @NonNull
  public final TextView navBarLeftText;

  @NonNull
  public final TextView navBarRightText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopSheetGamificationDialogBinding topSheetLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that only bind, with every reference already checked, can create an instance.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull TopSheetDuelDialogBinding duelAcceptPopup, @NonNull ImageView icn,
      @NonNull ImageView icnBack, @NonNull CircleImageView messageProfilePicture,
      @NonNull AppBarLayout navBar, @NonNull TextView navBarLeftText,
      @NonNull TextView navBarRightText, @NonNull Toolbar toolbar,
      @NonNull TopSheetGamificationDialogBinding topSheetLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.duelAcceptPopup = duelAcceptPopup;
    this.icn = icn;
    this.icnBack = icnBack;
    this.messageProfilePicture = messageProfilePicture;
    this.navBar = navBar;
    this.navBarLeftText = navBarLeftText;
    this.navBarRightText = navBarRightText;
    this.toolbar = toolbar;
    this.topSheetLayout = topSheetLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the inflated root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps the parent's
    // layout parameters while letting bind run on the root itself. A true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means a break always leaves the id of the view that was just
      // missing.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.duelAcceptPopup;
      // Fetched as a plain View and wrapped only after the null check, so
      // TopSheetDuelDialogBinding.bind is never handed null. topSheetLayout below follows the same
      // pattern.
      View duelAcceptPopup = ViewBindings.findChildViewById(rootView, id);
      if (duelAcceptPopup == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later required view turns out to be missing.
      TopSheetDuelDialogBinding binding_duelAcceptPopup = TopSheetDuelDialogBinding.bind(duelAcceptPopup);

      id = R.id.icn;
      ImageView icn = ViewBindings.findChildViewById(rootView, id);
      if (icn == null) {
        break missingId;
      }

      id = R.id.icnBack;
      ImageView icnBack = ViewBindings.findChildViewById(rootView, id);
      if (icnBack == null) {
        break missingId;
      }

      id = R.id.messageProfilePicture;
      CircleImageView messageProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (messageProfilePicture == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBarLeftText;
      TextView navBarLeftText = ViewBindings.findChildViewById(rootView, id);
      if (navBarLeftText == null) {
        break missingId;
      }

      id = R.id.navBarRightText;
      TextView navBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (navBarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topSheetLayout;
      View topSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSheetLayout == null) {
        break missingId;
      }
      TopSheetGamificationDialogBinding binding_topSheetLayout = TopSheetGamificationDialogBinding.bind(topSheetLayout);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A ViewGroup root of
      // another type passes every check and then fails with a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
          binding_duelAcceptPopup, icn, icnBack, messageProfilePicture, navBar, navBarLeftText,
          navBarRightText, toolbar, binding_topSheetLayout, txtTitle);
    }
    // For example, with every view present except toolbar, the block is left while id equals
    // R.id.toolbar, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
