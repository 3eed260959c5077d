/*
 * Binds a poll card: a CardView root holding a title, question, info text, vote count and two
 * answer options. Views for the two options come in First/Second pairs of layout, progress bar,
 * option text and percent text, all looked up under their own ids. inflate loads the layout and
 * passes its root to bind, or bind can be used on a root inflated elsewhere. bind requires all
 * twelve child views to be present and throws a NullPointerException naming the first absent one
 * in lookup order, so a binding never holds a null field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * binds the views of a poll row with two options for the user
 * */


public final class RowHomePollBinding implements ViewBinding {
  /**
   * The card root itself, kept private and returned by getRoot for adding to a list or container.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The First and Second fields mirror each other, so a caller updating one option usually needs
   * the matching field of the other pair.
   */
  @NonNull
  public final RelativeLayout lytOptionFirst;

  @NonNull
  public final RelativeLayout lytOptionSecond;

  @NonNull
  public final ProgressBar progressOptionFirst;

  @NonNull
  public final ProgressBar progressOptionSecond;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtOptionFirst;

  @NonNull
  public final TextView txtOptionSecond;

  @NonNull
  public final TextView txtPercentFirst;

  @NonNull
  public final TextView txtPercentSecond;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVotesCount;

  /**
   * Private, so instances only come from bind, after every argument has passed its null check.
   */
  private RowHomePollBinding(@NonNull CardView rootView, @NonNull RelativeLayout lytOptionFirst,
      @NonNull RelativeLayout lytOptionSecond, @NonNull ProgressBar progressOptionFirst,
      @NonNull ProgressBar progressOptionSecond, @NonNull TextView txtInfo,
      @NonNull TextView txtOptionFirst, @NonNull TextView txtOptionSecond,
      @NonNull TextView txtPercentFirst, @NonNull TextView txtPercentSecond,
      @NonNull TextView txtQuestion, @NonNull TextView txtTitle, @NonNull TextView txtVotesCount) {
    this.rootView = rootView;
    this.lytOptionFirst = lytOptionFirst;
    this.lytOptionSecond = lytOptionSecond;
    this.progressOptionFirst = progressOptionFirst;
    this.progressOptionSecond = progressOptionSecond;
    this.txtInfo = txtInfo;
    this.txtOptionFirst = txtOptionFirst;
    this.txtOptionSecond = txtOptionSecond;
    this.txtPercentFirst = txtPercentFirst;
    this.txtPercentSecond = txtPercentSecond;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
    this.txtVotesCount = txtVotesCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, leaving the root without container layout
   * params.
   */
  @NonNull
  public static RowHomePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attachToParent true needs a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static RowHomePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the attach step below stays under attachToParent's
    // control.
    View root = inflater.inflate(R.layout.row_home_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomePollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup break out with id still set, so one shared error
    // path reports whichever view was missing.
    missingId: {
      // Lookups follow this order; if, say, both progress bars are absent, the error names
      // progressOptionFirst because it is checked first.
      id = R.id.lytOptionFirst;
      RelativeLayout lytOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytOptionFirst == null) {
        break missingId;
      }

      id = R.id.lytOptionSecond;
      RelativeLayout lytOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (lytOptionSecond == null) {
        break missingId;
      }

      id = R.id.progressOptionFirst;
      // The type is inferred from this assignment, so a view of another class under this id throws
      // ClassCastException here rather than the missing-view error.
      ProgressBar progressOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressOptionFirst == null) {
        break missingId;
      }

      id = R.id.progressOptionSecond;
      ProgressBar progressOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressOptionSecond == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtOptionFirst;
      TextView txtOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionFirst == null) {
        break missingId;
      }

      id = R.id.txtOptionSecond;
      TextView txtOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionSecond == null) {
        break missingId;
      }

      id = R.id.txtPercentFirst;
      TextView txtPercentFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentFirst == null) {
        break missingId;
      }

      id = R.id.txtPercentSecond;
      TextView txtPercentSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentSecond == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVotesCount;
      TextView txtVotesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVotesCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CardView throws
      // ClassCastException only after all twelve lookups have passed.
      return new RowHomePollBinding((CardView) rootView, lytOptionFirst, lytOptionSecond,
          progressOptionFirst, progressOptionSecond, txtInfo, txtOptionFirst, txtOptionSecond,
          txtPercentFirst, txtPercentSecond, txtQuestion, txtTitle, txtVotesCount);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
