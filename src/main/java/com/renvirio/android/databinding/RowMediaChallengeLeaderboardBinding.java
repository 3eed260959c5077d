/*
 * Binds the row_media_challenge_leaderboard layout, rooted at a ConstraintLayout, to typed
 * references for a card, a challenge image, a circular profile picture, three RelativeLayout
 * containers and the likes, ranking and user name texts. The inflate methods build the view tree
 * and delegate to bind, which resolves each child once in a fixed order and passes the results to
 * the private constructor. lytMain involves no child lookup: it is the root itself, so lytMain and
 * getRoot return the same object.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMediaChallengeLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.card_view, an id that does not match the field name; profilePicture and
   * R.id.profile_picture differ in the same way.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgChallenge;

  /**
   * The same instance as rootView, so changing its properties changes the whole row.
   */
  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltMain;

  @NonNull
  public final RelativeLayout rltPerson;

  @NonNull
  public final RelativeLayout rltPersonLikes;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final TextView txtUserName;

  private RowMediaChallengeLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgChallenge,
      @NonNull ConstraintLayout lytMain, @NonNull CircleImageView profilePicture,
      @NonNull RelativeLayout rltMain, @NonNull RelativeLayout rltPerson,
      @NonNull RelativeLayout rltPersonLikes, @NonNull TextView txtLikes,
      @NonNull TextView txtRanking, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgChallenge = imgChallenge;
    this.lytMain = lytMain;
    this.profilePicture = profilePicture;
    this.rltMain = rltMain;
    this.rltPerson = rltPerson;
    this.rltPersonLikes = rltPersonLikes;
    this.txtLikes = txtLikes;
    this.txtRanking = txtRanking;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attachment happens below, so
    // attachToParent set to true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.row_media_challenge_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaChallengeLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgChallenge;
      ImageView imgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge == null) {
        break missingId;
      }

      // The root is used as lytMain directly, with no lookup, so it can never be reported missing.
      // This cast runs before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if later children are absent.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      id = R.id.profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rltMain;
      RelativeLayout rltMain = ViewBindings.findChildViewById(rootView, id);
      if (rltMain == null) {
        break missingId;
      }

      id = R.id.rltPerson;
      RelativeLayout rltPerson = ViewBindings.findChildViewById(rootView, id);
      if (rltPerson == null) {
        break missingId;
      }

      id = R.id.rltPersonLikes;
      RelativeLayout rltPersonLikes = ViewBindings.findChildViewById(rootView, id);
      if (rltPersonLikes == null) {
        break missingId;
      }

      id = R.id.txtLikes;
      TextView txtLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtLikes == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtRanking == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView and lytMain receive the same root object here. For example, if rltPerson is
      // absent, id holds R.id.rltPerson at the break, the four lookups after it are skipped, and
      // the exception names that id.
      return new RowMediaChallengeLeaderboardBinding((ConstraintLayout) rootView, cardView,
          imgChallenge, lytMain, profilePicture, rltMain, rltPerson, rltPersonLikes, txtLikes,
          txtRanking, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
