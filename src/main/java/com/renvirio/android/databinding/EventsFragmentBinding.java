/*
 * Binds the views of the events_fragment layout to typed final fields, so callers can reach them
 * without looking each one up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up eight required children by id in a fixed order and stops at the first one
 * it cannot find. If all are found, it wraps them with the root, cast to ConstraintLayout, in a
 * new instance; otherwise it throws an exception that names the missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class EventsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object, typed as
   * ConstraintLayout, on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final ImageView icnAdd;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final NestedScrollView nstdScrollView;

  @NonNull
  public final TextView txtBannerTitle;

  private EventsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView eventsRecycler, @NonNull ImageView icnAdd,
      @NonNull ImageView imgBanner, @NonNull ImageView imgEmpty, @NonNull RelativeLayout lytEmpty,
      @NonNull NestedScrollView nstdScrollView, @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventsRecycler = eventsRecycler;
    this.icnAdd = icnAdd;
    this.imgBanner = imgBanner;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nstdScrollView = nstdScrollView;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params that fit it, while attachToRoot stays
    // false. Attaching happens in the next step, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.events_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the view that was not
    // found. If both icnAdd and imgBanner are absent, the break happens at icnAdd and only icnAdd
    // is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eventsRecycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.icnAdd;
      ImageView icnAdd = ViewBindings.findChildViewById(rootView, id);
      if (icnAdd == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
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

      id = R.id.nstdScrollView;
      NestedScrollView nstdScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nstdScrollView == null) {
        break missingId;
      }

      id = R.id.txtBannerTitle;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new EventsFragmentBinding((ConstraintLayout) rootView, cardView, eventsRecycler,
          icnAdd, imgBanner, imgEmpty, lytEmpty, nstdScrollView, txtBannerTitle);
    }
    // Converts the numeric id into its full resource name, ending in id/cardView for example, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
