/*
 * Wraps the row_survey_media_image layout, either inflated here or passed in already built, and
 * holds its RelativeLayout root plus the one ImageView found by id inside it. Both inflate
 * overloads lead into bind, which does the lookup and then either builds the object or throws,
 * naming the absent view.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSurveyMediaImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSurveyMedia;

  private RowSurveyMediaImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSurveyMedia) {
    this.rootView = rootView;
    this.imgSurveyMedia = imgSurveyMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSurveyMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSurveyMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent supplies layout params while
    // this method decides on attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_survey_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSurveyMediaImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSurveyMedia;
      ImageView imgSurveyMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgSurveyMedia == null) {
        break missingId;
      }

      return new RowSurveyMediaImageBinding((RelativeLayout) rootView, imgSurveyMedia);
    }
    // Reached only through the break. getResourceName turns the int id left there into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
