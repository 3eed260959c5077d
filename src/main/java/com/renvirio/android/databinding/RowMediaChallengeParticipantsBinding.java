/*
 * Binds the row_media_challenge_participants layout to typed fields, so row code can reach its
 * views without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up the four required children by id in a fixed order. It then returns
 * an instance holding all of them, or throws naming the first id it could not find. The root must
 * be a ConstraintLayout, because bind casts it to that type.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder: every field is set once in the private constructor, and only bind creates
 * instances.
 */
public final class RowMediaChallengeParticipantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lytView;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView txtNameSurname;

  private RowMediaChallengeParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lytView, @NonNull RelativeLayout mainLyt,
      @NonNull CircleImageView profilePicture, @NonNull TextView txtNameSurname) {
    this.rootView = rootView;
    this.lytView = lytView;
    this.mainLyt = mainLyt;
    this.profilePicture = profilePicture;
    this.txtNameSurname = txtNameSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaChallengeParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaChallengeParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // done separately by addView, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_media_challenge_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaChallengeParticipantsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Reaching the
    // return means lytView, mainLyt, profilePicture and txtNameSurname were all found.
    missingId: {
      View lytView = ViewBindings.findChildViewById(rootView, R.id.lytView);
      if (lytView == null) {
        id = R.id.lytView;
        break missingId;
      }
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, R.id.mainLyt);
      if (mainLyt == null) {
        id = R.id.mainLyt;
        break missingId;
      }
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, R.id.profilePicture);
      if (profilePicture == null) {
        id = R.id.profilePicture;
        break missingId;
      }
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, R.id.txtNameSurname);
      if (txtNameSurname == null) {
        id = R.id.txtNameSurname;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is ever changed away from
      // ConstraintLayout.
      return new RowMediaChallengeParticipantsBinding((ConstraintLayout) rootView, lytView, mainLyt,
          profilePicture, txtNameSurname);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception names
    // the view, for example the one for R.id.mainLyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
