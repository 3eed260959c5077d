/*
 * Wraps the today_company_fragment layout, exposing its ConstraintLayout root and fourteen child
 * views (a CircleImageView, five LinearLayouts, three RecyclerViews, a RelativeLayout and four
 * TextViews) as non-null public fields. inflate creates the hierarchy and hands it to bind, which
 * looks each child up by id in declaration order and stops at the first one not found. The private
 * constructor is reached only after all fourteen lookups succeed, so a caller never holds an
 * instance whose fields point at nothing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TodayCompanyFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers see the root only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; bind requires the element with this id to
   * be of that class.
   */
  @NonNull
  public final CircleImageView imgCompany;

  @NonNull
  public final LinearLayout lnrCompanyEnvoys;

  @NonNull
  public final LinearLayout lnrCompanyRights;

  @NonNull
  public final LinearLayout lnrCompanyUsers;

  @NonNull
  public final LinearLayout lytCompanyInfo;

  @NonNull
  public final LinearLayout lytProjectInformation;

  @NonNull
  public final RecyclerView recyclerCompanyEnvoys;

  @NonNull
  public final RecyclerView recyclerCompanyNewJoinsUs;

  @NonNull
  public final RecyclerView recyclerCompanyRights;

  @NonNull
  public final RelativeLayout rltNewJoinsTitle;

  @NonNull
  public final TextView txtEmployeeCount;

  @NonNull
  public final TextView txtProjectDescription;

  @NonNull
  public final TextView txtProjectStartingDate;

  @NonNull
  public final TextView txtSeeAllNewlyComers;

  /**
   * Arguments follow the same order as the lookups in bind; because several share a type, swapping
   * two LinearLayout or TextView arguments would still compile but would bind fields to the wrong
   * views.
   */
  private TodayCompanyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgCompany, @NonNull LinearLayout lnrCompanyEnvoys,
      @NonNull LinearLayout lnrCompanyRights, @NonNull LinearLayout lnrCompanyUsers,
      @NonNull LinearLayout lytCompanyInfo, @NonNull LinearLayout lytProjectInformation,
      @NonNull RecyclerView recyclerCompanyEnvoys,
      @NonNull RecyclerView recyclerCompanyNewJoinsUs,
      @NonNull RecyclerView recyclerCompanyRights, @NonNull RelativeLayout rltNewJoinsTitle,
      @NonNull TextView txtEmployeeCount, @NonNull TextView txtProjectDescription,
      @NonNull TextView txtProjectStartingDate, @NonNull TextView txtSeeAllNewlyComers) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.lnrCompanyEnvoys = lnrCompanyEnvoys;
    this.lnrCompanyRights = lnrCompanyRights;
    this.lnrCompanyUsers = lnrCompanyUsers;
    this.lytCompanyInfo = lytCompanyInfo;
    this.lytProjectInformation = lytProjectInformation;
    this.recyclerCompanyEnvoys = recyclerCompanyEnvoys;
    this.recyclerCompanyNewJoinsUs = recyclerCompanyNewJoinsUs;
    this.recyclerCompanyRights = recyclerCompanyRights;
    this.rltNewJoinsTitle = rltNewJoinsTitle;
    this.txtEmployeeCount = txtEmployeeCount;
    this.txtProjectDescription = txtProjectDescription;
    this.txtProjectStartingDate = txtProjectStartingDate;
    this.txtSeeAllNewlyComers = txtSeeAllNewlyComers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the returned root is detached and carries
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the ConstraintLayout itself; with true the inflater
    // would return parent, and bind would wrap parent instead of the layout root.
    View root = inflater.inflate(R.layout.today_company_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCompanyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // With fourteen ids checked in sequence, the failure message names only the first absent one;
    // for example, if imgCompany is present but both lnrCompanyEnvoys and txtEmployeeCount are
    // absent, id stops at lnrCompanyEnvoys.
    missingId: {
      id = R.id.imgCompany;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing below it has the id.
      CircleImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.lnrCompanyEnvoys;
      LinearLayout lnrCompanyEnvoys = ViewBindings.findChildViewById(rootView, id);
      if (lnrCompanyEnvoys == null) {
        break missingId;
      }

      id = R.id.lnrCompanyRights;
      LinearLayout lnrCompanyRights = ViewBindings.findChildViewById(rootView, id);
      if (lnrCompanyRights == null) {
        break missingId;
      }

      id = R.id.lnrCompanyUsers;
      LinearLayout lnrCompanyUsers = ViewBindings.findChildViewById(rootView, id);
      if (lnrCompanyUsers == null) {
        break missingId;
      }

      id = R.id.lytCompanyInfo;
      LinearLayout lytCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytCompanyInfo == null) {
        break missingId;
      }

      id = R.id.lytProjectInformation;
      LinearLayout lytProjectInformation = ViewBindings.findChildViewById(rootView, id);
      if (lytProjectInformation == null) {
        break missingId;
      }

      id = R.id.recyclerCompanyEnvoys;
      RecyclerView recyclerCompanyEnvoys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompanyEnvoys == null) {
        break missingId;
      }

      id = R.id.recyclerCompanyNewJoinsUs;
      RecyclerView recyclerCompanyNewJoinsUs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompanyNewJoinsUs == null) {
        break missingId;
      }

      id = R.id.recyclerCompanyRights;
      RecyclerView recyclerCompanyRights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompanyRights == null) {
        break missingId;
      }

      id = R.id.rltNewJoinsTitle;
      RelativeLayout rltNewJoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rltNewJoinsTitle == null) {
        break missingId;
      }

      id = R.id.txtEmployeeCount;
      TextView txtEmployeeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployeeCount == null) {
        break missingId;
      }

      id = R.id.txtProjectDescription;
      TextView txtProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectDescription == null) {
        break missingId;
      }

      id = R.id.txtProjectStartingDate;
      TextView txtProjectStartingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectStartingDate == null) {
        break missingId;
      }

      id = R.id.txtSeeAllNewlyComers;
      TextView txtSeeAllNewlyComers = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllNewlyComers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; the
      // earlier lookups do not check the root's type.
      return new TodayCompanyFragmentBinding((ConstraintLayout) rootView, imgCompany,
          lnrCompanyEnvoys, lnrCompanyRights, lnrCompanyUsers, lytCompanyInfo,
          lytProjectInformation, recyclerCompanyEnvoys, recyclerCompanyNewJoinsUs,
          recyclerCompanyRights, rltNewJoinsTitle, txtEmployeeCount, txtProjectDescription,
          txtProjectStartingDate, txtSeeAllNewlyComers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, carrying the package:type/entry resource name of the
    // value held in id at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
