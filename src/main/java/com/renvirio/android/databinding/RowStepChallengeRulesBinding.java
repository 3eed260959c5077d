/*
 * Binds the row_step_challenge_rules layout: a LinearLayout root holding a rules title and a rules
 * description text view. inflate creates the tree, and bind looks up both text views. bind returns
 * a holder only when each is found and otherwise throws with the missing view's resource name.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowStepChallengeRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRulesDesc;

  @NonNull
  public final TextView txtRulesTitle;

  private RowStepChallengeRulesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRulesDesc, @NonNull TextView txtRulesTitle) {
    this.rootView = rootView;
    this.txtRulesDesc = txtRulesDesc;
    this.txtRulesTitle = txtRulesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStepChallengeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStepChallengeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; the root is attached below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_step_challenge_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The description is looked up before the title, so when both are absent the error names
   * txtRulesDesc.
   */
  @NonNull
  public static RowStepChallengeRulesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.txtRulesDesc;
      TextView txtRulesDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRulesDesc == null) {
        break missingId;
      }

      id = R.id.txtRulesTitle;
      TextView txtRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRulesTitle == null) {
        break missingId;
      }

      // Casting requires the passed view itself to be a LinearLayout.
      return new RowStepChallengeRulesBinding((LinearLayout) rootView, txtRulesDesc, txtRulesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
