/*
 * Binds welcome_fragment's views, a LinearLayout root with ten required children, to typed final
 * fields. inflate creates the tree and passes its root to bind. bind finds each child by id in
 * field order and builds the binding only when all ten are present. Otherwise it throws an
 * exception naming the first absent id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Fields are final and set only by the private constructor, so an instance always holds ten
 * resolved children plus the root.
 */
public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView companyLocation;

  @NonNull
  public final TextView companySubBranch;

  @NonNull
  public final ImageView imgProfilePicture;

  /**
   * name and surname are EditText, so getText on them returns an editable buffer of user input.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextView txtChangePicture;

  @NonNull
  public final TextView txtGender;

  /**
   * Assigns views already checked non-null by bind, without further validation.
   */
  private WelcomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
      @NonNull Button btnContinue, @NonNull CardView cardView, @NonNull TextView companyLocation,
      @NonNull TextView companySubBranch, @NonNull ImageView imgProfilePicture,
      @NonNull EditText name, @NonNull EditText surname, @NonNull TextView txtChangePicture,
      @NonNull TextView txtGender) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.companyLocation = companyLocation;
    this.companySubBranch = companySubBranch;
    this.imgProfilePicture = imgProfilePicture;
    this.name = name;
    this.surname = surname;
    this.txtChangePicture = txtChangePicture;
    this.txtGender = txtGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * parent.addView, which requires parent to be non-null.
   */
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. If both name and surname were missing, only name would be
   * reported, because the break happens before surname is searched.
   */
  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Held outside the labelled block so the throw below can report the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.companyLocation;
      TextView companyLocation = ViewBindings.findChildViewById(rootView, id);
      if (companyLocation == null) {
        break missingId;
      }

      id = R.id.companySubBranch;
      TextView companySubBranch = ViewBindings.findChildViewById(rootView, id);
      if (companySubBranch == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.surname;
      EditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.txtChangePicture;
      TextView txtChangePicture = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePicture == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      // Casting the root happens last, so a missing child is reported before a non-LinearLayout
      // root would fail with ClassCastException.
      return new WelcomeFragmentBinding((LinearLayout) rootView, birthday, btnContinue, cardView,
          companyLocation, companySubBranch, imgProfilePicture, name, surname, txtChangePicture,
          txtGender);
    }
    // Worked example: with every view present except txtGender, the block breaks with id set to
    // R.id.txtGender, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
