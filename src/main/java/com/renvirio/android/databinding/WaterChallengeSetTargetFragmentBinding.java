/*
 * Gives typed access to the water_challenge_set_target_fragment layout under a ConstraintLayout
 * root. The layout includes an AppBarLayout nav bar with a right-hand text, add and remove glass
 * icons with a count, info and unit texts, and a next button. inflate builds the view tree and
 * always passes it to bind, and bind may also be called on an existing view. bind resolves the
 * fourteen required children one at a time. If any is missing it throws with that id's resource
 * name, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renvirio.android.R;

public final class WaterChallengeSetTargetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addGlassAWater and removeGlassAWater are separate ImageViews, and glassCount is the TextView
   * between them. Nothing here links their clicks to the count.
   */
  @NonNull
  public final ImageView addGlassAWater;

  @NonNull
  public final TextView glassCount;

  @NonNull
  public final ImageView icn;

  @NonNull
  public final ImageView icnBack;

  @NonNull
  public final ImageView icnWater;

  @NonNull
  public final LinearLayout lytChallenge;

  @NonNull
  public final RelativeLayout mainLyt;

  /**
   * navBar is typed as the Material AppBarLayout, so that library must be on the classpath for
   * bind to resolve it.
   */
  @NonNull
  public final AppBarLayout navBar;

  @NonNull
  public final TextView navBarRightText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView removeGlassAWater;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtKg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and that path checks every argument
   * first.
   */
  private WaterChallengeSetTargetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addGlassAWater, @NonNull TextView glassCount, @NonNull ImageView icn,
      @NonNull ImageView icnBack, @NonNull ImageView icnWater, @NonNull LinearLayout lytChallenge,
      @NonNull RelativeLayout mainLyt, @NonNull AppBarLayout navBar,
      @NonNull TextView navBarRightText, @NonNull Button nextButton,
      @NonNull ImageView removeGlassAWater, @NonNull TextView txtInfo, @NonNull TextView txtKg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addGlassAWater = addGlassAWater;
    this.glassCount = glassCount;
    this.icn = icn;
    this.icnBack = icnBack;
    this.icnWater = icnWater;
    this.lytChallenge = lytChallenge;
    this.mainLyt = mainLyt;
    this.navBar = navBar;
    this.navBarRightText = navBarRightText;
    this.nextButton = nextButton;
    this.removeGlassAWater = removeGlassAWater;
    this.txtInfo = txtInfo;
    this.txtKg = txtKg;
    this.txtTitle = txtTitle;
  }

  /**
   * getRoot returns the ConstraintLayout root, which is not one of the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterChallengeSetTargetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterChallengeSetTargetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false whatever the caller asks. Attaching is done by hand
    // below, and a null parent there would throw at addView.
    View root = inflater.inflate(R.layout.water_challenge_set_target_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterChallengeSetTargetFragmentBinding bind(@NonNull View rootView) {
    // Reassigning id before each lookup means that after a break it names the first view that was
    // not found. Later views are never searched.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if icn and navBar are both absent, the message names icn.
      id = R.id.addGlassAWater;
      ImageView addGlassAWater = ViewBindings.findChildViewById(rootView, id);
      if (addGlassAWater == null) {
        break missingId;
      }

      id = R.id.glassCount;
      TextView glassCount = ViewBindings.findChildViewById(rootView, id);
      if (glassCount == null) {
        break missingId;
      }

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

      id = R.id.icnWater;
      ImageView icnWater = ViewBindings.findChildViewById(rootView, id);
      if (icnWater == null) {
        break missingId;
      }

      id = R.id.lytChallenge;
      LinearLayout lytChallenge = ViewBindings.findChildViewById(rootView, id);
      if (lytChallenge == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.navBar;
      // If the AppBarLayout is missing, the lookup returns null and control jumps to the error
      // path, just as it does for the plain views.
      AppBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBarRightText;
      TextView navBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (navBarRightText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.removeGlassAWater;
      ImageView removeGlassAWater = ViewBindings.findChildViewById(rootView, id);
      if (removeGlassAWater == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtKg;
      TextView txtKg = ViewBindings.findChildViewById(rootView, id);
      if (txtKg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast only runs after all fourteen lookups pass, so a root of the
      // wrong type throws ClassCastException here.
      return new WaterChallengeSetTargetFragmentBinding((ConstraintLayout) rootView, addGlassAWater,
          glassCount, icn, icnBack, icnWater, lytChallenge, mainLyt, navBar, navBarRightText,
          nextButton, removeGlassAWater, txtInfo, txtKg, txtTitle);
    }
    // The exception is thrown as a NullPointerException, and its message includes the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
