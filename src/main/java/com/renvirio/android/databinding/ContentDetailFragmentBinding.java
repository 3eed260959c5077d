/*
 * Binds the content_detail_fragment layout to 26 typed view fields plus its root ConstraintLayout.
 * The inflate overloads build the view tree and hand it to bind. bind resolves the children one by
 * one in a fixed order, stops at the first one that is absent, and throws with that view's
 * resource name. Only after all of them are found does the private constructor store them, so a
 * returned instance has every field set. Besides platform widgets, the tree includes a
 * TagFlowLayout from the com.zhy flow layout library and two RecyclerViews.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ContentDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContentAction;

  @NonNull
  public final ImageView icnArrow;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final LinearLayout lnrRelated;

  @NonNull
  public final LinearLayout lnrSources;

  @NonNull
  public final RelativeLayout lytContentAction;

  @NonNull
  public final LinearLayout lytSourcesTitle;

  /**
   * Typed as TagFlowLayout, so bind fails with ClassCastException if the view with this ID is of
   * another class.
   */
  @NonNull
  public final TagFlowLayout lytTag;

  @NonNull
  public final RelativeLayout lytTop;

  @NonNull
  public final RelativeLayout lytUserAction;

  /**
   * Declared as a plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View lytView;

  /**
   * One of two RecyclerViews here. This binding only holds it; the caller must set any adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rcyclerSources;

  @NonNull
  public final TextView relatedArticleTitle;

  @NonNull
  public final RecyclerView relatedRecycler;

  @NonNull
  public final RelativeLayout rltContent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentActionDescription;

  @NonNull
  public final TextView txtContentTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtLiked;

  @NonNull
  public final TextView txtSeries;

  @NonNull
  public final TextView txtSourcesTitle;

  /**
   * Private, so instances come only from bind after every view has been checked. Argument order
   * must match the fields, because many parameters share a type and a swap of two TextViews would
   * still compile.
   */
  private ContentDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContentAction, @NonNull ImageView icnArrow, @NonNull ImageView imgArticle,
      @NonNull ImageView imgBookmark, @NonNull ImageView imgShare, @NonNull ImageView liked,
      @NonNull LinearLayout lnrRelated, @NonNull LinearLayout lnrSources,
      @NonNull RelativeLayout lytContentAction, @NonNull LinearLayout lytSourcesTitle,
      @NonNull TagFlowLayout lytTag, @NonNull RelativeLayout lytTop,
      @NonNull RelativeLayout lytUserAction, @NonNull View lytView,
      @NonNull RecyclerView rcyclerSources, @NonNull TextView relatedArticleTitle,
      @NonNull RecyclerView relatedRecycler, @NonNull RelativeLayout rltContent,
      @NonNull TextView txtContent, @NonNull TextView txtContentActionDescription,
      @NonNull TextView txtContentTitle, @NonNull TextView txtDate, @NonNull TextView txtInfo,
      @NonNull TextView txtLiked, @NonNull TextView txtSeries,
      @NonNull TextView txtSourcesTitle) {
    // Final fields, so these references cannot change after construction.
    this.rootView = rootView;
    this.btnContentAction = btnContentAction;
    this.icnArrow = icnArrow;
    this.imgArticle = imgArticle;
    this.imgBookmark = imgBookmark;
    this.imgShare = imgShare;
    this.liked = liked;
    this.lnrRelated = lnrRelated;
    this.lnrSources = lnrSources;
    this.lytContentAction = lytContentAction;
    this.lytSourcesTitle = lytSourcesTitle;
    this.lytTag = lytTag;
    this.lytTop = lytTop;
    this.lytUserAction = lytUserAction;
    this.lytView = lytView;
    this.rcyclerSources = rcyclerSources;
    this.relatedArticleTitle = relatedArticleTitle;
    this.relatedRecycler = relatedRecycler;
    this.rltContent = rltContent;
    this.txtContent = txtContent;
    this.txtContentActionDescription = txtContentActionDescription;
    this.txtContentTitle = txtContentTitle;
    this.txtDate = txtDate;
    this.txtInfo = txtInfo;
    this.txtLiked = txtLiked;
    this.txtSeries = txtSeries;
    this.txtSourcesTitle = txtSourcesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the constructor stored, which is the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ContentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout parameters until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its LayoutParams are generated for the root. Attach is false so
    // that inflate returns the root itself. addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_detail_fragment, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the bound root is the same object whether or not it joins
      // parent.
      parent.addView(root);
    }
    // Both inflate overloads go through bind, so a missing view fails the same way whichever entry
    // point is used.
    return bind(root);
  }

  @NonNull
  public static ContentDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks from this labeled block to the throw below. id is reassigned before
    // every lookup, so at the break it holds the ID that failed rather than an earlier one.
    missingId: {
      id = R.id.btnContentAction;
      // findChildViewById looks through the children of rootView, not rootView itself. The result
      // is cast to the variable's type at assignment.
      Button btnContentAction = ViewBindings.findChildViewById(rootView, id);
      if (btnContentAction == null) {
        break missingId;
      }

      id = R.id.icnArrow;
      ImageView icnArrow = ViewBindings.findChildViewById(rootView, id);
      if (icnArrow == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.liked;
      ImageView liked = ViewBindings.findChildViewById(rootView, id);
      if (liked == null) {
        break missingId;
      }

      id = R.id.lnrRelated;
      LinearLayout lnrRelated = ViewBindings.findChildViewById(rootView, id);
      if (lnrRelated == null) {
        break missingId;
      }

      id = R.id.lnrSources;
      LinearLayout lnrSources = ViewBindings.findChildViewById(rootView, id);
      if (lnrSources == null) {
        break missingId;
      }

      id = R.id.lytContentAction;
      RelativeLayout lytContentAction = ViewBindings.findChildViewById(rootView, id);
      if (lytContentAction == null) {
        break missingId;
      }

      id = R.id.lytSourcesTitle;
      LinearLayout lytSourcesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytSourcesTitle == null) {
        break missingId;
      }

      id = R.id.lytTag;
      TagFlowLayout lytTag = ViewBindings.findChildViewById(rootView, id);
      if (lytTag == null) {
        break missingId;
      }

      id = R.id.lytTop;
      RelativeLayout lytTop = ViewBindings.findChildViewById(rootView, id);
      if (lytTop == null) {
        break missingId;
      }

      id = R.id.lytUserAction;
      RelativeLayout lytUserAction = ViewBindings.findChildViewById(rootView, id);
      if (lytUserAction == null) {
        break missingId;
      }

      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.rcyclerSources;
      RecyclerView rcyclerSources = ViewBindings.findChildViewById(rootView, id);
      if (rcyclerSources == null) {
        break missingId;
      }

      id = R.id.relatedArticleTitle;
      TextView relatedArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticleTitle == null) {
        break missingId;
      }

      id = R.id.relatedRecycler;
      RecyclerView relatedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecycler == null) {
        break missingId;
      }

      id = R.id.rltContent;
      RelativeLayout rltContent = ViewBindings.findChildViewById(rootView, id);
      if (rltContent == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContentActionDescription;
      TextView txtContentActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtContentActionDescription == null) {
        break missingId;
      }

      id = R.id.txtContentTitle;
      TextView txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtLiked;
      TextView txtLiked = ViewBindings.findChildViewById(rootView, id);
      if (txtLiked == null) {
        break missingId;
      }

      id = R.id.txtSeries;
      TextView txtSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtSeries == null) {
        break missingId;
      }

      // This is the last lookup. Reordering the lookups changes only which missing view is named
      // first, not whether bind fails.
      id = R.id.txtSourcesTitle;
      TextView txtSourcesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSourcesTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ContentDetailFragmentBinding((ConstraintLayout) rootView, btnContentAction,
          icnArrow, imgArticle, imgBookmark, imgShare, liked, lnrRelated, lnrSources,
          lytContentAction, lytSourcesTitle, lytTag, lytTop, lytUserAction, lytView,
          rcyclerSources, relatedArticleTitle, relatedRecycler, rltContent, txtContent,
          txtContentActionDescription, txtContentTitle, txtDate, txtInfo, txtLiked, txtSeries,
          txtSourcesTitle);
    }
    // getResourceName turns the int ID into a readable name, for example
    // com.renvirio.android:id/txtSourcesTitle, so the NullPointerException message names the view
    // absent from the layout. If several are absent, only the first in the order above is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
