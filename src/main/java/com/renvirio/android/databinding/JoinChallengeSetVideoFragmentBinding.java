/*
 * Holds typed references to the views of the join_challenge_set_video_fragment layout, rooted in a
 * FrameLayout. The two inflate methods create the view tree and then call bind, which can also be
 * used directly with a tree that is already inflated. bind resolves sixteen views by id one after
 * another and builds the binding from them together with the root. A single missing view stops the
 * process with a NullPointerException that carries that view's resource name.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renvirio.android.R;

public final class JoinChallengeSetVideoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; fragmentContainer refers to the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtDesc;

  /**
   * Set by bind from the root itself rather than by an id lookup, so it can never be missing.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView icn;

  @NonNull
  public final ImageView icnBack;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView icnThumbnail;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final LinearLayout lytVideo;

  @NonNull
  public final RelativeLayout lytVideoSelected;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final AppBarLayout navBar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtMessageCount;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * Private, and reached only through bind; it keeps the arguments exactly as passed and does no
   * checking of its own.
   */
  private JoinChallengeSetVideoFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull CardView cardView, @NonNull EditText edtDesc, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView icn, @NonNull ImageView icnBack, @NonNull ImageView icnPlay,
      @NonNull ImageView icnThumbnail, @NonNull Button joinButton, @NonNull LinearLayout lytVideo,
      @NonNull RelativeLayout lytVideoSelected, @NonNull RelativeLayout mainLyt,
      @NonNull AppBarLayout navBar, @NonNull TextView txtInfo, @NonNull TextView txtInfoTitle,
      @NonNull TextView txtMessageCount, @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardView = cardView;
    this.edtDesc = edtDesc;
    this.fragmentContainer = fragmentContainer;
    this.icn = icn;
    this.icnBack = icnBack;
    this.icnPlay = icnPlay;
    this.icnThumbnail = icnThumbnail;
    this.joinButton = joinButton;
    this.lytVideo = lytVideo;
    this.lytVideoSelected = lytVideoSelected;
    this.mainLyt = mainLyt;
    this.navBar = navBar;
    this.txtInfo = txtInfo;
    this.txtInfoTitle = txtInfoTitle;
    this.txtMessageCount = txtMessageCount;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller is responsible for adding getRoot to a
   * container.
   */
  @NonNull
  public static JoinChallengeSetVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinChallengeSetVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the new root; with true the inflater would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.join_challenge_set_video_fragment, parent, false);
    // A true attachToParent with a null parent fails at this call, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinChallengeSetVideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order; the first one that returns null breaks to the error code
    // after this block, and the views after it are never searched.
    missingId: {
      id = R.id.btnRetry;
      // The found view is cast to the declared type, so a view of another class carrying this id
      // fails with ClassCastException rather than the missing-view error.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtDesc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      // Only a FrameLayout root passes this cast; any other root type throws ClassCastException at
      // this point.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.icn;
      ImageView icn = ViewBindings.findChildViewById(rootView, id);
      if (icn == null) {
        break missingId;
      }

      id = R.id.icnBack;
      ImageView icnBack = ViewBindings.findChildViewById(rootView, id);
      if (icnBack == null) {
        break missingId;
      }

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.icnThumbnail;
      ImageView icnThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (icnThumbnail == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.lytVideo;
      LinearLayout lytVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytVideo == null) {
        break missingId;
      }

      // lytVideoSelected and mainLyt are both RelativeLayouts, but each is found under its own id,
      // so swapping these ids changes which field gets which view.
      id = R.id.lytVideoSelected;
      RelativeLayout lytVideoSelected = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoSelected == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtMessageCount;
      TextView txtMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCount == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      return new JoinChallengeSetVideoFragmentBinding((FrameLayout) rootView, btnRetry, cardView,
          edtDesc, fragmentContainer, icn, icnBack, icnPlay, icnThumbnail, joinButton, lytVideo,
          lytVideoSelected, mainLyt, navBar, txtInfo, txtInfoTitle, txtMessageCount, txtVideoTitle);
    }
    // Turns the id recorded at the failed lookup into its resource name; if icnPlay were the first
    // view missing, id would equal R.id.icnPlay and the message would end with its
    // package:id/icnPlay name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
