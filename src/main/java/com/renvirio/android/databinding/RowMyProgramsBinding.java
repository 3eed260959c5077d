/*
 * Inflates or binds the row_my_programs layout and keeps typed references to eight of its child
 * views plus the CardView at its root. Both inflate overloads hand the new view tree to bind, and
 * bind can also be called on a view that already exists. bind looks up the children by id in a
 * fixed order and either builds the holder or throws an exception naming the first id it could not
 * find. The private constructor sets every field once, so a holder always has all nine views, none
 * of them null.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMyProgramsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored with its CardView type so that getRoot can
   * return it without a cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain View, so callers need a cast before they can use any widget-specific
   * methods on it.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView imgBackgroundProgram;

  @NonNull
  public final CircleImageView imgMyExpertPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCompleted;

  @NonNull
  public final TextView txtMyExpertName;

  @NonNull
  public final TextView txtMyProgramsDescription;

  @NonNull
  public final TextView txtMyProgramsTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed bind's null
   * check first.
   */
  private RowMyProgramsBinding(@NonNull CardView rootView, @NonNull View imageView,
      @NonNull ImageView imgBackgroundProgram, @NonNull CircleImageView imgMyExpertPhoto,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCompleted,
      @NonNull TextView txtMyExpertName, @NonNull TextView txtMyProgramsDescription,
      @NonNull TextView txtMyProgramsTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgBackgroundProgram = imgBackgroundProgram;
    this.imgMyExpertPhoto = imgMyExpertPhoto;
    this.progressBar = progressBar;
    this.txtCompleted = txtCompleted;
    this.txtMyExpertName = txtMyExpertName;
    this.txtMyProgramsDescription = txtMyProgramsDescription;
    this.txtMyProgramsTitle = txtMyProgramsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params from a container and the returned
    // root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root. attachToParent set to
   * true requires a non-null parent, because parent.addView is then called on it directly.
   */
  @NonNull
  public static RowMyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, even when a parent is given. Attaching is done only in
    // the step below, so bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.row_my_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyProgramsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this labelled block before the return, with id still holding the lookup that
    // failed. For example, if txtCompleted is absent, the first four checks pass, id is
    // R.id.txtCompleted at the break, and the exception names that entry.
    missingId: {
      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBackgroundProgram;
      ImageView imgBackgroundProgram = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundProgram == null) {
        break missingId;
      }

      id = R.id.imgMyExpertPhoto;
      CircleImageView imgMyExpertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMyExpertPhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtCompleted;
      TextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txtMyExpertName;
      TextView txtMyExpertName = ViewBindings.findChildViewById(rootView, id);
      if (txtMyExpertName == null) {
        break missingId;
      }

      id = R.id.txtMyProgramsDescription;
      TextView txtMyProgramsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMyProgramsDescription == null) {
        break missingId;
      }

      id = R.id.txtMyProgramsTitle;
      TextView txtMyProgramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyProgramsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, even when all
      // eight children were found.
      return new RowMyProgramsBinding((CardView) rootView, imageView, imgBackgroundProgram,
          imgMyExpertPhoto, progressBar, txtCompleted, txtMyExpertName, txtMyProgramsDescription,
          txtMyProgramsTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
