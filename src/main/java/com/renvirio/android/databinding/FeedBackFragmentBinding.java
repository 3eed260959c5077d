/*
 * Binds the feed_back_fragment layout, a LinearLayout root with a button, two text inputs and a
 * text view, to typed fields. inflate builds the tree and calls bind. bind checks the four
 * children in a fixed order and throws, naming the first absent id, as soon as one is missing.
 * Otherwise it returns an immutable instance wrapping the root and its children.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class FeedBackFragmentBinding implements ViewBinding {
  /**
   * Returned as is by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedBack;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView txtMessageCount;

  private FeedBackFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnFeedBack,
      @NonNull EditText message, @NonNull EditText title, @NonNull TextView txtMessageCount) {
    this.rootView = rootView;
    this.btnFeedBack = btnFeedBack;
    this.message = message;
    this.title = title;
    this.txtMessageCount = txtMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the view is added to parent only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.feed_back_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btnFeedBack, message, title, txtMessageCount. If message and title
    // are both absent, the exception names message.
    missingId: {
      id = R.id.btnFeedBack;
      Button btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtMessageCount;
      TextView txtMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCount == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new FeedBackFragmentBinding((LinearLayout) rootView, btnFeedBack, message, title,
          txtMessageCount);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
