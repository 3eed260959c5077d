/*
 * Binds the rules layout, whose only required child is one RecyclerView under a LinearLayout root;
 * inflate loads R.layout.step_challenge_rules_fragment, and bind looks up the RecyclerView and
 * throws if it is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class StepChallengeRulesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.rcyclerChallengeRules, spelled as in the layout; never null once the binding
   * exists.
   */
  @NonNull
  public final RecyclerView rcyclerChallengeRules;

  private StepChallengeRulesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyclerChallengeRules) {
    this.rootView = rootView;
    this.rcyclerChallengeRules = rcyclerChallengeRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepChallengeRulesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepChallengeRulesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the LinearLayout that bind casts; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.step_challenge_rules_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepChallengeRulesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, reaching the code after this block always means
      // rcyclerChallengeRules was missing, and the message names that id.
      id = R.id.rcyclerChallengeRules;
      RecyclerView rcyclerChallengeRules = ViewBindings.findChildViewById(rootView, id);
      if (rcyclerChallengeRules == null) {
        break missingId;
      }

      return new StepChallengeRulesFragmentBinding((LinearLayout) rootView, rcyclerChallengeRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
