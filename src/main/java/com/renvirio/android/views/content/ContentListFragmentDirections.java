/*
 * Provides the one navigation route from the content list to the content filter screen, wrapping
 * its action id in an argument-free ActionOnlyNavDirections.
 */
package com.renvirio.android.views.content;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ContentListFragmentDirections {
  private ContentListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionContentListFragmentToContentFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_contentListFragment_to_contentFilterFragment);
  }
}
