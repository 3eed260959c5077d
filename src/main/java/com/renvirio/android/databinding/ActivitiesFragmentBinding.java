/*
 * Holds typed references to the views of the activities_fragment layout: a ConstraintLayout root
 * with three matching groups for challenges, clubs and programs, each made of a LinearLayout, a
 * RelativeLayout title row, a title TextView and a RecyclerView. Callers either inflate the layout
 * with one of the two inflate methods or pass an already inflated view to bind. Both routes end in
 * bind, which looks up every required child by id and only then calls the private constructor. A
 * finished instance therefore never holds a null view, and its references never change because
 * every field is final.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ActivitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitiesLayout;

  @NonNull
  public final LinearLayout lnrChallenges;

  @NonNull
  public final LinearLayout lnrClubs;

  @NonNull
  public final LinearLayout lnrPrograms;

  @NonNull
  public final RelativeLayout lytChallengesTitle;

  @NonNull
  public final RelativeLayout lytClubsTitle;

  @NonNull
  public final RelativeLayout lytProgramsTitle;

  @NonNull
  public final RecyclerView recyclerChallenges;

  @NonNull
  public final RecyclerView recyclerClubs;

  @NonNull
  public final RecyclerView recyclerPrograms;

  @NonNull
  public final TextView txtChallengesTitle;

  @NonNull
  public final TextView txtClubsTitle;

  @NonNull
  public final TextView txtProgramsTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references and performs no checks of its own.
   */
  private ActivitiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitiesLayout, @NonNull LinearLayout lnrChallenges,
      @NonNull LinearLayout lnrClubs, @NonNull LinearLayout lnrPrograms,
      @NonNull RelativeLayout lytChallengesTitle, @NonNull RelativeLayout lytClubsTitle,
      @NonNull RelativeLayout lytProgramsTitle, @NonNull RecyclerView recyclerChallenges,
      @NonNull RecyclerView recyclerClubs, @NonNull RecyclerView recyclerPrograms,
      @NonNull TextView txtChallengesTitle, @NonNull TextView txtClubsTitle,
      @NonNull TextView txtProgramsTitle) {
    this.rootView = rootView;
    this.activitiesLayout = activitiesLayout;
    this.lnrChallenges = lnrChallenges;
    this.lnrClubs = lnrClubs;
    this.lnrPrograms = lnrPrograms;
    this.lytChallengesTitle = lytChallengesTitle;
    this.lytClubsTitle = lytClubsTitle;
    this.lytProgramsTitle = lytProgramsTitle;
    this.recyclerChallenges = recyclerChallenges;
    this.recyclerClubs = recyclerClubs;
    this.recyclerPrograms = recyclerPrograms;
    this.txtChallengesTitle = txtChallengesTitle;
    this.txtClubsTitle = txtClubsTitle;
    this.txtProgramsTitle = txtProgramsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is left to the explicit addView below. When attachToParent is true the parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast directly because ViewBindings.findChildViewById searches beneath the
      // given view, not the view itself. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before any child is checked.
      ConstraintLayout activitiesLayout = (ConstraintLayout) rootView;

      // Each step stores its id in id before the lookup, so a failed check leaves exactly the id
      // to report. Lookups run in field order and stop at the first miss.
      id = R.id.lnrChallenges;
      LinearLayout lnrChallenges = ViewBindings.findChildViewById(rootView, id);
      if (lnrChallenges == null) {
        break missingId;
      }

      id = R.id.lnrClubs;
      LinearLayout lnrClubs = ViewBindings.findChildViewById(rootView, id);
      if (lnrClubs == null) {
        break missingId;
      }

      id = R.id.lnrPrograms;
      LinearLayout lnrPrograms = ViewBindings.findChildViewById(rootView, id);
      if (lnrPrograms == null) {
        break missingId;
      }

      id = R.id.lytChallengesTitle;
      RelativeLayout lytChallengesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengesTitle == null) {
        break missingId;
      }

      id = R.id.lytClubsTitle;
      RelativeLayout lytClubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytClubsTitle == null) {
        break missingId;
      }

      id = R.id.lytProgramsTitle;
      RelativeLayout lytProgramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytProgramsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerChallenges;
      RecyclerView recyclerChallenges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChallenges == null) {
        break missingId;
      }

      id = R.id.recyclerClubs;
      RecyclerView recyclerClubs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClubs == null) {
        break missingId;
      }

      id = R.id.recyclerPrograms;
      RecyclerView recyclerPrograms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrograms == null) {
        break missingId;
      }

      id = R.id.txtChallengesTitle;
      TextView txtChallengesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengesTitle == null) {
        break missingId;
      }

      id = R.id.txtClubsTitle;
      TextView txtClubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClubsTitle == null) {
        break missingId;
      }

      id = R.id.txtProgramsTitle;
      TextView txtProgramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramsTitle == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null, which is what justifies
      // marking every field NonNull.
      return new ActivitiesFragmentBinding((ConstraintLayout) rootView, activitiesLayout,
          lnrChallenges, lnrClubs, lnrPrograms, lytChallengesTitle, lytClubsTitle,
          lytProgramsTitle, recyclerChallenges, recyclerClubs, recyclerPrograms,
          txtChallengesTitle, txtClubsTitle, txtProgramsTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // lnrChallenges and lnrClubs exist but lnrPrograms does not, the block is left with id equal
    // to R.id.lnrPrograms, and the exception names that id rather than any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
