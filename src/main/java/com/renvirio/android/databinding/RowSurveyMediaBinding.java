/*
 * Binds the row_survey_media layout: a RelativeLayout root that holds a RecyclerView for survey
 * media. bind needs only that one lookup, because rltMain is the root itself. The only failure is
 * therefore a missing RecyclerView, reported by resource name.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSurveyMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSurveyMedia;

  @NonNull
  public final RelativeLayout rltMain;

  private RowSurveyMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewSurveyMedia, @NonNull RelativeLayout rltMain) {
    this.rootView = rootView;
    this.recyclerViewSurveyMedia = recyclerViewSurveyMedia;
    this.rltMain = rltMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSurveyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSurveyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.row_survey_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSurveyMediaBinding bind(@NonNull View rootView) {
    // Holds R.id.recyclerViewSurveyMedia for the error message, the only id this method searches
    // for.
    int id;
    missingId: {
      id = R.id.recyclerViewSurveyMedia;
      RecyclerView recyclerViewSurveyMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurveyMedia == null) {
        break missingId;
      }

      // The root is reused under the rltMain name, so no lookup or null check is needed.
      RelativeLayout rltMain = (RelativeLayout) rootView;

      // After this, rootView and rltMain are the same object.
      return new RowSurveyMediaBinding((RelativeLayout) rootView, recyclerViewSurveyMedia, rltMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
