/*
 * Gives typed access to the viewer_fragment layout: a close icon, a PlayerView and two TextViews
 * under a RelativeLayout root. Both inflate overloads end in bind, which can also be called
 * directly on a view that is already inflated. bind finds each required child by id and throws if
 * any is absent, so an instance it returns holds no null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twilio.live.player.PlayerView;
import com.renvirio.android.R;

public final class ViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnClose;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView txtLive;

  @NonNull
  public final TextView viewerCount;

  private ViewerFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icnClose,
      @NonNull PlayerView playerView, @NonNull TextView txtLive, @NonNull TextView viewerCount) {
    this.rootView = rootView;
    this.icnClose = icnClose;
    this.playerView = playerView;
    this.txtLive = txtLive;
    this.viewerCount = viewerCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so breaking out leaves it on the first missing view. For
    // example, if icnClose and playerView are found but txtLive is not, the message names txtLive.
    int id;
    missingId: {
      id = R.id.icnClose;
      ImageView icnClose = ViewBindings.findChildViewById(rootView, id);
      if (icnClose == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.txtLive;
      TextView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      id = R.id.viewerCount;
      TextView viewerCount = ViewBindings.findChildViewById(rootView, id);
      if (viewerCount == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ViewerFragmentBinding((RelativeLayout) rootView, icnClose, playerView, txtLive,
          viewerCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
