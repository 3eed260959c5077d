/*
 * Binds the leader_board_fragment layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up nineteen required descendants by id
 * and passes them, with the root, to the private constructor. Callers reach views through the
 * public final fields and use getRoot to attach the tree. Nothing is held statically, so each
 * inflate or bind call yields a new holder. Binding fails with a NullPointerException naming the
 * first missing id, or with a ClassCastException if the root is not a RelativeLayout.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderBoardFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the interface's View return type to
   * RelativeLayout for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image, rlt and txt/Info fields come in matching First, Second and Third sets. Each is set
   * once in the constructor and never reassigned.
   */
  @NonNull
  public final CircleImageView imgFirst;

  @NonNull
  public final CircleImageView imgSecond;

  @NonNull
  public final CircleImageView imgThird;

  @NonNull
  public final RelativeLayout lytLeader;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final NestedScrollView nestedScrll;

  @NonNull
  public final RelativeLayout rltFirst;

  @NonNull
  public final RelativeLayout rltSecond;

  @NonNull
  public final RelativeLayout rltThird;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtFirstInfo;

  @NonNull
  public final TextView txtInfoAdded;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtSecondInfo;

  @NonNull
  public final TextView txtThird;

  @NonNull
  public final TextView txtThirdInfo;

  @NonNull
  public final TextView txtTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the body only stores references.
   */
  private LeaderBoardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgFirst, @NonNull CircleImageView imgSecond,
      @NonNull CircleImageView imgThird, @NonNull RelativeLayout lytLeader,
      @NonNull RelativeLayout mainLyt, @NonNull NestedScrollView nestedScrll,
      @NonNull RelativeLayout rltFirst, @NonNull RelativeLayout rltSecond,
      @NonNull RelativeLayout rltThird, @NonNull TabLayout tabLayout, @NonNull TextView txtFirst,
      @NonNull TextView txtFirstInfo, @NonNull TextView txtInfoAdded, @NonNull TextView txtSecond,
      @NonNull TextView txtSecondInfo, @NonNull TextView txtThird, @NonNull TextView txtThirdInfo,
      @NonNull TextView txtTop, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.lytLeader = lytLeader;
    this.mainLyt = mainLyt;
    this.nestedScrll = nestedScrll;
    this.rltFirst = rltFirst;
    this.rltSecond = rltSecond;
    this.rltThird = rltThird;
    this.tabLayout = tabLayout;
    this.txtFirst = txtFirst;
    this.txtFirstInfo = txtFirstInfo;
    this.txtInfoAdded = txtInfoAdded;
    this.txtSecond = txtSecond;
    this.txtSecondInfo = txtSecondInfo;
    this.txtThird = txtThird;
    this.txtThirdInfo = txtThirdInfo;
    this.txtTop = txtTop;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed so that callers need no cast for
   * RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the root gets no layout params from a parent
   * and is left unattached.
   */
  @NonNull
  public static LeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static LeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still gives the root layout params
    // suited to that parent type. Attaching here would make inflate return parent instead of the
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.leader_board_fragment, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing id, the view stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root. Lookups run in field order, so when several views are
   * missing, only the earliest one in this sequence is reported.
   */
  @NonNull
  public static LeaderBoardFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it holding exactly the view that
      // failed. findChildViewById searches the root's descendants, not the root itself.
      id = R.id.imgFirst;
      CircleImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      CircleImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgThird;
      CircleImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.lytLeader;
      RelativeLayout lytLeader = ViewBindings.findChildViewById(rootView, id);
      if (lytLeader == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.nestedScrll;
      NestedScrollView nestedScrll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrll == null) {
        break missingId;
      }

      id = R.id.rltFirst;
      RelativeLayout rltFirst = ViewBindings.findChildViewById(rootView, id);
      if (rltFirst == null) {
        break missingId;
      }

      id = R.id.rltSecond;
      RelativeLayout rltSecond = ViewBindings.findChildViewById(rootView, id);
      if (rltSecond == null) {
        break missingId;
      }

      id = R.id.rltThird;
      RelativeLayout rltThird = ViewBindings.findChildViewById(rootView, id);
      if (rltThird == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtFirst;
      TextView txtFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txtFirstInfo;
      TextView txtFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstInfo == null) {
        break missingId;
      }

      id = R.id.txtInfoAdded;
      TextView txtInfoAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoAdded == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txtSecondInfo;
      TextView txtSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondInfo == null) {
        break missingId;
      }

      id = R.id.txtThird;
      TextView txtThird = ViewBindings.findChildViewById(rootView, id);
      if (txtThird == null) {
        break missingId;
      }

      id = R.id.txtThirdInfo;
      TextView txtThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdInfo == null) {
        break missingId;
      }

      id = R.id.txtTop;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed. A root of another type therefore
      // fails here with ClassCastException rather than with the missing-id message.
      return new LeaderBoardFragmentBinding((RelativeLayout) rootView, imgFirst, imgSecond, imgThird,
          lytLeader, mainLyt, nestedScrll, rltFirst, rltSecond, rltThird, tabLayout, txtFirst,
          txtFirstInfo, txtInfoAdded, txtSecond, txtSecondInfo, txtThird, txtThirdInfo, txtTop,
          viewPager);
    }
    // Reached only through a break, while id still holds the failed lookup. getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
