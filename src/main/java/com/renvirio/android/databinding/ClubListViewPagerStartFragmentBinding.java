/*
 * Binds the club_list_view_pager_start_fragment layout, rooted in a ScrollView, to thirteen typed
 * child fields: a status button, two images (one a CircleImageView), two layouts, five
 * RecyclerViews, two text views and one plain View. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing root to bind. Both routes end in bind, the only
 * path to the private constructor. bind checks the children in the order the fields are declared
 * and stops at the first id it cannot find, throwing a NullPointerException that names it, so a
 * returned holder never has a null field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClubListViewPagerStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final ImageView imgPopularClub;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; the view with this id in
   * the layout must be of that class, or the typed assignment in bind fails.
   */
  @NonNull
  public final CircleImageView imgPopularClubProfilePic;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final ConstraintLayout lytPopularClub;

  @NonNull
  public final RecyclerView recyclerActiveClub;

  @NonNull
  public final RecyclerView recyclerJoinedClub;

  @NonNull
  public final RecyclerView recyclerLocationClub;

  @NonNull
  public final RecyclerView recyclerMyOwnClub;

  @NonNull
  public final RecyclerView recyclerNewClub;

  @NonNull
  public final TextView txtNameSurname;

  @NonNull
  public final TextView txtPopularClubTitle;

  /**
   * Typed only as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewYellow;

  private ClubListViewPagerStartFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnStatus, @NonNull ImageView imgPopularClub,
      @NonNull CircleImageView imgPopularClubProfilePic, @NonNull LinearLayout lytImage,
      @NonNull ConstraintLayout lytPopularClub, @NonNull RecyclerView recyclerActiveClub,
      @NonNull RecyclerView recyclerJoinedClub, @NonNull RecyclerView recyclerLocationClub,
      @NonNull RecyclerView recyclerMyOwnClub, @NonNull RecyclerView recyclerNewClub,
      @NonNull TextView txtNameSurname, @NonNull TextView txtPopularClubTitle,
      @NonNull View viewYellow) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.imgPopularClub = imgPopularClub;
    this.imgPopularClubProfilePic = imgPopularClubProfilePic;
    this.lytImage = lytImage;
    this.lytPopularClub = lytPopularClub;
    this.recyclerActiveClub = recyclerActiveClub;
    this.recyclerJoinedClub = recyclerJoinedClub;
    this.recyclerLocationClub = recyclerLocationClub;
    this.recyclerMyOwnClub = recyclerMyOwnClub;
    this.recyclerNewClub = recyclerNewClub;
    this.txtNameSurname = txtNameSurname;
    this.txtPopularClubTitle = txtPopularClubTitle;
    this.viewYellow = viewYellow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubListViewPagerStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubListViewPagerStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater read the parent's layout params for the
    // root without adding it. The addView below then attaches it once, when asked.
    View root = inflater.inflate(R.layout.club_list_view_pager_start_fragment, parent, false);
    // parent must not be null when attachToParent is true, despite its Nullable mark, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubListViewPagerStartFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks run in field order, so only the first gap is reported. If both recyclerJoinedClub and
    // txtNameSurname are absent, bind breaks at recyclerJoinedClub, and the message names that id
    // alone.
    missingId: {
      id = R.id.btnStatus;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.imgPopularClub;
      ImageView imgPopularClub = ViewBindings.findChildViewById(rootView, id);
      if (imgPopularClub == null) {
        break missingId;
      }

      id = R.id.imgPopularClubProfilePic;
      // The generic lookup returns whatever view has this id; assigning it to a CircleImageView
      // local throws ClassCastException if the layout uses another class.
      CircleImageView imgPopularClubProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgPopularClubProfilePic == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lytPopularClub;
      ConstraintLayout lytPopularClub = ViewBindings.findChildViewById(rootView, id);
      if (lytPopularClub == null) {
        break missingId;
      }

      id = R.id.recyclerActiveClub;
      RecyclerView recyclerActiveClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActiveClub == null) {
        break missingId;
      }

      id = R.id.recyclerJoinedClub;
      RecyclerView recyclerJoinedClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJoinedClub == null) {
        break missingId;
      }

      id = R.id.recyclerLocationClub;
      RecyclerView recyclerLocationClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocationClub == null) {
        break missingId;
      }

      id = R.id.recyclerMyOwnClub;
      RecyclerView recyclerMyOwnClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyOwnClub == null) {
        break missingId;
      }

      id = R.id.recyclerNewClub;
      RecyclerView recyclerNewClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewClub == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtPopularClubTitle;
      TextView txtPopularClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularClubTitle == null) {
        break missingId;
      }

      id = R.id.viewYellow;
      View viewYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewYellow == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast needs the layout's root to be a
      // ScrollView.
      return new ClubListViewPagerStartFragmentBinding((ScrollView) rootView, btnStatus,
          imgPopularClub, imgPopularClubProfilePic, lytImage, lytPopularClub, recyclerActiveClub,
          recyclerJoinedClub, recyclerLocationClub, recyclerMyOwnClub, recyclerNewClub,
          txtNameSurname, txtPopularClubTitle, viewYellow);
    }
    // id still holds the value set just before the failed lookup, so the name, for example
    // com.renvirio.android:id/viewYellow, is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
