/*
 * Binds the filter dialog layout, whose root is a LinearLayout, to four typed fields. inflate
 * builds the view and hands it to bind. bind takes the root itself as fragmentHistoryMenuBottom,
 * looks up three children by id, and throws with the resource name of the first id it cannot find.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MediaChallengeFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for it, so no
   * lookup can fail for this field.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout lytLatest;

  @NonNull
  public final LinearLayout lytTopLiked;

  /**
   * Typed as plain View, so a view of any class with this id passes without a cast failure.
   */
  @NonNull
  public final View lytView;

  private MediaChallengeFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull LinearLayout lytLatest,
      @NonNull LinearLayout lytTopLiked, @NonNull View lytView) {
    this.rootView = rootView;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.lytLatest = lytLatest;
    this.lytTopLiked = lytTopLiked;
    this.lytView = lytView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChallengeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChallengeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent because attachToRoot is false. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.media_challenge_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChallengeFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing child can be reported.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      id = R.id.lytLatest;
      LinearLayout lytLatest = ViewBindings.findChildViewById(rootView, id);
      if (lytLatest == null) {
        break missingId;
      }

      id = R.id.lytTopLiked;
      LinearLayout lytTopLiked = ViewBindings.findChildViewById(rootView, id);
      if (lytTopLiked == null) {
        break missingId;
      }

      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      return new MediaChallengeFilterDialogBinding((LinearLayout) rootView,
          fragmentHistoryMenuBottom, lytLatest, lytTopLiked, lytView);
    }
    // id holds the last value assigned before the break. For example, it is R.id.lytTopLiked when
    // lytLatest was found but lytTopLiked was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
