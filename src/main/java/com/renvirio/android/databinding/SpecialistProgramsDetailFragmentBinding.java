/*
 * Binds the program detail layout under a NestedScrollView root, exposing its button, images,
 * containers and text views as typed fields, plus a nested binding built over one child view.
 * inflate builds the tree and hands it to bind, which walks the children by id in field order and
 * throws a NullPointerException naming the first one missing. The child under lytProgramSteps is
 * not kept as a view: it is passed to LayoutProgramStepsBinding.bind and the resulting binding
 * object is stored. nsvProgramDetail is the root itself, cast rather than searched, and only bind
 * calls the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SpecialistProgramsDetailFragmentBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; it is the same object as nsvProgramDetail.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnJoinProgram;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSteps;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProgramBackground;

  /**
   * Typed as CircleImageView from the circleimageview library, so the value findChildViewById
   * returns for this id is cast to that type at the call site in bind.
   */
  @NonNull
  public final CircleImageView ivSpecialistPhoto;

  @NonNull
  public final LinearLayout llAboutSpecialistTitle;

  @NonNull
  public final LinearLayout llParticipants;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llProcessParticipantsInfo;

  @NonNull
  public final LinearLayout llSpecialistInfo;

  /**
   * Holds a binding object, not a View; its inner views are reached through its own fields. It is
   * built by LayoutProgramStepsBinding.bind from the child found under this id.
   */
  @NonNull
  public final LayoutProgramStepsBinding lytProgramSteps;

  /**
   * Same object as rootView; bind casts the root rather than searching for it, because
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final NestedScrollView nsvProgramDetail;

  @NonNull
  public final RelativeLayout rlProgram;

  @NonNull
  public final TextView tvAboutSpecialistTitle;

  @NonNull
  public final TextView tvProcessInfo;

  @NonNull
  public final TextView tvProgramDescription;

  @NonNull
  public final TextView tvProgramStepsTitle;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvSpecialistInfo;

  @NonNull
  public final TextView tvSpecialistNameSurname;

  @NonNull
  public final TextView tvTotalParticipant;

  /**
   * Private, so bind is the only caller; it stores references without checking them, relying on
   * bind having found every view.
   */
  private SpecialistProgramsDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnJoinProgram, @NonNull View divider, @NonNull View dividerSteps,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull ImageView ivProgramBackground, @NonNull CircleImageView ivSpecialistPhoto,
      @NonNull LinearLayout llAboutSpecialistTitle, @NonNull LinearLayout llParticipants,
      @NonNull LinearLayout llProcess, @NonNull LinearLayout llProcessParticipantsInfo,
      @NonNull LinearLayout llSpecialistInfo, @NonNull LayoutProgramStepsBinding lytProgramSteps,
      @NonNull NestedScrollView nsvProgramDetail, @NonNull RelativeLayout rlProgram,
      @NonNull TextView tvAboutSpecialistTitle, @NonNull TextView tvProcessInfo,
      @NonNull TextView tvProgramDescription, @NonNull TextView tvProgramStepsTitle,
      @NonNull TextView tvProgramTitle, @NonNull TextView tvSpecialistInfo,
      @NonNull TextView tvSpecialistNameSurname, @NonNull TextView tvTotalParticipant) {
    this.rootView = rootView;
    this.btnJoinProgram = btnJoinProgram;
    this.divider = divider;
    this.dividerSteps = dividerSteps;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivProgramBackground = ivProgramBackground;
    this.ivSpecialistPhoto = ivSpecialistPhoto;
    this.llAboutSpecialistTitle = llAboutSpecialistTitle;
    this.llParticipants = llParticipants;
    this.llProcess = llProcess;
    this.llProcessParticipantsInfo = llProcessParticipantsInfo;
    this.llSpecialistInfo = llSpecialistInfo;
    this.lytProgramSteps = lytProgramSteps;
    this.nsvProgramDetail = nsvProgramDetail;
    this.rlProgram = rlProgram;
    this.tvAboutSpecialistTitle = tvAboutSpecialistTitle;
    this.tvProcessInfo = tvProcessInfo;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgramStepsTitle = tvProgramStepsTitle;
    this.tvProgramTitle = tvProgramTitle;
    this.tvSpecialistInfo = tvSpecialistInfo;
    this.tvSpecialistNameSurname = tvSpecialistNameSurname;
    this.tvTotalParticipant = tvTotalParticipant;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialistProgramsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistProgramsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, while a non-null
    // parent still supplies layout params; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.specialist_programs_detail_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistProgramsDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out past the return with id still naming the missing
    // view; falling through to the return means every required view was found.
    missingId: {
      id = R.id.btnJoinProgram;
      Button btnJoinProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinProgram == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerSteps;
      View dividerSteps = ViewBindings.findChildViewById(rootView, id);
      if (dividerSteps == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivProgramBackground;
      ImageView ivProgramBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramBackground == null) {
        break missingId;
      }

      id = R.id.ivSpecialistPhoto;
      CircleImageView ivSpecialistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialistPhoto == null) {
        break missingId;
      }

      id = R.id.llAboutSpecialistTitle;
      LinearLayout llAboutSpecialistTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutSpecialistTitle == null) {
        break missingId;
      }

      id = R.id.llParticipants;
      LinearLayout llParticipants = ViewBindings.findChildViewById(rootView, id);
      if (llParticipants == null) {
        break missingId;
      }

      id = R.id.llProcess;
      LinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.llProcessParticipantsInfo;
      LinearLayout llProcessParticipantsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProcessParticipantsInfo == null) {
        break missingId;
      }

      id = R.id.llSpecialistInfo;
      LinearLayout llSpecialistInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialistInfo == null) {
        break missingId;
      }

      // Looked up as a plain View and checked for null here; the views inside it are left to
      // LayoutProgramStepsBinding.bind below.
      id = R.id.lytProgramSteps;
      View lytProgramSteps = ViewBindings.findChildViewById(rootView, id);
      if (lytProgramSteps == null) {
        break missingId;
      }
      // Only this nested binding is passed on to the constructor; the raw view is not stored in
      // any field. Any exception the nested bind throws propagates out of this method unchanged.
      LayoutProgramStepsBinding binding_lytProgramSteps = LayoutProgramStepsBinding.bind(lytProgramSteps);

      // Cast in the middle of the lookups: a root that is not a NestedScrollView throws
      // ClassCastException here, before rlProgram and the text views are searched, so a later
      // missing view would not be reported.
      NestedScrollView nsvProgramDetail = (NestedScrollView) rootView;

      id = R.id.rlProgram;
      RelativeLayout rlProgram = ViewBindings.findChildViewById(rootView, id);
      if (rlProgram == null) {
        break missingId;
      }

      id = R.id.tvAboutSpecialistTitle;
      TextView tvAboutSpecialistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutSpecialistTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessInfo;
      TextView tvProcessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessInfo == null) {
        break missingId;
      }

      id = R.id.tvProgramDescription;
      TextView tvProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDescription == null) {
        break missingId;
      }

      id = R.id.tvProgramStepsTitle;
      TextView tvProgramStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecialistInfo;
      TextView tvSpecialistInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialistInfo == null) {
        break missingId;
      }

      id = R.id.tvSpecialistNameSurname;
      TextView tvSpecialistNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialistNameSurname == null) {
        break missingId;
      }

      id = R.id.tvTotalParticipant;
      TextView tvTotalParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParticipant == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and nsvProgramDetail refer to
      // the same object.
      return new SpecialistProgramsDetailFragmentBinding((NestedScrollView) rootView, btnJoinProgram,
          divider, dividerSteps, ivArrow, ivBack, ivPlay, ivProgramBackground, ivSpecialistPhoto,
          llAboutSpecialistTitle, llParticipants, llProcess, llProcessParticipantsInfo,
          llSpecialistInfo, binding_lytProgramSteps, nsvProgramDetail, rlProgram,
          tvAboutSpecialistTitle, tvProcessInfo, tvProgramDescription, tvProgramStepsTitle,
          tvProgramTitle, tvSpecialistInfo, tvSpecialistNameSurname, tvTotalParticipant);
    }
    // With ivPlay absent, for example, the first five lookups pass, id is R.id.ivPlay, and the
    // message ends with that id's resource name; the views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
