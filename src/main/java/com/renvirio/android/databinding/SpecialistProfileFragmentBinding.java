/*
 * Wraps the inflated specialist profile layout in an object whose public final fields give typed
 * access to eighteen child views plus the root RelativeLayout. Both inflate overloads build the
 * view tree and pass it to bind, which is also the entry point for a tree inflated elsewhere. bind
 * looks up each child by resource id in a fixed order, stops at the first one not found and
 * throws, and otherwise calls the private constructor, so an instance exists only when every
 * listed view was present. Instances share no state; each holds references into the one tree it
 * was bound to.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

public final class SpecialistProfileFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the fields below come from ViewBindings.findChildViewById, which searches below the
   * root, so none of them is the root itself, and each is non-null once the object exists.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCallNow;

  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View darkView;

  @NonNull
  public final ImageView imgVideoBackground;

  @NonNull
  public final LinearLayout lytAppointment;

  @NonNull
  public final LinearLayout lytButton;

  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytMessage;

  @NonNull
  public final RelativeLayout lytVideo;

  @NonNull
  public final LinearLayout nested;

  @NonNull
  public final RelativeLayout rltInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtAppointment;

  @NonNull
  public final TextView txtSpecialistNameSurname;

  @NonNull
  public final TextView txtSpecialistTitle;

  @NonNull
  public final ViewPager2 viewPagerSpecialistDetail;

  /**
   * Private, so bind is the only way to get an instance; it just stores the references it is given
   * and does no checking of its own, relying on bind to have rejected missing views.
   */
  private SpecialistProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnCallNow,
      @NonNull ImageView btnPlayVideo, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View darkView, @NonNull ImageView imgVideoBackground,
      @NonNull LinearLayout lytAppointment, @NonNull LinearLayout lytButton,
      @NonNull LinearLayout lytCall, @NonNull LinearLayout lytMessage,
      @NonNull RelativeLayout lytVideo, @NonNull LinearLayout nested,
      @NonNull RelativeLayout rltInfo, @NonNull TabLayout tabLayout,
      @NonNull TextView txtAppointment, @NonNull TextView txtSpecialistNameSurname,
      @NonNull TextView txtSpecialistTitle, @NonNull ViewPager2 viewPagerSpecialistDetail) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCallNow = btnCallNow;
    this.btnPlayVideo = btnPlayVideo;
    this.collapsingToolbar = collapsingToolbar;
    this.darkView = darkView;
    this.imgVideoBackground = imgVideoBackground;
    this.lytAppointment = lytAppointment;
    this.lytButton = lytButton;
    this.lytCall = lytCall;
    this.lytMessage = lytMessage;
    this.lytVideo = lytVideo;
    this.nested = nested;
    this.rltInfo = rltInfo;
    this.tabLayout = tabLayout;
    this.txtAppointment = txtAppointment;
    this.txtSpecialistNameSurname = txtSpecialistNameSurname;
    this.txtSpecialistTitle = txtSpecialistTitle;
    this.viewPagerSpecialistDetail = viewPagerSpecialistDetail;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the same object bind received, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static SpecialistProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while a non-null
    // parent still supplies layout params; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.specialist_profile_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same checks as a tree inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static SpecialistProfileFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the view
    // that was missing; reaching the end of the block means all eighteen were found.
    missingId: {
      // Lookups run in field order and the first failure wins; if both appBarLayout and tabLayout
      // are absent, the message names only appBarLayout and nothing after it is searched.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCallNow;
      Button btnCallNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.darkView;
      View darkView = ViewBindings.findChildViewById(rootView, id);
      if (darkView == null) {
        break missingId;
      }

      id = R.id.imgVideoBackground;
      ImageView imgVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoBackground == null) {
        break missingId;
      }

      id = R.id.lytAppointment;
      LinearLayout lytAppointment = ViewBindings.findChildViewById(rootView, id);
      if (lytAppointment == null) {
        break missingId;
      }

      id = R.id.lytButton;
      LinearLayout lytButton = ViewBindings.findChildViewById(rootView, id);
      if (lytButton == null) {
        break missingId;
      }

      id = R.id.lytCall;
      LinearLayout lytCall = ViewBindings.findChildViewById(rootView, id);
      if (lytCall == null) {
        break missingId;
      }

      id = R.id.lytMessage;
      LinearLayout lytMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytMessage == null) {
        break missingId;
      }

      id = R.id.lytVideo;
      RelativeLayout lytVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytVideo == null) {
        break missingId;
      }

      id = R.id.nested;
      LinearLayout nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rltInfo;
      RelativeLayout rltInfo = ViewBindings.findChildViewById(rootView, id);
      if (rltInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtAppointment;
      TextView txtAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointment == null) {
        break missingId;
      }

      id = R.id.txtSpecialistNameSurname;
      TextView txtSpecialistNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistNameSurname == null) {
        break missingId;
      }

      id = R.id.txtSpecialistTitle;
      TextView txtSpecialistTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerSpecialistDetail;
      ViewPager2 viewPagerSpecialistDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSpecialistDetail == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a root that is not a RelativeLayout gets
      // through the checks and fails here with ClassCastException instead of the missing-view
      // error.
      return new SpecialistProfileFragmentBinding((RelativeLayout) rootView, appBarLayout, btnCallNow,
          btnPlayVideo, collapsingToolbar, darkView, imgVideoBackground, lytAppointment, lytButton,
          lytCall, lytMessage, lytVideo, nested, rltInfo, tabLayout, txtAppointment,
          txtSpecialistNameSurname, txtSpecialistTitle, viewPagerSpecialistDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than leaving a null field for later code to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
