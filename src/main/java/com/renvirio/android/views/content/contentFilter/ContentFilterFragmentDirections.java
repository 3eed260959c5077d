/*
 * Provides the single navigation route from the content filter screen to content details; the
 * returned ActionOnlyNavDirections holds just the action id and no arguments.
 */
package com.renvirio.android.views.content.contentFilter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ContentFilterFragmentDirections {
  private ContentFilterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionContentFilterFragmentToContentDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_contentFilterFragment_to_contentDetailFragment);
  }
}
