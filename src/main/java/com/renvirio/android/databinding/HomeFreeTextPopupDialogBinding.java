/*
 * Inflates or wraps the home_free_text_popup_dialog layout and holds its root FrameLayout plus six
 * child widgets in final fields. Both inflate overloads end in bind, which looks up each required
 * id in a fixed order and throws on the first one not found. Because of this, a returned binding
 * never has a null widget field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/** View binding for {@code home_free_text_popup_dialog.xml}. Public fields map to widgets whose ids appear at {@code @+id/...} in that layout. */
@SuppressWarnings("all")
public final class HomeFreeTextPopupDialogBinding implements ViewBinding {
  /** The root of the layout, returned by {@link #getRoot()}. */
  private final FrameLayout rootView;

  /** Maps to {@code R.id.btnSend} in this layout. */
  public final Button btnSend;

  /** Maps to {@code R.id.edtFeedback} in this layout. */
  public final EditText edtFeedback;

  /** Maps to {@code R.id.icnClose} in this layout. */
  public final ImageView icnClose;

  /** Maps to {@code R.id.txtPopupSubTitle} in this layout. */
  public final TextView txtPopupSubTitle;

  /** Maps to {@code R.id.txtPopupTitle} in this layout. */
  public final TextView txtPopupTitle;

  /** Maps to {@code R.id.txtVotes} in this layout. */
  public final TextView txtVotes;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private HomeFreeTextPopupDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnSend,
      @NonNull EditText edtFeedback, @NonNull ImageView icnClose,
      @NonNull TextView txtPopupSubTitle, @NonNull TextView txtPopupTitle, @NonNull TextView txtVotes) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtFeedback = edtFeedback;
    this.icnClose = icnClose;
    this.txtPopupSubTitle = txtPopupSubTitle;
    this.txtPopupTitle = txtPopupTitle;
    this.txtVotes = txtVotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that bind received, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static HomeFreeTextPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFreeTextPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root itself only when asked; with
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.home_free_text_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFreeTextPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the id that failed,
    // so the code after the block can name it.
    missingId: {
      id = R.id.btnSend;
      // A null result means no view with this id exists under rootView.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.txtPopupSubTitle;
      TextView txtPopupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupSubTitle == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      id = R.id.txtVotes;
      TextView txtVotes = ViewBindings.findChildViewById(rootView, id);
      if (txtVotes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new HomeFreeTextPopupDialogBinding((FrameLayout) rootView, btnSend, edtFeedback,
          icnClose, txtPopupSubTitle, txtPopupTitle, txtVotes);
    }
    // Turns the failed id into its full resource name, so a missing txtVotes yields a name ending
    // in "id/txtVotes".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
