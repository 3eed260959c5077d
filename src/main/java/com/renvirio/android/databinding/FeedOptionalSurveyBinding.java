/*
 * Binds the feed_optional_survey layout: a RelativeLayout root, which also serves as the lytOption
 * field, a progress bar and two text views. inflate builds the tree and passes its root to bind.
 * bind takes the root as lytOption, then finds the three children by id and throws with the first
 * missing one's name. Otherwise it returns a new instance.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class FeedOptionalSurveyBinding implements ViewBinding {
  /**
   * Same object as lytOption, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytOption;

  @NonNull
  public final ProgressBar progressOption;

  @NonNull
  public final TextView txtOption;

  @NonNull
  public final TextView txtPercent;

  private FeedOptionalSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytOption, @NonNull ProgressBar progressOption,
      @NonNull TextView txtOption, @NonNull TextView txtPercent) {
    this.rootView = rootView;
    this.lytOption = lytOption;
    this.progressOption = progressOption;
    this.txtOption = txtOption;
    this.txtPercent = txtPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedOptionalSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedOptionalSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only; it is added to parent below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.feed_optional_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedOptionalSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is used for lytOption, with no lookup and no id change, so this step never
      // leads to the missing-view error. The root must be a RelativeLayout.
      RelativeLayout lytOption = (RelativeLayout) rootView;

      // This first lookup sets id, so any break from here on reports a real child id.
      id = R.id.progressOption;
      ProgressBar progressOption = ViewBindings.findChildViewById(rootView, id);
      if (progressOption == null) {
        break missingId;
      }

      id = R.id.txtOption;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      // Passes the root as both the root and lytOption.
      return new FeedOptionalSurveyBinding((RelativeLayout) rootView, lytOption, progressOption,
          txtOption, txtPercent);
    }
    // Names one of progressOption, txtOption or txtPercent, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
