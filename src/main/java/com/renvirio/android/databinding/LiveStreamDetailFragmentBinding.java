/*
 * Binds the live_stream_detail_fragment layout, rooted at a SwipeRefreshLayout, to typed fields.
 * inflate builds the tree and hands the root to bind, which resolves twenty-seven descendants by
 * id in a fixed order and passes them, with the root, to the private constructor. The root is also
 * exposed a second time as swipeRefresh, so rootView and swipeRefresh always refer to one object.
 * Callers use the public final image, layout, text, scroll and list fields, and use getRoot to
 * attach the tree. A missing id ends binding with a NullPointerException that names it.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class LiveStreamDetailFragmentBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh. getRoot returns this one, and both are fixed at construction.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The CantGo, Going and Maybe names each appear as an icon, a LinearLayout and a TextView. They
   * are bound independently, and this class ties none of them together.
   */
  @NonNull
  public final ImageView icnCantGo;

  @NonNull
  public final ImageView icnEdit;

  @NonNull
  public final ImageView icnGoing;

  @NonNull
  public final ImageView icnImageGallery;

  @NonNull
  public final ImageView icnLiveStreamBullet;

  @NonNull
  public final ImageView icnMaybe;

  @NonNull
  public final ImageView icnTranslation;

  @NonNull
  public final ImageView imgLiveStream;

  @NonNull
  public final LinearLayout lytCantGo;

  @NonNull
  public final LinearLayout lytGoing;

  @NonNull
  public final LinearLayout lytInvite;

  @NonNull
  public final RelativeLayout lytJoinLiveStream;

  @NonNull
  public final LinearLayout lytMaybe;

  @NonNull
  public final LinearLayout lytMembers;

  @NonNull
  public final LinearLayout lytParticipants;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final NestedScrollView nstdScrollView;

  @NonNull
  public final RecyclerView rcylerFeed;

  @NonNull
  public final RelativeLayout rltSearch;

  /**
   * Not a child lookup: bind fills it by casting the root itself. It is therefore never null when
   * the constructor runs, and it equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtCantGo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGoing;

  @NonNull
  public final TextView txtLiveStreamHours;

  @NonNull
  public final TextView txtLiveStreamStartDate;

  @NonNull
  public final TextView txtLiveStreamTitle;

  @NonNull
  public final TextView txtMaybe;

  @NonNull
  public final TextView txtSearch;

  /**
   * Private, so every instance comes from bind. All twenty-eight view arguments besides the root
   * are already non-null, and swipeRefresh is the same object as rootView.
   */
  private LiveStreamDetailFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView icnCantGo, @NonNull ImageView icnEdit, @NonNull ImageView icnGoing,
      @NonNull ImageView icnImageGallery, @NonNull ImageView icnLiveStreamBullet,
      @NonNull ImageView icnMaybe, @NonNull ImageView icnTranslation,
      @NonNull ImageView imgLiveStream, @NonNull LinearLayout lytCantGo,
      @NonNull LinearLayout lytGoing, @NonNull LinearLayout lytInvite,
      @NonNull RelativeLayout lytJoinLiveStream, @NonNull LinearLayout lytMaybe,
      @NonNull LinearLayout lytMembers, @NonNull LinearLayout lytParticipants,
      @NonNull TextView memberCount, @NonNull NestedScrollView nstdScrollView,
      @NonNull RecyclerView rcylerFeed, @NonNull RelativeLayout rltSearch,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtCantGo,
      @NonNull TextView txtDescription, @NonNull TextView txtGoing,
      @NonNull TextView txtLiveStreamHours, @NonNull TextView txtLiveStreamStartDate,
      @NonNull TextView txtLiveStreamTitle, @NonNull TextView txtMaybe,
      @NonNull TextView txtSearch) {
    // Plain assignments in declaration order. No view is touched or configured here, so building
    // the holder has no effect on the tree.
    this.rootView = rootView;
    this.icnCantGo = icnCantGo;
    this.icnEdit = icnEdit;
    this.icnGoing = icnGoing;
    this.icnImageGallery = icnImageGallery;
    this.icnLiveStreamBullet = icnLiveStreamBullet;
    this.icnMaybe = icnMaybe;
    this.icnTranslation = icnTranslation;
    this.imgLiveStream = imgLiveStream;
    this.lytCantGo = lytCantGo;
    this.lytGoing = lytGoing;
    this.lytInvite = lytInvite;
    this.lytJoinLiveStream = lytJoinLiveStream;
    this.lytMaybe = lytMaybe;
    this.lytMembers = lytMembers;
    this.lytParticipants = lytParticipants;
    this.memberCount = memberCount;
    this.nstdScrollView = nstdScrollView;
    this.rcylerFeed = rcylerFeed;
    this.rltSearch = rltSearch;
    this.swipeRefresh = swipeRefresh;
    this.txtCantGo = txtCantGo;
    this.txtDescription = txtDescription;
    this.txtGoing = txtGoing;
    this.txtLiveStreamHours = txtLiveStreamHours;
    this.txtLiveStreamStartDate = txtLiveStreamStartDate;
    this.txtLiveStreamTitle = txtLiveStreamTitle;
    this.txtMaybe = txtMaybe;
    this.txtSearch = txtSearch;
  }

  /**
   * Returns the root typed as SwipeRefreshLayout, so a host can call its refresh methods without a
   * cast. The value is the same reference as swipeRefresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets neither a parent's layout params nor an
   * attachment.
   */
  @NonNull
  public static LiveStreamDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView fails with NullPointerException before
   * any view is bound.
   */
  @NonNull
  public static LiveStreamDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root. Attaching inside
    // the inflater would return parent instead, and bind would then cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.live_stream_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but that root must be a SwipeRefreshLayout with every id
   * below among its descendants.
   */
  @NonNull
  public static LiveStreamDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the error message. For example, with icnEdit and txtSearch both missing,
      // the block breaks at icnEdit and txtSearch is never searched, so only icnEdit is reported.
      id = R.id.icnCantGo;
      ImageView icnCantGo = ViewBindings.findChildViewById(rootView, id);
      if (icnCantGo == null) {
        break missingId;
      }

      id = R.id.icnEdit;
      ImageView icnEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnEdit == null) {
        break missingId;
      }

      id = R.id.icnGoing;
      ImageView icnGoing = ViewBindings.findChildViewById(rootView, id);
      if (icnGoing == null) {
        break missingId;
      }

      id = R.id.icnImageGallery;
      ImageView icnImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (icnImageGallery == null) {
        break missingId;
      }

      id = R.id.icnLiveStreamBullet;
      ImageView icnLiveStreamBullet = ViewBindings.findChildViewById(rootView, id);
      if (icnLiveStreamBullet == null) {
        break missingId;
      }

      id = R.id.icnMaybe;
      ImageView icnMaybe = ViewBindings.findChildViewById(rootView, id);
      if (icnMaybe == null) {
        break missingId;
      }

      id = R.id.icnTranslation;
      ImageView icnTranslation = ViewBindings.findChildViewById(rootView, id);
      if (icnTranslation == null) {
        break missingId;
      }

      id = R.id.imgLiveStream;
      ImageView imgLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveStream == null) {
        break missingId;
      }

      id = R.id.lytCantGo;
      LinearLayout lytCantGo = ViewBindings.findChildViewById(rootView, id);
      if (lytCantGo == null) {
        break missingId;
      }

      id = R.id.lytGoing;
      LinearLayout lytGoing = ViewBindings.findChildViewById(rootView, id);
      if (lytGoing == null) {
        break missingId;
      }

      id = R.id.lytInvite;
      LinearLayout lytInvite = ViewBindings.findChildViewById(rootView, id);
      if (lytInvite == null) {
        break missingId;
      }

      id = R.id.lytJoinLiveStream;
      RelativeLayout lytJoinLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (lytJoinLiveStream == null) {
        break missingId;
      }

      id = R.id.lytMaybe;
      LinearLayout lytMaybe = ViewBindings.findChildViewById(rootView, id);
      if (lytMaybe == null) {
        break missingId;
      }

      id = R.id.lytMembers;
      LinearLayout lytMembers = ViewBindings.findChildViewById(rootView, id);
      if (lytMembers == null) {
        break missingId;
      }

      id = R.id.lytParticipants;
      LinearLayout lytParticipants = ViewBindings.findChildViewById(rootView, id);
      if (lytParticipants == null) {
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

      id = R.id.rcylerFeed;
      RecyclerView rcylerFeed = ViewBindings.findChildViewById(rootView, id);
      if (rcylerFeed == null) {
        break missingId;
      }

      id = R.id.rltSearch;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      // The swipe view is the root, and findChildViewById only searches below the root, so this
      // view is taken by cast instead. The cast runs between lookups, so a root of another type
      // throws ClassCastException here, before txtCantGo and the later ids are checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtCantGo;
      TextView txtCantGo = ViewBindings.findChildViewById(rootView, id);
      if (txtCantGo == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtGoing;
      TextView txtGoing = ViewBindings.findChildViewById(rootView, id);
      if (txtGoing == null) {
        break missingId;
      }

      id = R.id.txtLiveStreamHours;
      TextView txtLiveStreamHours = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStreamHours == null) {
        break missingId;
      }

      id = R.id.txtLiveStreamStartDate;
      TextView txtLiveStreamStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStreamStartDate == null) {
        break missingId;
      }

      id = R.id.txtLiveStreamTitle;
      TextView txtLiveStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStreamTitle == null) {
        break missingId;
      }

      id = R.id.txtMaybe;
      TextView txtMaybe = ViewBindings.findChildViewById(rootView, id);
      if (txtMaybe == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // rootView is cast again to the type that already passed the earlier cast, so this cast
      // cannot fail at this point. swipeRefresh and the first argument end up as one reference.
      return new LiveStreamDetailFragmentBinding((SwipeRefreshLayout) rootView, icnCantGo, icnEdit,
          icnGoing, icnImageGallery, icnLiveStreamBullet, icnMaybe, icnTranslation, imgLiveStream,
          lytCantGo, lytGoing, lytInvite, lytJoinLiveStream, lytMaybe, lytMembers, lytParticipants,
          memberCount, nstdScrollView, rcylerFeed, rltSearch, swipeRefresh, txtCantGo, txtDescription,
          txtGoing, txtLiveStreamHours, txtLiveStreamStartDate, txtLiveStreamTitle, txtMaybe,
          txtSearch);
    }
    // id still holds the lookup that broke out. getResourceName gives its full package:type/entry
    // name, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
