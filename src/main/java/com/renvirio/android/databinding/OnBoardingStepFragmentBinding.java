/*
 * Binds the onboarding step layout to final fields. Its LinearLayout root holds a dots indicator,
 * a back icon, a logo container, a logo image and a ViewPager2. Each inflate method builds the
 * view tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up the five children and builds the instance. Any missing child stops construction
 * with an exception, so no partly filled binding is ever returned.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.renvirio.android.R;

public final class OnBoardingStepFragmentBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; the public fields are views found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView icnBack;

  @NonNull
  public final RelativeLayout lytWelbeesLogo;

  @NonNull
  public final ViewPager2 viewPagerOnBoarding;

  @NonNull
  public final ImageView welbeesLogo;

  private OnBoardingStepFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView icnBack,
      @NonNull RelativeLayout lytWelbeesLogo, @NonNull ViewPager2 viewPagerOnBoarding,
      @NonNull ImageView welbeesLogo) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.icnBack = icnBack;
    this.lytWelbeesLogo = lytWelbeesLogo;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
    this.welbeesLogo = welbeesLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_boarding_step_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingStepFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      // Only the root's children and their subtrees are searched, not the root itself, so an id
      // carried only by the root would count as missing here.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.icnBack;
      ImageView icnBack = ViewBindings.findChildViewById(rootView, id);
      if (icnBack == null) {
        break missingId;
      }

      id = R.id.lytWelbeesLogo;
      // lytWelbeesLogo and welbeesLogo are separate lookups by separate ids; neither is derived
      // from the other, and both must be present.
      RelativeLayout lytWelbeesLogo = ViewBindings.findChildViewById(rootView, id);
      if (lytWelbeesLogo == null) {
        break missingId;
      }

      id = R.id.viewPagerOnBoarding;
      ViewPager2 viewPagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      id = R.id.welbeesLogo;
      ImageView welbeesLogo = ViewBindings.findChildViewById(rootView, id);
      if (welbeesLogo == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a wrongly typed root with a
      // missing child still reports the missing id rather than a ClassCastException.
      return new OnBoardingStepFragmentBinding((LinearLayout) rootView, dotsIndicator, icnBack,
          lytWelbeesLogo, viewPagerOnBoarding, welbeesLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
