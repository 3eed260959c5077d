/*
 * Holds typed references to the views of the clubs_detail_fragment layout, whose root is a
 * SwipeRefreshLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind; both paths end in bind, which resolves every required
 * child by id and passes them all to the private constructor. Every view field is final and set
 * once, so a binding stays tied to the view tree it was built from. A layout that lacks any
 * required id fails inside bind with an exception naming that id, so a partly filled binding is
 * never returned.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClubsDetailFragmentBinding implements ViewBinding {
  /**
   * The inflated root, and the same object as swipeRefresh, because bind passes the root in both
   * constructor positions.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnWebinar;

  @NonNull
  public final Button btnWebinarJoin;

  @NonNull
  public final Button btnWebinarTime;

  @NonNull
  public final TextView clubCreatedUserName;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icnTranslation;

  /**
   * Typed as the third-party CircleImageView, so the view under this id in the layout must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgClub;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final CircleImageView imgProfilePicture;

  @NonNull
  public final ImageView imgWebinarBackground;

  @NonNull
  public final LinearLayout llClubAdminSpecialities;

  @NonNull
  public final LinearLayout lytComment;

  @NonNull
  public final LinearLayout lytHighlights;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final LinearLayout lytInformation;

  @NonNull
  public final LinearLayout lytManageClub;

  @NonNull
  public final LinearLayout lytMembers;

  @NonNull
  public final LinearLayout lytSeeApplications;

  @NonNull
  public final CardView lytWebinar;

  @NonNull
  public final LinearLayout lytWebinarLive;

  @NonNull
  public final NestedScrollView nestedScrll;

  @NonNull
  public final RecyclerView recyclerClubActivities;

  @NonNull
  public final ImageView rltInvite;

  /**
   * Not found by an id search but taken from the root itself, so it aliases rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtClubInfo;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWebinarDescription;

  @NonNull
  public final TextView txtWebinarTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; arguments follow the field order.
   */
  private ClubsDetailFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnJoin,
      @NonNull Button btnWebinar, @NonNull Button btnWebinarJoin, @NonNull Button btnWebinarTime,
      @NonNull TextView clubCreatedUserName, @NonNull RecyclerView commentRecycler,
      @NonNull View divider, @NonNull ImageView icnTranslation, @NonNull CircleImageView imgClub,
      @NonNull ImageView imgComment, @NonNull CircleImageView imgProfilePicture,
      @NonNull ImageView imgWebinarBackground, @NonNull LinearLayout llClubAdminSpecialities,
      @NonNull LinearLayout lytComment, @NonNull LinearLayout lytHighlights,
      @NonNull LinearLayout lytImage, @NonNull LinearLayout lytInformation,
      @NonNull LinearLayout lytManageClub, @NonNull LinearLayout lytMembers,
      @NonNull LinearLayout lytSeeApplications, @NonNull CardView lytWebinar,
      @NonNull LinearLayout lytWebinarLive, @NonNull NestedScrollView nestedScrll,
      @NonNull RecyclerView recyclerClubActivities, @NonNull ImageView rltInvite,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtClubInfo,
      @NonNull TextView txtOwnerName, @NonNull TextView txtTime,
      @NonNull TextView txtWebinarDescription, @NonNull TextView txtWebinarTime) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnWebinar = btnWebinar;
    this.btnWebinarJoin = btnWebinarJoin;
    this.btnWebinarTime = btnWebinarTime;
    this.clubCreatedUserName = clubCreatedUserName;
    this.commentRecycler = commentRecycler;
    this.divider = divider;
    this.icnTranslation = icnTranslation;
    this.imgClub = imgClub;
    this.imgComment = imgComment;
    this.imgProfilePicture = imgProfilePicture;
    this.imgWebinarBackground = imgWebinarBackground;
    this.llClubAdminSpecialities = llClubAdminSpecialities;
    this.lytComment = lytComment;
    this.lytHighlights = lytHighlights;
    this.lytImage = lytImage;
    this.lytInformation = lytInformation;
    this.lytManageClub = lytManageClub;
    this.lytMembers = lytMembers;
    this.lytSeeApplications = lytSeeApplications;
    this.lytWebinar = lytWebinar;
    this.lytWebinarLive = lytWebinarLive;
    this.nestedScrll = nestedScrll;
    this.recyclerClubActivities = recyclerClubActivities;
    this.rltInvite = rltInvite;
    this.swipeRefresh = swipeRefresh;
    this.txtClubInfo = txtClubInfo;
    this.txtOwnerName = txtOwnerName;
    this.txtTime = txtTime;
    this.txtWebinarDescription = txtWebinarDescription;
    this.txtWebinarTime = txtWebinarTime;
  }

  /**
   * Narrows the ViewBinding return type from View to SwipeRefreshLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and is returned
   * detached; callers attach it themselves.
   */
  @NonNull
  public static ClubsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params for the root, while the value
    // returned is still the root; LayoutInflater would return the parent instead if asked to
    // attach, and bind needs the root.
    View root = inflater.inflate(R.layout.clubs_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ClubsDetailFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below, and full success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it holds exactly the id that was not
      // found; when several are missing, only the first in this order is reported, e.g. btnJoin
      // rather than txtTime.
      id = R.id.btnJoin;
      // findChildViewById searches the root's descendants, not the root itself; its generic result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnWebinar;
      Button btnWebinar = ViewBindings.findChildViewById(rootView, id);
      if (btnWebinar == null) {
        break missingId;
      }

      id = R.id.btnWebinarJoin;
      Button btnWebinarJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnWebinarJoin == null) {
        break missingId;
      }

      id = R.id.btnWebinarTime;
      Button btnWebinarTime = ViewBindings.findChildViewById(rootView, id);
      if (btnWebinarTime == null) {
        break missingId;
      }

      id = R.id.clubCreatedUserName;
      TextView clubCreatedUserName = ViewBindings.findChildViewById(rootView, id);
      if (clubCreatedUserName == null) {
        break missingId;
      }

      id = R.id.commentRecycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icnTranslation;
      ImageView icnTranslation = ViewBindings.findChildViewById(rootView, id);
      if (icnTranslation == null) {
        break missingId;
      }

      id = R.id.imgClub;
      CircleImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      CircleImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.imgWebinarBackground;
      ImageView imgWebinarBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgWebinarBackground == null) {
        break missingId;
      }

      id = R.id.llClubAdminSpecialities;
      LinearLayout llClubAdminSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (llClubAdminSpecialities == null) {
        break missingId;
      }

      id = R.id.lytComment;
      LinearLayout lytComment = ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      id = R.id.lytHighlights;
      LinearLayout lytHighlights = ViewBindings.findChildViewById(rootView, id);
      if (lytHighlights == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lytInformation;
      LinearLayout lytInformation = ViewBindings.findChildViewById(rootView, id);
      if (lytInformation == null) {
        break missingId;
      }

      id = R.id.lytManageClub;
      LinearLayout lytManageClub = ViewBindings.findChildViewById(rootView, id);
      if (lytManageClub == null) {
        break missingId;
      }

      id = R.id.lytMembers;
      LinearLayout lytMembers = ViewBindings.findChildViewById(rootView, id);
      if (lytMembers == null) {
        break missingId;
      }

      id = R.id.lytSeeApplications;
      LinearLayout lytSeeApplications = ViewBindings.findChildViewById(rootView, id);
      if (lytSeeApplications == null) {
        break missingId;
      }

      id = R.id.lytWebinar;
      CardView lytWebinar = ViewBindings.findChildViewById(rootView, id);
      if (lytWebinar == null) {
        break missingId;
      }

      id = R.id.lytWebinarLive;
      LinearLayout lytWebinarLive = ViewBindings.findChildViewById(rootView, id);
      if (lytWebinarLive == null) {
        break missingId;
      }

      id = R.id.nestedScrll;
      NestedScrollView nestedScrll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrll == null) {
        break missingId;
      }

      id = R.id.recyclerClubActivities;
      RecyclerView recyclerClubActivities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClubActivities == null) {
        break missingId;
      }

      id = R.id.rltInvite;
      ImageView rltInvite = ViewBindings.findChildViewById(rootView, id);
      if (rltInvite == null) {
        break missingId;
      }

      // The root itself is the SwipeRefreshLayout, and a descendant search never matches the root,
      // so it is cast instead of looked up; the cast throws ClassCastException if the layout has
      // another root type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtClubInfo;
      TextView txtClubInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtClubInfo == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWebinarDescription;
      TextView txtWebinarDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtWebinarDescription == null) {
        break missingId;
      }

      id = R.id.txtWebinarTime;
      TextView txtWebinarTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWebinarTime == null) {
        break missingId;
      }

      // Reached only after every lookup has passed; the second cast of rootView gives the same
      // object already held in swipeRefresh.
      return new ClubsDetailFragmentBinding((SwipeRefreshLayout) rootView, btnJoin, btnWebinar,
          btnWebinarJoin, btnWebinarTime, clubCreatedUserName, commentRecycler, divider,
          icnTranslation, imgClub, imgComment, imgProfilePicture, imgWebinarBackground,
          llClubAdminSpecialities, lytComment, lytHighlights, lytImage, lytInformation,
          lytManageClub, lytMembers, lytSeeApplications, lytWebinar, lytWebinarLive, nestedScrll,
          recyclerClubActivities, rltInvite, swipeRefresh, txtClubInfo, txtOwnerName, txtTime,
          txtWebinarDescription, txtWebinarTime);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full
    // package:type/entry name, e.g. one ending in id/btnJoin, so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with any
    // null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
