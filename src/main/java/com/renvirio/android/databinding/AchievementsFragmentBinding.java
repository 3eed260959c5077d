/*
 * Ties the achievements_fragment layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id once and stores it, so callers read
 * views from the binding instead of searching. The root must be a NestedScrollView, and all five
 * ids must be present, or bind throws.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class AchievementsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lnrAchievements;

  @NonNull
  public final RecyclerView recyclerAchievements;

  @NonNull
  public final RelativeLayout rltMyScoreHistory;

  @NonNull
  public final TextView txtMyLevel;

  @NonNull
  public final TextView txtTotalPoint;

  private AchievementsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lnrAchievements, @NonNull RecyclerView recyclerAchievements,
      @NonNull RelativeLayout rltMyScoreHistory, @NonNull TextView txtMyLevel,
      @NonNull TextView txtTotalPoint) {
    this.rootView = rootView;
    this.lnrAchievements = lnrAchievements;
    this.recyclerAchievements = recyclerAchievements;
    this.rltMyScoreHistory = rltMyScoreHistory;
    this.txtMyLevel = txtMyLevel;
    this.txtTotalPoint = txtTotalPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflater has nothing to build the root's layout_ attributes against
    // and they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root matching layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.achievements_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups search the root's descendants in field order, starting with lnrAchievements.
    missingId: {
      id = R.id.lnrAchievements;
      LinearLayout lnrAchievements = ViewBindings.findChildViewById(rootView, id);
      if (lnrAchievements == null) {
        break missingId;
      }

      id = R.id.recyclerAchievements;
      RecyclerView recyclerAchievements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAchievements == null) {
        break missingId;
      }

      id = R.id.rltMyScoreHistory;
      RelativeLayout rltMyScoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (rltMyScoreHistory == null) {
        break missingId;
      }

      id = R.id.txtMyLevel;
      TextView txtMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtMyLevel == null) {
        break missingId;
      }

      id = R.id.txtTotalPoint;
      TextView txtTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new AchievementsFragmentBinding((NestedScrollView) rootView, lnrAchievements,
          recyclerAchievements, rltMyScoreHistory, txtMyLevel, txtTotalPoint);
    }
    // id still holds the failed lookup, so a missing txtMyLevel gives "Missing required view with
    // ID: com.renvirio.android:id/txtMyLevel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
