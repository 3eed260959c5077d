/*
 * Inflates or binds the row_new_message layout and holds its ConstraintLayout root plus five child
 * views. The root is stored twice: as rootView and as lytNewMessage. bind looks up the other five
 * ids in a fixed order and throws, naming the first one it cannot find. All fields are final and
 * non-null, so a holder never represents a partly bound row.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowNewMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a RadioButton, so the view bound to this id must be assignable to that type.
   */
  @NonNull
  public final RadioButton btnCheckBox;

  /**
   * The same object as rootView. bind casts the root instead of searching for it, so no lookup can
   * fail for this field.
   */
  @NonNull
  public final ConstraintLayout lytNewMessage;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtNameSurname;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private RowNewMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnCheckBox, @NonNull ConstraintLayout lytNewMessage,
      @NonNull RelativeLayout mainLyt, @NonNull CircleImageView profilePicture,
      @NonNull TextView txtInfo, @NonNull TextView txtNameSurname) {
    this.rootView = rootView;
    this.btnCheckBox = btnCheckBox;
    this.lytNewMessage = lytNewMessage;
    this.mainLyt = mainLyt;
    this.profilePicture = profilePicture;
    this.txtInfo = txtInfo;
    this.txtNameSurname = txtNameSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The separate addView step runs only when attachToParent is
    // true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // On a break, id still holds the id just searched. For example, if profilePicture is absent,
    // id is R.id.profilePicture and the checks for the two text views are skipped.
    missingId: {
      id = R.id.btnCheckBox;
      RadioButton btnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBox == null) {
        break missingId;
      }

      // id is not updated here, because the root is taken directly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and that happens before the
      // remaining lookups run.
      ConstraintLayout lytNewMessage = (ConstraintLayout) rootView;

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      return new RowNewMessageBinding((ConstraintLayout) rootView, btnCheckBox, lytNewMessage,
          mainLyt, profilePicture, txtInfo, txtNameSurname);
    }
    // Turns the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
