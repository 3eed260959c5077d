/*
 * Binds the RelativeLayout root of members_fragment and three of its descendants to final fields.
 * inflate creates the tree and passes it to bind. bind finds the three ids in order and throws,
 * naming the first missing one, if any is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MembersFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final RecyclerView participantsRecycler;

  /**
   * Only stores what bind found; bind is its sole caller and has already checked every view for
   * null.
   */
  private MembersFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout lytEmpty, @NonNull RecyclerView participantsRecycler) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.participantsRecycler = participantsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own top view and parent only supplies layout
    // params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.members_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with lytEmpty absent, imgEmpty is found, id is R.id.lytEmpty at the break, and
    // participantsRecycler is never searched for.
    missingId: {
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

      id = R.id.participantsRecycler;
      RecyclerView participantsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (participantsRecycler == null) {
        break missingId;
      }

      return new MembersFragmentBinding((RelativeLayout) rootView, imgEmpty, lytEmpty,
          participantsRecycler);
    }
    // The message names the id as package:type/entry rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
