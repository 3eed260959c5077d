/*
 * Holds typed references to the views of the fragment_program_list layout, whose top view is a
 * StickyNestedScrollView. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and calls the private constructor only after every
 * lookup succeeds, so every public field of a returned instance is set. The root is stored twice,
 * as rootView for getRoot and as snsvProgramList, and both refer to the same object. If the layout
 * lacks any listed id, bind throws instead of returning a partial binding.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;
import com.renvirio.android.helpers.customViews.StickyNestedScrollView;

public final class FragmentProgramListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so it is the layout's top
   * view, not a child found by id.
   */
  @NonNull
  private final StickyNestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final FrameLayout llPl;

  @NonNull
  public final RecyclerView rvNewAddedPrograms;

  @NonNull
  public final RecyclerView rvPopularPrograms;

  @NonNull
  public final RecyclerView rvProgramsByCategory;

  /**
   * Same object as rootView. findChildViewById searches only the root's children, so bind casts
   * the root instead of looking up this id.
   */
  @NonNull
  public final StickyNestedScrollView snsvProgramList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNewAddedProgramsTitle;

  @NonNull
  public final TextView tvPopularProgramsTitle;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final View viewProgramImageMask;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores the references.
   */
  private FragmentProgramListBinding(@NonNull StickyNestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivProgram, @NonNull FrameLayout llPl,
      @NonNull RecyclerView rvNewAddedPrograms, @NonNull RecyclerView rvPopularPrograms,
      @NonNull RecyclerView rvProgramsByCategory, @NonNull StickyNestedScrollView snsvProgramList,
      @NonNull Toolbar toolbar, @NonNull TextView tvCategory, @NonNull TextView tvDescription,
      @NonNull TextView tvNewAddedProgramsTitle, @NonNull TextView tvPopularProgramsTitle,
      @NonNull TextView tvProgramTitle, @NonNull View viewProgramImageMask) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProgram = ivProgram;
    this.llPl = llPl;
    this.rvNewAddedPrograms = rvNewAddedPrograms;
    this.rvPopularPrograms = rvPopularPrograms;
    this.rvProgramsByCategory = rvProgramsByCategory;
    this.snsvProgramList = snsvProgramList;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvNewAddedProgramsTitle = tvNewAddedProgramsTitle;
    this.tvPopularProgramsTitle = tvPopularProgramsTitle;
    this.tvProgramTitle = tvProgramTitle;
    this.viewProgramImageMask = viewProgramImageMask;
  }

  @Override
  @NonNull
  public StickyNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root takes no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // rather than the new root, and bind would then search the wrong view. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_program_list, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found. Lookups run in field order, so if both ivBack and toolbar are absent, the error
    // names ivBack.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.llPl;
      FrameLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.rvNewAddedPrograms;
      RecyclerView rvNewAddedPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvNewAddedPrograms == null) {
        break missingId;
      }

      id = R.id.rvPopularPrograms;
      RecyclerView rvPopularPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularPrograms == null) {
        break missingId;
      }

      id = R.id.rvProgramsByCategory;
      RecyclerView rvProgramsByCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramsByCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a StickyNestedScrollView. It
      // runs before the toolbar lookup and does not change id.
      StickyNestedScrollView snsvProgramList = (StickyNestedScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNewAddedProgramsTitle;
      TextView tvNewAddedProgramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddedProgramsTitle == null) {
        break missingId;
      }

      id = R.id.tvPopularProgramsTitle;
      TextView tvPopularProgramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularProgramsTitle == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.viewProgramImageMask;
      View viewProgramImageMask = ViewBindings.findChildViewById(rootView, id);
      if (viewProgramImageMask == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root goes in twice, once as
      // rootView and once as snsvProgramList.
      return new FragmentProgramListBinding((StickyNestedScrollView) rootView, ivBack, ivProgram,
          llPl, rvNewAddedPrograms, rvPopularPrograms, rvProgramsByCategory, snsvProgramList,
          toolbar, tvCategory, tvDescription, tvNewAddedProgramsTitle, tvPopularProgramsTitle,
          tvProgramTitle, viewProgramImageMask);
    }
    // getResourceName returns the name in package:type/entry form, so a missing tvCategory gives a
    // name ending in id/tvCategory.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here turns a layout without one of these ids into an immediate error at bind time,
    // not a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
