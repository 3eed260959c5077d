/*
 * Wraps the events_detail_fragment layout in one object whose fields reference the root
 * RelativeLayout and its required children. The inflate overloads build the tree without attaching
 * it, optionally add it to a parent, and then call bind. bind resolves 24 children by id in a
 * fixed order and takes one more field directly from the root. It constructs the binding only when
 * none are missing, and otherwise throws naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventsDetailFragmentBinding implements ViewBinding {
  /**
   * The top RelativeLayout, returned by getRoot and also stored as lnrMostEventItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView eventCreatedNameSurname;

  @NonNull
  public final ImageView icnEdit;

  @NonNull
  public final ImageView icnImageGallery;

  @NonNull
  public final ImageView icnTranslation;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgNewJoinsUsIcon;

  @NonNull
  public final ImageView imgTimer;

  /**
   * Not looked up by id: bind assigns the root itself here, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout lnrMostEventItem;

  @NonNull
  public final LinearLayout lnrPicture;

  @NonNull
  public final LinearLayout lytMemberPicture;

  @NonNull
  public final LinearLayout lytPicture;

  @NonNull
  public final TextView memberCount;

  /**
   * A NestedScrollView found below the root, not the root itself, so its lookup can fail like any
   * other child.
   */
  @NonNull
  public final NestedScrollView nstdScrollView;

  /**
   * Typed as CircleImageView from the CircleImageView library, so a plain ImageView with this id
   * would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RecyclerView rcylerFeed;

  @NonNull
  public final RelativeLayout rltPicture;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final RelativeLayout rltSupport;

  @NonNull
  public final RelativeLayout rltTimer;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private, so every instance comes from bind after all 25 view arguments are known non-null. The
   * fields are final and set once here.
   */
  private EventsDetailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJoin,
      @NonNull TextView description, @NonNull TextView eventCreatedNameSurname,
      @NonNull ImageView icnEdit, @NonNull ImageView icnImageGallery,
      @NonNull ImageView icnTranslation, @NonNull ImageView imgEvent,
      @NonNull ImageView imgNewJoinsUsIcon, @NonNull ImageView imgTimer,
      @NonNull RelativeLayout lnrMostEventItem, @NonNull LinearLayout lnrPicture,
      @NonNull LinearLayout lytMemberPicture, @NonNull LinearLayout lytPicture,
      @NonNull TextView memberCount, @NonNull NestedScrollView nstdScrollView,
      @NonNull CircleImageView profilePicture, @NonNull RecyclerView rcylerFeed,
      @NonNull RelativeLayout rltPicture, @NonNull RelativeLayout rltSearch,
      @NonNull RelativeLayout rltSupport, @NonNull RelativeLayout rltTimer,
      @NonNull TextView txtEventDate, @NonNull TextView txtEventTitle, @NonNull TextView txtSearch,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.description = description;
    this.eventCreatedNameSurname = eventCreatedNameSurname;
    this.icnEdit = icnEdit;
    this.icnImageGallery = icnImageGallery;
    this.icnTranslation = icnTranslation;
    this.imgEvent = imgEvent;
    this.imgNewJoinsUsIcon = imgNewJoinsUsIcon;
    this.imgTimer = imgTimer;
    this.lnrMostEventItem = lnrMostEventItem;
    this.lnrPicture = lnrPicture;
    this.lytMemberPicture = lytMemberPicture;
    this.lytPicture = lytPicture;
    this.memberCount = memberCount;
    this.nstdScrollView = nstdScrollView;
    this.profilePicture = profilePicture;
    this.rcylerFeed = rcylerFeed;
    this.rltPicture = rltPicture;
    this.rltSearch = rltSearch;
    this.rltSupport = rltSupport;
    this.rltTimer = rltTimer;
    this.txtEventDate = txtEventDate;
    this.txtEventTitle = txtEventTitle;
    this.txtSearch = txtSearch;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given. The inflater uses parent only for layout
    // params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.events_detail_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every lookup writes id before searching, so any break leaves id holding the failed one.
    // Checks run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.btnJoin;
      // findChildViewById searches only below rootView. A view with this id but a class other than
      // the local's type throws ClassCastException, not null.
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eventCreatedNameSurname;
      TextView eventCreatedNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (eventCreatedNameSurname == null) {
        break missingId;
      }

      id = R.id.icnEdit;
      ImageView icnEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnEdit == null) {
        break missingId;
      }

      id = R.id.icnImageGallery;
      ImageView icnImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (icnImageGallery == null) {
        break missingId;
      }

      id = R.id.icnTranslation;
      ImageView icnTranslation = ViewBindings.findChildViewById(rootView, id);
      if (icnTranslation == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.imgNewJoinsUsIcon;
      ImageView imgNewJoinsUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNewJoinsUsIcon == null) {
        break missingId;
      }

      id = R.id.imgTimer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      // The root cast sits after the first nine lookups. If rootView is not a RelativeLayout,
      // ClassCastException appears only when btnJoin through imgTimer all exist. If one of them is
      // missing, the NullPointerException below comes first.
      RelativeLayout lnrMostEventItem = (RelativeLayout) rootView;

      id = R.id.lnrPicture;
      LinearLayout lnrPicture = ViewBindings.findChildViewById(rootView, id);
      if (lnrPicture == null) {
        break missingId;
      }

      id = R.id.lytMemberPicture;
      LinearLayout lytMemberPicture = ViewBindings.findChildViewById(rootView, id);
      if (lytMemberPicture == null) {
        break missingId;
      }

      id = R.id.lytPicture;
      LinearLayout lytPicture = ViewBindings.findChildViewById(rootView, id);
      if (lytPicture == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.nstdScrollView;
      NestedScrollView nstdScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nstdScrollView == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rcylerFeed;
      RecyclerView rcylerFeed = ViewBindings.findChildViewById(rootView, id);
      if (rcylerFeed == null) {
        break missingId;
      }

      id = R.id.rltPicture;
      RelativeLayout rltPicture = ViewBindings.findChildViewById(rootView, id);
      if (rltPicture == null) {
        break missingId;
      }

      id = R.id.rltSearch;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      id = R.id.rltSupport;
      RelativeLayout rltSupport = ViewBindings.findChildViewById(rootView, id);
      if (rltSupport == null) {
        break missingId;
      }

      id = R.id.rltTimer;
      RelativeLayout rltTimer = ViewBindings.findChildViewById(rootView, id);
      if (rltTimer == null) {
        break missingId;
      }

      id = R.id.txtEventDate;
      TextView txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txtEventTitle;
      TextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. rootView and lnrMostEventItem get the same
      // object.
      return new EventsDetailFragmentBinding((RelativeLayout) rootView, btnJoin, description,
          eventCreatedNameSurname, icnEdit, icnImageGallery, icnTranslation, imgEvent,
          imgNewJoinsUsIcon, imgTimer, lnrMostEventItem, lnrPicture, lytMemberPicture, lytPicture,
          memberCount, nstdScrollView, profilePicture, rcylerFeed, rltPicture, rltSearch,
          rltSupport, rltTimer, txtEventDate, txtEventTitle, txtSearch, txtTimer);
    }
    // Example: if icnEdit and txtTimer are both absent, the break happens at icnEdit, so only
    // icnEdit's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail here, during binding, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
