/*
 * Maps the profile_first_fragment layout onto a holder of eighteen typed child views under a
 * RelativeLayout root: four cards, three icons, three containers, a nested scroll view, two
 * recyclers, two text views and three plain views. Both inflate overloads inflate the layout
 * detached, attach it to the parent only on request, and pass the root to bind. bind checks the
 * children in a fixed order and stops at the first null, so the reported ID is always the first
 * missing one in that order. The holder exists only when all lookups succeed, and its fields are
 * final.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ProfileFirstFragmentBinding implements ViewBinding {
  /**
   * The fragment root handed out by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMood;

  @NonNull
  public final CardView cardSleep;

  @NonNull
  public final CardView cardSteps;

  @NonNull
  public final CardView cardWater;

  @NonNull
  public final ImageView icnDownArrow;

  @NonNull
  public final ImageView icnMood;

  @NonNull
  public final ImageView icnSleep;

  @NonNull
  public final LinearLayout lytAppointmentLimits;

  @NonNull
  public final RelativeLayout lytGotoMeasurements;

  @NonNull
  public final LinearLayout lytUpcomingEvent;

  @NonNull
  public final NestedScrollView nestedScrollProfile;

  /**
   * Declared as plain View, so any view class under this ID satisfies bind; only its absence
   * fails.
   */
  @NonNull
  public final View profileMask;

  @NonNull
  public final RecyclerView recyclerViewAppointmentLimits;

  @NonNull
  public final RecyclerView recyclerViewUpcomingEvent;

  @NonNull
  public final TextView txtStepCount;

  @NonNull
  public final TextView txtWater;

  @NonNull
  public final View viewStepsMask;

  @NonNull
  public final View viewWaterMask;

  /**
   * Argument order must match the call in bind; several parameters share a type (four CardView,
   * three ImageView, three View), so a swapped pair would compile and bind the wrong views.
   */
  private ProfileFirstFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMood,
      @NonNull CardView cardSleep, @NonNull CardView cardSteps, @NonNull CardView cardWater,
      @NonNull ImageView icnDownArrow, @NonNull ImageView icnMood, @NonNull ImageView icnSleep,
      @NonNull LinearLayout lytAppointmentLimits, @NonNull RelativeLayout lytGotoMeasurements,
      @NonNull LinearLayout lytUpcomingEvent, @NonNull NestedScrollView nestedScrollProfile,
      @NonNull View profileMask, @NonNull RecyclerView recyclerViewAppointmentLimits,
      @NonNull RecyclerView recyclerViewUpcomingEvent, @NonNull TextView txtStepCount,
      @NonNull TextView txtWater, @NonNull View viewStepsMask, @NonNull View viewWaterMask) {
    this.rootView = rootView;
    this.cardMood = cardMood;
    this.cardSleep = cardSleep;
    this.cardSteps = cardSteps;
    this.cardWater = cardWater;
    this.icnDownArrow = icnDownArrow;
    this.icnMood = icnMood;
    this.icnSleep = icnSleep;
    this.lytAppointmentLimits = lytAppointmentLimits;
    this.lytGotoMeasurements = lytGotoMeasurements;
    this.lytUpcomingEvent = lytUpcomingEvent;
    this.nestedScrollProfile = nestedScrollProfile;
    this.profileMask = profileMask;
    this.recyclerViewAppointmentLimits = recyclerViewAppointmentLimits;
    this.recyclerViewUpcomingEvent = recyclerViewUpcomingEvent;
    this.txtStepCount = txtStepCount;
    this.txtWater = txtWater;
    this.viewStepsMask = viewStepsMask;
    this.viewWaterMask = viewWaterMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a root with no container layout params and not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not the parent, which is what bind
    // must search from; the parent still provides layout params.
    View root = inflater.inflate(R.layout.profile_first_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFirstFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the remaining lookups and falls through to the
    // exception with id left at the failed ID.
    missingId: {
      id = R.id.cardMood;
      // The generic lookup result is cast at this assignment, so a view found under this ID but
      // not a CardView throws ClassCastException instead of reaching the missing-view message.
      CardView cardMood = ViewBindings.findChildViewById(rootView, id);
      if (cardMood == null) {
        break missingId;
      }

      id = R.id.cardSleep;
      CardView cardSleep = ViewBindings.findChildViewById(rootView, id);
      if (cardSleep == null) {
        break missingId;
      }

      id = R.id.cardSteps;
      CardView cardSteps = ViewBindings.findChildViewById(rootView, id);
      if (cardSteps == null) {
        break missingId;
      }

      id = R.id.cardWater;
      CardView cardWater = ViewBindings.findChildViewById(rootView, id);
      if (cardWater == null) {
        break missingId;
      }

      id = R.id.icnDownArrow;
      ImageView icnDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (icnDownArrow == null) {
        break missingId;
      }

      id = R.id.icnMood;
      ImageView icnMood = ViewBindings.findChildViewById(rootView, id);
      if (icnMood == null) {
        break missingId;
      }

      id = R.id.icnSleep;
      ImageView icnSleep = ViewBindings.findChildViewById(rootView, id);
      if (icnSleep == null) {
        break missingId;
      }

      id = R.id.lytAppointmentLimits;
      LinearLayout lytAppointmentLimits = ViewBindings.findChildViewById(rootView, id);
      if (lytAppointmentLimits == null) {
        break missingId;
      }

      id = R.id.lytGotoMeasurements;
      RelativeLayout lytGotoMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (lytGotoMeasurements == null) {
        break missingId;
      }

      id = R.id.lytUpcomingEvent;
      LinearLayout lytUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (lytUpcomingEvent == null) {
        break missingId;
      }

      id = R.id.nestedScrollProfile;
      NestedScrollView nestedScrollProfile = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollProfile == null) {
        break missingId;
      }

      id = R.id.profileMask;
      // As this and the two mask lookups use View, a type mismatch cannot fail them; only a null
      // result breaks out.
      View profileMask = ViewBindings.findChildViewById(rootView, id);
      if (profileMask == null) {
        break missingId;
      }

      id = R.id.recyclerViewAppointmentLimits;
      RecyclerView recyclerViewAppointmentLimits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppointmentLimits == null) {
        break missingId;
      }

      id = R.id.recyclerViewUpcomingEvent;
      RecyclerView recyclerViewUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpcomingEvent == null) {
        break missingId;
      }

      id = R.id.txtStepCount;
      TextView txtStepCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStepCount == null) {
        break missingId;
      }

      id = R.id.txtWater;
      TextView txtWater = ViewBindings.findChildViewById(rootView, id);
      if (txtWater == null) {
        break missingId;
      }

      id = R.id.viewStepsMask;
      View viewStepsMask = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsMask == null) {
        break missingId;
      }

      id = R.id.viewWaterMask;
      View viewWaterMask = ViewBindings.findChildViewById(rootView, id);
      if (viewWaterMask == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ProfileFirstFragmentBinding((RelativeLayout) rootView, cardMood, cardSleep,
          cardSteps, cardWater, icnDownArrow, icnMood, icnSleep, lytAppointmentLimits,
          lytGotoMeasurements, lytUpcomingEvent, nestedScrollProfile, profileMask,
          recyclerViewAppointmentLimits, recyclerViewUpcomingEvent, txtStepCount, txtWater,
          viewStepsMask, viewWaterMask);
    }
    // For instance, if every view through txtStepCount is found but txtWater is absent, id is
    // R.id.txtWater here and that resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
