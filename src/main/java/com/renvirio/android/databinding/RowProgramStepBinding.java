/*
 * Binds the row_program_step layout to ten typed views under a LinearLayout root. inflate creates
 * the tree and passes its root to bind. Nine of the views are looked up by id, in order, and the
 * first one not found causes a NullPointerException naming it. lytMainSteps is not looked up at
 * all: it is the root itself, so that field and getRoot return the same object.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowProgramStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView icnStatus;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout lytDescription;

  @NonNull
  public final LinearLayout lytMainSteps;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDark;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes the root twice, once as rootView and once as lytMainSteps.
   */
  private RowProgramStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView icnPlay,
      @NonNull ImageView icnStatus, @NonNull ImageView imgBackground,
      @NonNull LinearLayout lytDescription, @NonNull LinearLayout lytMainSteps,
      @NonNull TextView txtDescription, @NonNull TextView txtSteps, @NonNull TextView txtTitle,
      @NonNull View viewDark, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icnPlay = icnPlay;
    this.icnStatus = icnStatus;
    this.imgBackground = imgBackground;
    this.lytDescription = lytDescription;
    this.lytMainSteps = lytMainSteps;
    this.txtDescription = txtDescription;
    this.txtSteps = txtSteps;
    this.txtTitle = txtTitle;
    this.viewDark = viewDark;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgramStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row stays unattached and gets no parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgramStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind then casts. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.row_program_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgramStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. The
    // order below decides which one is reported when several are missing.
    missingId: {
      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.icnStatus;
      ImageView icnStatus = ViewBindings.findChildViewById(rootView, id);
      if (icnStatus == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.lytDescription;
      LinearLayout lytDescription = ViewBindings.findChildViewById(rootView, id);
      if (lytDescription == null) {
        break missingId;
      }

      // The root layout itself is the lytMainSteps view
      LinearLayout lytMainSteps = (LinearLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      // This id constant comes from the com.microsoft.identity.msal package's R class, not the
      // app's own R. The lookup succeeds only if the layout's title view carries that same int
      // value.
      id = com.microsoft.identity.msal.R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDark;
      View viewDark = ViewBindings.findChildViewById(rootView, id);
      if (viewDark == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast and the one for lytMainSteps both need the layout root to be a LinearLayout; any
      // other root type throws ClassCastException.
      return new RowProgramStepBinding((LinearLayout) rootView, icnPlay, icnStatus, imgBackground,
          lytDescription, lytMainSteps, txtDescription, txtSteps, txtTitle, viewDark, viewLine);
    }
    // For example, if txtSteps is missing, the lookups up to txtDescription succeed, id holds
    // R.id.txtSteps, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
