/*
 * Binds the gamification_leaderboard_fragment layout, giving direct access to the leaderboard
 * list, a circular profile photo, a header container and two text views for points and ranking.
 * Both inflate overloads produce the view tree and delegate to bind. bind finds each child by id
 * under the root and constructs the binding only when all of them are present; otherwise it
 * throws.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class GamificationLeaderboardFragmentBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and bind's cast enforces this, so changing the layout's
   * top-level element to another type makes bind throw.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leaderBoardGamificationRecycler;

  /**
   * Uses CircleImageView from the hdodenhof circleimageview library, so the layout must declare
   * that exact view class for the lookup to return a matching object.
   */
  @NonNull
  public final CircleImageView leaderBoardProfilePhoto;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtRanking;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private GamificationLeaderboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leaderBoardGamificationRecycler,
      @NonNull CircleImageView leaderBoardProfilePhoto, @NonNull RelativeLayout rltHeader,
      @NonNull TextView txtPoint, @NonNull TextView txtRanking) {
    this.rootView = rootView;
    this.leaderBoardGamificationRecycler = leaderBoardGamificationRecycler;
    this.leaderBoardProfilePhoto = leaderBoardProfilePhoto;
    this.rltHeader = rltHeader;
    this.txtPoint = txtPoint;
    this.txtRanking = txtRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root has no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gamification_leaderboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationLeaderboardFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookup order decides which id is reported. For example, with both txtPoint and txtRanking
    // missing, the exception names txtPoint.
    missingId: {
      id = R.id.leaderBoardGamificationRecycler;
      RecyclerView leaderBoardGamificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardGamificationRecycler == null) {
        break missingId;
      }

      id = R.id.leaderBoardProfilePhoto;
      CircleImageView leaderBoardProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardProfilePhoto == null) {
        break missingId;
      }

      id = R.id.rltHeader;
      RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltHeader == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtRanking == null) {
        break missingId;
      }

      // All five children were found, so each field of the new binding refers to a live view in
      // this tree.
      return new GamificationLeaderboardFragmentBinding((ConstraintLayout) rootView,
          leaderBoardGamificationRecycler, leaderBoardProfilePhoto, rltHeader, txtPoint, txtRanking);
    }
    // getResourceName expands the failed id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
