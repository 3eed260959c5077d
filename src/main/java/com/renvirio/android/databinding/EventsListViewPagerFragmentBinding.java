/*
 * Holds the views of the events_list_view_pager_fragment layout, whose root is a NestedScrollView.
 * inflate creates the tree and hands the root to bind. bind finds three children by id and reuses
 * the root itself as the nstdScrollView field, then finds one more child. Any child that cannot be
 * found stops the process with an exception naming its id; otherwise a new instance holds all of
 * them.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class EventsListViewPagerFragmentBinding implements ViewBinding {
  /**
   * This is the same object as the public nstdScrollView field, since bind passes the root for
   * both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView eventListRecycler;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  @NonNull
  public final NestedScrollView nstdScrollView;

  @NonNull
  public final RecyclerView searchListRecycler;

  private EventsListViewPagerFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView eventListRecycler, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout lytEmpty, @NonNull NestedScrollView nstdScrollView,
      @NonNull RecyclerView searchListRecycler) {
    this.rootView = rootView;
    this.eventListRecycler = eventListRecycler;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nstdScrollView = nstdScrollView;
    this.searchListRecycler = searchListRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.events_list_view_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListViewPagerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to the view that was being searched for.
    missingId: {
      id = R.id.eventListRecycler;
      RecyclerView eventListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventListRecycler == null) {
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

      // No lookup and no id update are needed here: the root is cast and used directly, so this
      // step cannot trigger the missing-view error. The root must be a NestedScrollView.
      NestedScrollView nstdScrollView = (NestedScrollView) rootView;

      id = R.id.searchListRecycler;
      RecyclerView searchListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchListRecycler == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as nstdScrollView, so getRoot() ==
      // nstdScrollView holds for every instance.
      return new EventsListViewPagerFragmentBinding((NestedScrollView) rootView, eventListRecycler,
          imgEmpty, lytEmpty, nstdScrollView, searchListRecycler);
    }
    // The reported name always belongs to one of the three ids that are actually looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
