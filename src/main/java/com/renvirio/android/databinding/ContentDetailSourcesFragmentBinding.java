/*
 * Binds the content_detail_sources_fragment layout, a RelativeLayout root holding one WebView, to
 * typed fields. The inflate overloads build the tree and pass it to bind, which finds the WebView
 * by ID or throws with its resource name. The binding only holds the WebView and sets nothing on
 * it.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ContentDetailSourcesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewSources;

  private ContentDetailSourcesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewSources) {
    this.rootView = rootView;
    this.webViewSources = webViewSources;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the root comes back rather than parent. addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_detail_sources_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailSourcesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewSources;
      WebView webViewSources = ViewBindings.findChildViewById(rootView, id);
      if (webViewSources == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ContentDetailSourcesFragmentBinding((RelativeLayout) rootView, webViewSources);
    }
    // Only webViewSources can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
