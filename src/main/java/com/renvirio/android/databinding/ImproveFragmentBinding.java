/*
 * Gives typed access to the views of the improve_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The fields are final and set only by the private
 * constructor, so a caller gets an instance only through inflate or bind, and every field then
 * holds a view that was found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvirio.android.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds references that are fixed once built, so one binding describes one inflated view tree for
 * its whole life and must not be reused for another tree.
 */
public final class ImproveFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnHasAppointment;

  @NonNull
  public final BannerViewPager highlightContentsViewPager;

  @NonNull
  public final IndicatorView indicatorViewForYou;

  /**
   * The LinearLayout, RelativeLayout and RecyclerView groups mostly share suffixes, but the names
   * do not all line up: llSounds and llVideos pair with rvSound and rvVideo, llSpecialForYou has
   * no RecyclerView, and rlHeadLines is the only RelativeLayout with no LinearLayout or
   * RecyclerView of the same suffix.
   */
  @NonNull
  public final LinearLayout llCulture;

  @NonNull
  public final LinearLayout llExpertsAdvices;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPrograms;

  @NonNull
  public final LinearLayout llSelfImprovement;

  @NonNull
  public final LinearLayout llSounds;

  @NonNull
  public final LinearLayout llSpecialForYou;

  @NonNull
  public final LinearLayout llSpecialist;

  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final RelativeLayout rlCulture;

  @NonNull
  public final RelativeLayout rlExpertsAdvices;

  @NonNull
  public final RelativeLayout rlHeadLines;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPrograms;

  @NonNull
  public final RelativeLayout rlSelfImprovement;

  @NonNull
  public final RelativeLayout rlSounds;

  @NonNull
  public final RelativeLayout rlSpecialForYou;

  @NonNull
  public final RelativeLayout rlSpecialist;

  @NonNull
  public final RelativeLayout rlSport;

  @NonNull
  public final RelativeLayout rlVideos;

  @NonNull
  public final RecyclerView rvCulture;

  @NonNull
  public final RecyclerView rvExpertsAdvices;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final RecyclerView rvSelfImprovement;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final RecyclerView rvSpecialist;

  @NonNull
  public final RecyclerView rvSport;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * A second BannerViewPager next to highlightContentsViewPager; the two differ only by id, so
   * picking the wrong field compiles but drives the other banner.
   */
  @NonNull
  public final BannerViewPager specialForYouViewPager;

  @NonNull
  public final TextView tvSeeAllExpertAdvices;

  @NonNull
  public final TextView tvSeeAllForYou;

  @NonNull
  public final TextView tvSeeAllPrograms;

  @NonNull
  public final TextView tvSeeAllSound;

  @NonNull
  public final TextView tvSeeAllSpecialist;

  @NonNull
  public final TextView tvSeeAllVideo;

  /**
   * Parameter order must match the argument order in bind exactly; many parameters share a type,
   * so swapping two of them still compiles but silently binds the wrong view to a field.
   */
  private ImproveFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnHasAppointment,
      @NonNull BannerViewPager highlightContentsViewPager,
      @NonNull IndicatorView indicatorViewForYou, @NonNull LinearLayout llCulture,
      @NonNull LinearLayout llExpertsAdvices, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPrograms, @NonNull LinearLayout llSelfImprovement,
      @NonNull LinearLayout llSounds, @NonNull LinearLayout llSpecialForYou,
      @NonNull LinearLayout llSpecialist, @NonNull LinearLayout llSport,
      @NonNull LinearLayout llVideos, @NonNull RelativeLayout rlCulture,
      @NonNull RelativeLayout rlExpertsAdvices, @NonNull RelativeLayout rlHeadLines,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlPrograms,
      @NonNull RelativeLayout rlSelfImprovement, @NonNull RelativeLayout rlSounds,
      @NonNull RelativeLayout rlSpecialForYou, @NonNull RelativeLayout rlSpecialist,
      @NonNull RelativeLayout rlSport, @NonNull RelativeLayout rlVideos,
      @NonNull RecyclerView rvCulture, @NonNull RecyclerView rvExpertsAdvices,
      @NonNull RecyclerView rvParent, @NonNull RecyclerView rvPrograms,
      @NonNull RecyclerView rvSelfImprovement, @NonNull RecyclerView rvSound,
      @NonNull RecyclerView rvSpecialist, @NonNull RecyclerView rvSport,
      @NonNull RecyclerView rvVideo, @NonNull BannerViewPager specialForYouViewPager,
      @NonNull TextView tvSeeAllExpertAdvices, @NonNull TextView tvSeeAllForYou,
      @NonNull TextView tvSeeAllPrograms, @NonNull TextView tvSeeAllSound,
      @NonNull TextView tvSeeAllSpecialist, @NonNull TextView tvSeeAllVideo) {
    // No null checks are made here because bind only reaches the constructor after every lookup
    // has returned a view.
    this.rootView = rootView;
    this.btnHasAppointment = btnHasAppointment;
    this.highlightContentsViewPager = highlightContentsViewPager;
    this.indicatorViewForYou = indicatorViewForYou;
    this.llCulture = llCulture;
    this.llExpertsAdvices = llExpertsAdvices;
    this.llParent = llParent;
    this.llPrograms = llPrograms;
    this.llSelfImprovement = llSelfImprovement;
    this.llSounds = llSounds;
    this.llSpecialForYou = llSpecialForYou;
    this.llSpecialist = llSpecialist;
    this.llSport = llSport;
    this.llVideos = llVideos;
    this.rlCulture = rlCulture;
    this.rlExpertsAdvices = rlExpertsAdvices;
    this.rlHeadLines = rlHeadLines;
    this.rlParent = rlParent;
    this.rlPrograms = rlPrograms;
    this.rlSelfImprovement = rlSelfImprovement;
    this.rlSounds = rlSounds;
    this.rlSpecialForYou = rlSpecialForYou;
    this.rlSpecialist = rlSpecialist;
    this.rlSport = rlSport;
    this.rlVideos = rlVideos;
    this.rvCulture = rvCulture;
    this.rvExpertsAdvices = rvExpertsAdvices;
    this.rvParent = rvParent;
    this.rvPrograms = rvPrograms;
    this.rvSelfImprovement = rvSelfImprovement;
    this.rvSound = rvSound;
    this.rvSpecialist = rvSpecialist;
    this.rvSport = rvSport;
    this.rvVideo = rvVideo;
    this.specialForYouViewPager = specialForYouViewPager;
    this.tvSeeAllExpertAdvices = tvSeeAllExpertAdvices;
    this.tvSeeAllForYou = tvSeeAllForYou;
    this.tvSeeAllPrograms = tvSeeAllPrograms;
    this.tvSeeAllSound = tvSeeAllSound;
    this.tvSeeAllSpecialist = tvSeeAllSpecialist;
    this.tvSeeAllVideo = tvSeeAllVideo;
  }

  /**
   * Returns the same root on every call, the view under which all the other fields were found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the layout root's layout_* attributes into
   * LayoutParams, and the returned root is attached to nothing.
   */
  @NonNull
  public static ImproveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ImproveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that fit it, while false makes the call
    // return the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.improve_fragment, parent, false);
    // Attaching happens before bind, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of improve_fragment or an equal tree: each id must be found below
   * it, and it must be a ConstraintLayout or the cast at the end throws ClassCastException, but
   * only after every lookup has succeeded.
   */
  @NonNull
  public static ImproveFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every success path returns from inside this labeled block, so the code after it runs only
    // when a break has left id set to the first lookup that returned null.
    missingId: {
      // Lookup order decides which id is reported. For example, if both llCulture and rvVideo are
      // absent, llCulture is checked first, so the message names llCulture and the rvVideo lookup
      // never runs.
      id = R.id.btnHasAppointment;
      FloatingActionButton btnHasAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnHasAppointment == null) {
        break missingId;
      }

      id = R.id.highlightContentsViewPager;
      BannerViewPager highlightContentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (highlightContentsViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorViewForYou;
      IndicatorView indicatorViewForYou = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewForYou == null) {
        break missingId;
      }

      // Ten LinearLayout lookups follow, checked in the same order as the constructor's
      // parameters.
      id = R.id.llCulture;
      LinearLayout llCulture = ViewBindings.findChildViewById(rootView, id);
      if (llCulture == null) {
        break missingId;
      }

      id = R.id.llExpertsAdvices;
      LinearLayout llExpertsAdvices = ViewBindings.findChildViewById(rootView, id);
      if (llExpertsAdvices == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llPrograms;
      LinearLayout llPrograms = ViewBindings.findChildViewById(rootView, id);
      if (llPrograms == null) {
        break missingId;
      }

      id = R.id.llSelfImprovement;
      LinearLayout llSelfImprovement = ViewBindings.findChildViewById(rootView, id);
      if (llSelfImprovement == null) {
        break missingId;
      }

      id = R.id.llSounds;
      LinearLayout llSounds = ViewBindings.findChildViewById(rootView, id);
      if (llSounds == null) {
        break missingId;
      }

      id = R.id.llSpecialForYou;
      LinearLayout llSpecialForYou = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialForYou == null) {
        break missingId;
      }

      id = R.id.llSpecialist;
      LinearLayout llSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialist == null) {
        break missingId;
      }

      id = R.id.llSport;
      LinearLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.llVideos;
      LinearLayout llVideos = ViewBindings.findChildViewById(rootView, id);
      if (llVideos == null) {
        break missingId;
      }

      // RelativeLayout lookups start here; rlHeadLines is checked between rlExpertsAdvices and
      // rlParent.
      id = R.id.rlCulture;
      RelativeLayout rlCulture = ViewBindings.findChildViewById(rootView, id);
      if (rlCulture == null) {
        break missingId;
      }

      id = R.id.rlExpertsAdvices;
      RelativeLayout rlExpertsAdvices = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertsAdvices == null) {
        break missingId;
      }

      id = R.id.rlHeadLines;
      RelativeLayout rlHeadLines = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadLines == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlPrograms;
      RelativeLayout rlPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rlPrograms == null) {
        break missingId;
      }

      id = R.id.rlSelfImprovement;
      RelativeLayout rlSelfImprovement = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfImprovement == null) {
        break missingId;
      }

      id = R.id.rlSounds;
      RelativeLayout rlSounds = ViewBindings.findChildViewById(rootView, id);
      if (rlSounds == null) {
        break missingId;
      }

      id = R.id.rlSpecialForYou;
      RelativeLayout rlSpecialForYou = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialForYou == null) {
        break missingId;
      }

      id = R.id.rlSpecialist;
      RelativeLayout rlSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialist == null) {
        break missingId;
      }

      id = R.id.rlSport;
      RelativeLayout rlSport = ViewBindings.findChildViewById(rootView, id);
      if (rlSport == null) {
        break missingId;
      }

      id = R.id.rlVideos;
      RelativeLayout rlVideos = ViewBindings.findChildViewById(rootView, id);
      if (rlVideos == null) {
        break missingId;
      }

      // RecyclerView lookups; the variable types must match the real view classes in the layout,
      // or the assignment from the generic finder fails with ClassCastException.
      id = R.id.rvCulture;
      RecyclerView rvCulture = ViewBindings.findChildViewById(rootView, id);
      if (rvCulture == null) {
        break missingId;
      }

      id = R.id.rvExpertsAdvices;
      RecyclerView rvExpertsAdvices = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertsAdvices == null) {
        break missingId;
      }

      id = R.id.rvParent;
      RecyclerView rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.rvPrograms;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      id = R.id.rvSelfImprovement;
      RecyclerView rvSelfImprovement = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfImprovement == null) {
        break missingId;
      }

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.rvSpecialist;
      RecyclerView rvSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialist == null) {
        break missingId;
      }

      id = R.id.rvSport;
      RecyclerView rvSport = ViewBindings.findChildViewById(rootView, id);
      if (rvSport == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.specialForYouViewPager;
      BannerViewPager specialForYouViewPager = ViewBindings.findChildViewById(rootView, id);
      if (specialForYouViewPager == null) {
        break missingId;
      }

      // The six TextView lookups are the last group, so a missing TextView is reported only when
      // every earlier view was found.
      id = R.id.tvSeeAllExpertAdvices;
      TextView tvSeeAllExpertAdvices = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllExpertAdvices == null) {
        break missingId;
      }

      id = R.id.tvSeeAllForYou;
      TextView tvSeeAllForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllForYou == null) {
        break missingId;
      }

      id = R.id.tvSeeAllPrograms;
      TextView tvSeeAllPrograms = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPrograms == null) {
        break missingId;
      }

      id = R.id.tvSeeAllSound;
      TextView tvSeeAllSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllSound == null) {
        break missingId;
      }

      id = R.id.tvSeeAllSpecialist;
      TextView tvSeeAllSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllSpecialist == null) {
        break missingId;
      }

      id = R.id.tvSeeAllVideo;
      TextView tvSeeAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllVideo == null) {
        break missingId;
      }

      // The cast relies on the precondition above; all the views are final locals from the block,
      // so they are passed straight to the constructor.
      return new ImproveFragmentBinding((ConstraintLayout) rootView, btnHasAppointment,
          highlightContentsViewPager, indicatorViewForYou, llCulture, llExpertsAdvices, llParent,
          llPrograms, llSelfImprovement, llSounds, llSpecialForYou, llSpecialist, llSport, llVideos,
          rlCulture, rlExpertsAdvices, rlHeadLines, rlParent, rlPrograms, rlSelfImprovement,
          rlSounds, rlSpecialForYou, rlSpecialist, rlSport, rlVideos, rvCulture, rvExpertsAdvices,
          rvParent, rvPrograms, rvSelfImprovement, rvSound, rvSpecialist, rvSport, rvVideo,
          specialForYouViewPager, tvSeeAllExpertAdvices, tvSeeAllForYou, tvSeeAllPrograms,
          tvSeeAllSound, tvSeeAllSpecialist, tvSeeAllVideo);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tvSeeAllVideo gives a message ending in id/tvSeeAllVideo.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, not a checked exception, so a caller that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
