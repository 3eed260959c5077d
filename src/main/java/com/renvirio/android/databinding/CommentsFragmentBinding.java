/*
 * Binds the comments_fragment layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads create the view tree and pass it to bind, which looks up each
 * required child by ID and only then builds the instance. Callers that already hold an inflated
 * view can call bind directly. getRoot returns the top ConstraintLayout of that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CommentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the child with the matching ID, and never null once bind has
   * returned.
   */
  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final ImageView icnEdit;

  @NonNull
  public final ImageView icnImage;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final NestedScrollView nestedScrll;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final TextView txtSearch;

  private CommentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentRecycler, @NonNull ImageView icnEdit,
      @NonNull ImageView icnImage, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout lytEmpty, @NonNull NestedScrollView nestedScrll,
      @NonNull RelativeLayout rltSearch, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
    this.icnEdit = icnEdit;
    this.icnImage = icnImage;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nestedScrll = nestedScrll;
    this.rltSearch = rltSearch;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than parent. Attaching
    // is then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. id is assigned
    // before each lookup, so afterwards it still names the missing view.
    missingId: {
      id = R.id.commentRecycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.icnEdit;
      ImageView icnEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnEdit == null) {
        break missingId;
      }

      id = R.id.icnImage;
      ImageView icnImage = ViewBindings.findChildViewById(rootView, id);
      if (icnImage == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrll;
      NestedScrollView nestedScrll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrll == null) {
        break missingId;
      }

      id = R.id.rltSearch;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new CommentsFragmentBinding((ConstraintLayout) rootView, commentRecycler, icnEdit,
          icnImage, imgEmpty, lytEmpty, nestedScrll, rltSearch, txtSearch);
    }
    // Converts the numeric ID to a name such as com.renvirio.android:id/txtSearch for the message.
    // When several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
