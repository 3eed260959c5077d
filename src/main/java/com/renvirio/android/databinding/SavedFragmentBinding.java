/*
 * Gives typed access to the R.layout.saved_fragment tree under a ConstraintLayout root: four
 * LinearLayouts, four RecyclerViews, four RelativeLayouts and three TextViews, fifteen views in
 * all. inflate creates the tree and calls bind. bind resolves all fifteen ids in field order and
 * either returns a complete instance or throws, naming the first missing id. Each field is final
 * and set once in the private constructor.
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

public final class SavedFragmentBinding implements ViewBinding {
  /**
   * getRoot narrows the interface's View return to this ConstraintLayout, so callers can use it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lytAssignedVideos;

  @NonNull
  public final LinearLayout lytSavedContents;

  @NonNull
  public final LinearLayout lytSavedSounds;

  @NonNull
  public final LinearLayout lytSavedVideos;

  /**
   * This class sets no adapter or layout manager on the RecyclerViews; it only locates them.
   */
  @NonNull
  public final RecyclerView recyclerAssignedVideos;

  @NonNull
  public final RecyclerView recyclerSavedContents;

  @NonNull
  public final RecyclerView recyclerSavedSounds;

  @NonNull
  public final RecyclerView recyclerSavedVideos;

  @NonNull
  public final RelativeLayout rltAssignedVideos;

  @NonNull
  public final RelativeLayout rltSavedContents;

  @NonNull
  public final RelativeLayout rltSavedSounds;

  @NonNull
  public final RelativeLayout rltSavedVideos;

  /**
   * Only three TextViews are bound; the assigned-videos views have no txtSeeAll counterpart among
   * the fields.
   */
  @NonNull
  public final TextView txtSeeAllSavedContents;

  @NonNull
  public final TextView txtSeeAllSavedSounds;

  @NonNull
  public final TextView txtSeeAllSavedVideos;

  /**
   * Sixteen parameters, the root and fifteen views, in the same order as the new call in bind.
   * Many share a type, so a reordering would still compile but swap views.
   */
  private SavedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lytAssignedVideos, @NonNull LinearLayout lytSavedContents,
      @NonNull LinearLayout lytSavedSounds, @NonNull LinearLayout lytSavedVideos,
      @NonNull RecyclerView recyclerAssignedVideos, @NonNull RecyclerView recyclerSavedContents,
      @NonNull RecyclerView recyclerSavedSounds, @NonNull RecyclerView recyclerSavedVideos,
      @NonNull RelativeLayout rltAssignedVideos, @NonNull RelativeLayout rltSavedContents,
      @NonNull RelativeLayout rltSavedSounds, @NonNull RelativeLayout rltSavedVideos,
      @NonNull TextView txtSeeAllSavedContents, @NonNull TextView txtSeeAllSavedSounds,
      @NonNull TextView txtSeeAllSavedVideos) {
    this.rootView = rootView;
    this.lytAssignedVideos = lytAssignedVideos;
    this.lytSavedContents = lytSavedContents;
    this.lytSavedSounds = lytSavedSounds;
    this.lytSavedVideos = lytSavedVideos;
    this.recyclerAssignedVideos = recyclerAssignedVideos;
    this.recyclerSavedContents = recyclerSavedContents;
    this.recyclerSavedSounds = recyclerSavedSounds;
    this.recyclerSavedVideos = recyclerSavedVideos;
    this.rltAssignedVideos = rltAssignedVideos;
    this.rltSavedContents = rltSavedContents;
    this.rltSavedSounds = rltSavedSounds;
    this.rltSavedVideos = rltSavedVideos;
    this.txtSeeAllSavedContents = txtSeeAllSavedContents;
    this.txtSeeAllSavedSounds = txtSeeAllSavedSounds;
    this.txtSeeAllSavedVideos = txtSeeAllSavedVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Passing attachToParent straight to the inflater
    // would make it return the parent instead of the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.saved_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.lytAssignedVideos;
      // Example: if only recyclerSavedSounds is missing, the six lookups before it succeed, id
      // becomes R.id.recyclerSavedSounds, and the break skips the remaining eight lookups.
      LinearLayout lytAssignedVideos = ViewBindings.findChildViewById(rootView, id);
      if (lytAssignedVideos == null) {
        break missingId;
      }

      id = R.id.lytSavedContents;
      LinearLayout lytSavedContents = ViewBindings.findChildViewById(rootView, id);
      if (lytSavedContents == null) {
        break missingId;
      }

      id = R.id.lytSavedSounds;
      LinearLayout lytSavedSounds = ViewBindings.findChildViewById(rootView, id);
      if (lytSavedSounds == null) {
        break missingId;
      }

      id = R.id.lytSavedVideos;
      LinearLayout lytSavedVideos = ViewBindings.findChildViewById(rootView, id);
      if (lytSavedVideos == null) {
        break missingId;
      }

      id = R.id.recyclerAssignedVideos;
      // The widget under this id must be the androidx RecyclerView class, or the assignment throws
      // ClassCastException.
      RecyclerView recyclerAssignedVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAssignedVideos == null) {
        break missingId;
      }

      id = R.id.recyclerSavedContents;
      RecyclerView recyclerSavedContents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSavedContents == null) {
        break missingId;
      }

      id = R.id.recyclerSavedSounds;
      RecyclerView recyclerSavedSounds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSavedSounds == null) {
        break missingId;
      }

      id = R.id.recyclerSavedVideos;
      RecyclerView recyclerSavedVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSavedVideos == null) {
        break missingId;
      }

      id = R.id.rltAssignedVideos;
      RelativeLayout rltAssignedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rltAssignedVideos == null) {
        break missingId;
      }

      id = R.id.rltSavedContents;
      RelativeLayout rltSavedContents = ViewBindings.findChildViewById(rootView, id);
      if (rltSavedContents == null) {
        break missingId;
      }

      id = R.id.rltSavedSounds;
      RelativeLayout rltSavedSounds = ViewBindings.findChildViewById(rootView, id);
      if (rltSavedSounds == null) {
        break missingId;
      }

      id = R.id.rltSavedVideos;
      RelativeLayout rltSavedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rltSavedVideos == null) {
        break missingId;
      }

      id = R.id.txtSeeAllSavedContents;
      TextView txtSeeAllSavedContents = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllSavedContents == null) {
        break missingId;
      }

      id = R.id.txtSeeAllSavedSounds;
      TextView txtSeeAllSavedSounds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllSavedSounds == null) {
        break missingId;
      }

      id = R.id.txtSeeAllSavedVideos;
      TextView txtSeeAllSavedVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllSavedVideos == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; the cast runs only after all fifteen
      // views were found.
      return new SavedFragmentBinding((ConstraintLayout) rootView, lytAssignedVideos,
          lytSavedContents, lytSavedSounds, lytSavedVideos, recyclerAssignedVideos,
          recyclerSavedContents, recyclerSavedSounds, recyclerSavedVideos, rltAssignedVideos,
          rltSavedContents, rltSavedSounds, rltSavedVideos, txtSeeAllSavedContents,
          txtSeeAllSavedSounds, txtSeeAllSavedVideos);
    }
    // getResourceName yields the id's full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
