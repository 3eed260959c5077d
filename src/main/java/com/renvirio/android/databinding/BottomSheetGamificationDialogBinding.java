/*
 * Binds the gamification bottom sheet layout, a LinearLayout root, to a Button, an ImageView and
 * two TextViews. The inflate methods build the tree and pass its root to bind. bind looks up the
 * four children by id in order and returns a binding only if all exist, throwing on the first
 * missing id otherwise.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class BottomSheetGamificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkey;

  @NonNull
  public final ImageView icnGamification;

  @NonNull
  public final TextView txtHowPointEach;

  @NonNull
  public final TextView txtPointTitle;

  private BottomSheetGamificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOkey, @NonNull ImageView icnGamification, @NonNull TextView txtHowPointEach,
      @NonNull TextView txtPointTitle) {
    this.rootView = rootView;
    this.btnOkey = btnOkey;
    this.icnGamification = icnGamification;
    this.txtHowPointEach = txtHowPointEach;
    this.txtPointTitle = txtPointTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGamificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGamificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added by addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_gamification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGamificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If icnGamification is absent, btnOkey resolves, id stays
    // R.id.icnGamification, and the two text lookups are skipped.
    missingId: {
      id = R.id.btnOkey;
      Button btnOkey = ViewBindings.findChildViewById(rootView, id);
      if (btnOkey == null) {
        break missingId;
      }

      id = R.id.icnGamification;
      ImageView icnGamification = ViewBindings.findChildViewById(rootView, id);
      if (icnGamification == null) {
        break missingId;
      }

      id = R.id.txtHowPointEach;
      TextView txtHowPointEach = ViewBindings.findChildViewById(rootView, id);
      if (txtHowPointEach == null) {
        break missingId;
      }

      id = R.id.txtPointTitle;
      TextView txtPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPointTitle == null) {
        break missingId;
      }

      // Reached only after all four views are found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new BottomSheetGamificationDialogBinding((LinearLayout) rootView, btnOkey,
          icnGamification, txtHowPointEach, txtPointTitle);
    }
    // The missing id is turned into its resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
