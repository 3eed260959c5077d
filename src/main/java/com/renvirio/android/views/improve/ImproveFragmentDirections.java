/*
 * Gives the one navigation action out of the improve screen, to the video list, wrapped as an
 * argument-free NavDirections object.
 */
package com.renvirio.android.views.improve;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ImproveFragmentDirections {
  /**
   * Private constructor, since the class only offers static factory methods.
   */
  private ImproveFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionImproveFragmentToVideoListFragment() {
    return new ActionOnlyNavDirections(R.id.action_improveFragment_to_videoListFragment);
  }
}
