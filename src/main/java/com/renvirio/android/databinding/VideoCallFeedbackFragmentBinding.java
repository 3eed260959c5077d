/*
 * Binds a feedback form layout with a ScrollView root to thirteen required children. These are two
 * buttons, an edit field, a tag flow layout, three images, an options container, a rating bar and
 * four text views. The inflate overloads build the tree and then call bind. bind looks up each
 * child in field order, leaves the labelled block at the first one it cannot find, and turns that
 * id into a NullPointerException message. Only after all thirteen are found does it call the
 * private constructor, so a partially bound form is never returned.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class VideoCallFeedbackFragmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ScrollView, so callers get the scrolling container
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtFeedBack;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView icnCalendar;

  @NonNull
  public final ImageView icnEndCalendar;

  @NonNull
  public final ImageView imgSpecialist;

  @NonNull
  public final LinearLayout lytOptions;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtFeedbackTitle;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null reference for
   * every parameter.
   */
  private VideoCallFeedbackFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText edtFeedBack, @NonNull TagFlowLayout flowLayout,
      @NonNull ImageView icnCalendar, @NonNull ImageView icnEndCalendar,
      @NonNull ImageView imgSpecialist, @NonNull LinearLayout lytOptions,
      @NonNull RatingBar ratingBar, @NonNull TextView txtDate, @NonNull TextView txtEndDate,
      @NonNull TextView txtFeedbackTitle, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtFeedBack = edtFeedBack;
    this.flowLayout = flowLayout;
    this.icnCalendar = icnCalendar;
    this.icnEndCalendar = icnEndCalendar;
    this.imgSpecialist = imgSpecialist;
    this.lytOptions = lytOptions;
    this.ratingBar = ratingBar;
    this.txtDate = txtDate;
    this.txtEndDate = txtEndDate;
    this.txtFeedbackTitle = txtFeedbackTitle;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.video_call_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallFeedbackFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtFeedBack;
      EditText edtFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedBack == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The variable's type sets the cast, so a view with this id that is not a TagFlowLayout
      // throws ClassCastException instead of returning null.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.icnCalendar;
      ImageView icnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icnCalendar == null) {
        break missingId;
      }

      id = R.id.icnEndCalendar;
      ImageView icnEndCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icnEndCalendar == null) {
        break missingId;
      }

      id = R.id.imgSpecialist;
      ImageView imgSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialist == null) {
        break missingId;
      }

      id = R.id.lytOptions;
      LinearLayout lytOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytOptions == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      // This layout has its own txtEndDate id lookup. Whether another layout uses the same name
      // does not matter, because the search stays under this rootView.
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFeedbackTitle;
      TextView txtFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type (three
      // ImageViews, four TextViews), so a swap would compile but bind the wrong field. The root
      // must be a ScrollView for the cast to succeed.
      return new VideoCallFeedbackFragmentBinding((ScrollView) rootView, btnCancel, btnSubmit,
          edtFeedBack, flowLayout, icnCalendar, icnEndCalendar, imgSpecialist, lytOptions, ratingBar,
          txtDate, txtEndDate, txtFeedbackTitle, txtQuestion);
    }
    // For example, if the first eight views are found and ratingBar is missing, id holds
    // R.id.ratingBar. The exception then names that resource, and the later text views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
