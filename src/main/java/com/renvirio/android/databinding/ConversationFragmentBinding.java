/*
 * Binds the conversation screen layout, rooted in a RelativeLayout, to typed references for its
 * message list, text field, attachment icon, send view and a LinearLayout container. The inflate
 * methods inflate the layout and pass the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the five children by id and hands them to the private
 * constructor. Once built, the binding holds these views for its whole life and exposes the root
 * through getRoot.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout conversation;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icnAttachment;

  @NonNull
  public final RecyclerView recyclerMessagesView;

  @NonNull
  public final TextView send;

  private ConversationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout conversation, @NonNull EditText editText,
      @NonNull ImageView icnAttachment, @NonNull RecyclerView recyclerMessagesView,
      @NonNull TextView send) {
    this.rootView = rootView;
    this.conversation = conversation;
    this.editText = editText;
    this.icnAttachment = icnAttachment;
    this.recyclerMessagesView = recyclerMessagesView;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only shapes the layout params. The addView
    // below attaches the root only on request and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, and id then holds that view's id
    // for the message below. For example, a layout lacking icnAttachment reports icnAttachment
    // even if recyclerMessagesView and send are also missing.
    missingId: {
      id = R.id.conversation;
      LinearLayout conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.icnAttachment;
      ImageView icnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (icnAttachment == null) {
        break missingId;
      }

      id = R.id.recyclerMessagesView;
      RecyclerView recyclerMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessagesView == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other root type throws ClassCastException here,
      // and only after every child was found.
      return new ConversationFragmentBinding((RelativeLayout) rootView, conversation, editText,
          icnAttachment, recyclerMessagesView, send);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
