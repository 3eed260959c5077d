/*
 * Binds the child_challenge layout, whose root is a LinearLayout, to nine typed fields covering a
 * button, an icon, active and inactive view groups, an image container, a text view and a plain
 * view. inflate builds the layout and passes the root to bind. bind finds each child by id in
 * declaration order and throws for the first one absent, so a constructed binding has every field
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ChildChallengeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout; the nine public fields are views found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllView;

  @NonNull
  public final ImageView icnRenvirio;

  @NonNull
  public final RelativeLayout lytActiveChild;

  @NonNull
  public final LinearLayout lytImageActive;

  @NonNull
  public final LinearLayout lytImageInActive;

  @NonNull
  public final RelativeLayout lytInActiveChild;

  @NonNull
  public final TextView profileInformationChallengeEvent;

  @NonNull
  public final RelativeLayout rltImage;

  /**
   * Declared as View, so bind accepts any widget type under the view1 id.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ChildChallengeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllView,
      @NonNull ImageView icnRenvirio, @NonNull RelativeLayout lytActiveChild,
      @NonNull LinearLayout lytImageActive, @NonNull LinearLayout lytImageInActive,
      @NonNull RelativeLayout lytInActiveChild,
      @NonNull TextView profileInformationChallengeEvent, @NonNull RelativeLayout rltImage,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnAllView = btnAllView;
    this.icnRenvirio = icnRenvirio;
    this.lytActiveChild = lytActiveChild;
    this.lytImageActive = lytImageActive;
    this.lytImageInActive = lytImageInActive;
    this.lytInActiveChild = lytInActiveChild;
    this.profileInformationChallengeEvent = profileInformationChallengeEvent;
    this.rltImage = rltImage;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent; the result is detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_challenge, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so the message after a break reports the failing view;
      // btnAllView is checked first and view1 last.
      id = R.id.btnAllView;
      Button btnAllView = ViewBindings.findChildViewById(rootView, id);
      if (btnAllView == null) {
        break missingId;
      }

      id = R.id.icnRenvirio;
      ImageView icnRenvirio = ViewBindings.findChildViewById(rootView, id);
      if (icnRenvirio == null) {
        break missingId;
      }

      id = R.id.lytActiveChild;
      RelativeLayout lytActiveChild = ViewBindings.findChildViewById(rootView, id);
      if (lytActiveChild == null) {
        break missingId;
      }

      id = R.id.lytImageActive;
      LinearLayout lytImageActive = ViewBindings.findChildViewById(rootView, id);
      if (lytImageActive == null) {
        break missingId;
      }

      id = R.id.lytImageInActive;
      LinearLayout lytImageInActive = ViewBindings.findChildViewById(rootView, id);
      if (lytImageInActive == null) {
        break missingId;
      }

      id = R.id.lytInActiveChild;
      RelativeLayout lytInActiveChild = ViewBindings.findChildViewById(rootView, id);
      if (lytInActiveChild == null) {
        break missingId;
      }

      id = R.id.profileInformationChallengeEvent;
      TextView profileInformationChallengeEvent = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationChallengeEvent == null) {
        break missingId;
      }

      id = R.id.rltImage;
      RelativeLayout rltImage = ViewBindings.findChildViewById(rootView, id);
      if (rltImage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ChildChallengeBinding((LinearLayout) rootView, btnAllView, icnRenvirio,
          lytActiveChild, lytImageActive, lytImageInActive, lytInActiveChild,
          profileInformationChallengeEvent, rltImage, view1);
    }
    // Example: with lytImageActive absent, id still holds R.id.lytImageActive, and the thrown
    // NullPointerException names it by its package:id/lytImageActive resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
