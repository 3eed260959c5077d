/*
 * Binds a free-text poll card whose CardView root is also exposed as cardFreeText, next to five
 * required text views. inflate loads the layout and calls bind, while bind alone wraps a root
 * inflated elsewhere. bind searches for each text view in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so every field of a returned binding
 * is non-null.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * binds the views of a poll row with a free text question for the user
 * */

public final class RowHomePollTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as cardFreeText.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root here, so writing to this view changes the root card
   * itself.
   */
  @NonNull
  public final CardView cardFreeText;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtFreeTextQuestion;

  @NonNull
  public final TextView txtFreeTextTitle;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtVotes;

  private RowHomePollTextBinding(@NonNull CardView rootView, @NonNull CardView cardFreeText,
      @NonNull TextView txtFeedback, @NonNull TextView txtFreeTextQuestion,
      @NonNull TextView txtFreeTextTitle, @NonNull TextView txtInfo, @NonNull TextView txtVotes) {
    this.rootView = rootView;
    this.cardFreeText = cardFreeText;
    this.txtFeedback = txtFeedback;
    this.txtFreeTextQuestion = txtFreeTextQuestion;
    this.txtFreeTextTitle = txtFreeTextTitle;
    this.txtInfo = txtInfo;
    this.txtVotes = txtVotes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the card gets no layout params from a
   * container.
   */
  @NonNull
  public static RowHomePollTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attachToParent true calls addView on
   * it, so parent must then be non-null.
   */
  @NonNull
  public static RowHomePollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_poll_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomePollTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails immediately with
      // ClassCastException.
      CardView cardFreeText = (CardView) rootView;

      // id is updated before each search so a break leaves it holding the view that was not found.
      id = R.id.txtFeedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtFreeTextQuestion;
      TextView txtFreeTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTextQuestion == null) {
        break missingId;
      }

      id = R.id.txtFreeTextTitle;
      TextView txtFreeTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTextTitle == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtVotes;
      TextView txtVotes = ViewBindings.findChildViewById(rootView, id);
      if (txtVotes == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as cardFreeText, so both
      // fields end up as the same CardView.
      return new RowHomePollTextBinding((CardView) rootView, cardFreeText, txtFeedback,
          txtFreeTextQuestion, txtFreeTextTitle, txtInfo, txtVotes);
    }
    // The resource name is looked up only on this failure path, making the message name the
    // missing view rather than show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
