/*
 * Binds the views of the row_feed_live_stream layout to typed fields, so callers can reach each
 * child without looking it up again. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up twenty-eight child views by id and stops at the first one it cannot find.
 * If all are found, it passes them to the private constructor. Callers then read the public final
 * fields or call getRoot; nothing is reassigned after construction, so one binding always
 * describes the single view tree it was built from.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFeedLiveStreamBinding implements ViewBinding {
  /**
   * The inflated layout root itself, reachable only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails in bind before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnBullet;

  @NonNull
  public final ImageView icnCantGo;

  @NonNull
  public final ImageView icnGoing;

  @NonNull
  public final ImageView icnLiveStreamBullet;

  @NonNull
  public final ImageView icnMaybe;

  @NonNull
  public final ImageView imgLiveStreamImage;

  /**
   * CircleImageView comes from an external widget library; the layout must declare that class or a
   * subclass under this id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfilePicture;

  @NonNull
  public final LinearLayout lytCantGo;

  @NonNull
  public final LinearLayout lytDate;

  @NonNull
  public final LinearLayout lytGoing;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytInvite;

  @NonNull
  public final LinearLayout lytMaybe;

  /**
   * Typed as CardView while the other lyt fields are LinearLayout, so the view found under this id
   * must be a CardView for bind to succeed.
   */
  @NonNull
  public final CardView lytMedia;

  @NonNull
  public final LinearLayout lytParticipant;

  @NonNull
  public final TextView txtCantGo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGoing;

  @NonNull
  public final TextView txtLive;

  @NonNull
  public final TextView txtLiveStreamCreatedDate;

  @NonNull
  public final TextView txtLiveStreamFullName;

  @NonNull
  public final TextView txtLiveStreamHours;

  @NonNull
  public final TextView txtLiveStreamStartDate;

  @NonNull
  public final TextView txtLiveStreamTitle;

  @NonNull
  public final TextView txtMaybe;

  @NonNull
  public final TextView txtRightDay;

  @NonNull
  public final TextView txtRightMonthly;

  /**
   * Held as a plain View, so any view type under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null for
   * the life of the binding. Many parameters share a type, so a swapped argument in bind would
   * still compile; the order there must match this list exactly.
   */
  private RowFeedLiveStreamBinding(@NonNull LinearLayout rootView, @NonNull ImageView icnBullet,
      @NonNull ImageView icnCantGo, @NonNull ImageView icnGoing,
      @NonNull ImageView icnLiveStreamBullet, @NonNull ImageView icnMaybe,
      @NonNull ImageView imgLiveStreamImage, @NonNull CircleImageView imgProfilePicture,
      @NonNull LinearLayout lytCantGo, @NonNull LinearLayout lytDate,
      @NonNull LinearLayout lytGoing, @NonNull LinearLayout lytInfo, @NonNull LinearLayout lytInvite,
      @NonNull LinearLayout lytMaybe, @NonNull CardView lytMedia,
      @NonNull LinearLayout lytParticipant, @NonNull TextView txtCantGo,
      @NonNull TextView txtDescription, @NonNull TextView txtGoing, @NonNull TextView txtLive,
      @NonNull TextView txtLiveStreamCreatedDate, @NonNull TextView txtLiveStreamFullName,
      @NonNull TextView txtLiveStreamHours, @NonNull TextView txtLiveStreamStartDate,
      @NonNull TextView txtLiveStreamTitle, @NonNull TextView txtMaybe,
      @NonNull TextView txtRightDay, @NonNull TextView txtRightMonthly, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.icnBullet = icnBullet;
    this.icnCantGo = icnCantGo;
    this.icnGoing = icnGoing;
    this.icnLiveStreamBullet = icnLiveStreamBullet;
    this.icnMaybe = icnMaybe;
    this.imgLiveStreamImage = imgLiveStreamImage;
    this.imgProfilePicture = imgProfilePicture;
    this.lytCantGo = lytCantGo;
    this.lytDate = lytDate;
    this.lytGoing = lytGoing;
    this.lytInfo = lytInfo;
    this.lytInvite = lytInvite;
    this.lytMaybe = lytMaybe;
    this.lytMedia = lytMedia;
    this.lytParticipant = lytParticipant;
    this.txtCantGo = txtCantGo;
    this.txtDescription = txtDescription;
    this.txtGoing = txtGoing;
    this.txtLive = txtLive;
    this.txtLiveStreamCreatedDate = txtLiveStreamCreatedDate;
    this.txtLiveStreamFullName = txtLiveStreamFullName;
    this.txtLiveStreamHours = txtLiveStreamHours;
    this.txtLiveStreamStartDate = txtLiveStreamStartDate;
    this.txtLiveStreamTitle = txtLiveStreamTitle;
    this.txtMaybe = txtMaybe;
    this.txtRightDay = txtRightDay;
    this.txtRightMonthly = txtRightMonthly;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
   * attributes are dropped; use the three-argument form when the row will sit in a known
   * ViewGroup.
   */
  @NonNull
  public static RowFeedLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always receives false for attachToRoot, so the parent only supplies layout
   * params for the root. The root is then added by hand when attachToParent is true. A null parent
   * with attachToParent true makes the addView call throw NullPointerException.
   */
  @NonNull
  public static RowFeedLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Wraps a view tree that is already inflated, without inflating again; rootView must be a
   * LinearLayout that holds every id looked up below.
   */
  @NonNull
  public static RowFeedLiveStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives all failures a single exit. A null lookup breaks out while id still
    // holds the failing view's id. On success the method returns from inside the block, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.icnBullet;
      // Lookups run in this fixed order and stop at the first miss: if icnCantGo and txtLive were
      // both absent, only icnCantGo would be reported. Assigning to a typed local casts the found
      // view, so a view of the wrong class under an id throws ClassCastException rather than
      // breaking out.
      ImageView icnBullet = ViewBindings.findChildViewById(rootView, id);
      if (icnBullet == null) {
        break missingId;
      }

      id = R.id.icnCantGo;
      ImageView icnCantGo = ViewBindings.findChildViewById(rootView, id);
      if (icnCantGo == null) {
        break missingId;
      }

      id = R.id.icnGoing;
      ImageView icnGoing = ViewBindings.findChildViewById(rootView, id);
      if (icnGoing == null) {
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

      id = R.id.imgLiveStreamImage;
      ImageView imgLiveStreamImage = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveStreamImage == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      // The result must be a CircleImageView; a plain ImageView under imgProfilePicture fails the
      // cast here even though the id is present.
      CircleImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.lytCantGo;
      LinearLayout lytCantGo = ViewBindings.findChildViewById(rootView, id);
      if (lytCantGo == null) {
        break missingId;
      }

      id = R.id.lytDate;
      LinearLayout lytDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDate == null) {
        break missingId;
      }

      id = R.id.lytGoing;
      LinearLayout lytGoing = ViewBindings.findChildViewById(rootView, id);
      if (lytGoing == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytInvite;
      LinearLayout lytInvite = ViewBindings.findChildViewById(rootView, id);
      if (lytInvite == null) {
        break missingId;
      }

      id = R.id.lytMaybe;
      LinearLayout lytMaybe = ViewBindings.findChildViewById(rootView, id);
      if (lytMaybe == null) {
        break missingId;
      }

      id = R.id.lytMedia;
      CardView lytMedia = ViewBindings.findChildViewById(rootView, id);
      if (lytMedia == null) {
        break missingId;
      }

      id = R.id.lytParticipant;
      LinearLayout lytParticipant = ViewBindings.findChildViewById(rootView, id);
      if (lytParticipant == null) {
        break missingId;
      }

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

      id = R.id.txtLive;
      TextView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      id = R.id.txtLiveStreamCreatedDate;
      TextView txtLiveStreamCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStreamCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtLiveStreamFullName;
      TextView txtLiveStreamFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStreamFullName == null) {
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

      id = R.id.txtRightDay;
      TextView txtRightDay = ViewBindings.findChildViewById(rootView, id);
      if (txtRightDay == null) {
        break missingId;
      }

      id = R.id.txtRightMonthly;
      TextView txtRightMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtRightMonthly == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      // Nothing is constructed until all twenty-eight views are in hand.
      return new RowFeedLiveStreamBinding((LinearLayout) rootView, icnBullet, icnCantGo, icnGoing,
          icnLiveStreamBullet, icnMaybe, imgLiveStreamImage, imgProfilePicture, lytCantGo, lytDate,
          lytGoing, lytInfo, lytInvite, lytMaybe, lytMedia, lytParticipant, txtCantGo, txtDescription,
          txtGoing, txtLive, txtLiveStreamCreatedDate, txtLiveStreamFullName, txtLiveStreamHours,
          txtLiveStreamStartDate, txtLiveStreamTitle, txtMaybe, txtRightDay, txtRightMonthly,
          viewBottom);
    }
    // Reached only through a break, so id names the first missing view. getResourceName gives the
    // package:type/entry form; for example, a missing txtLive yields a name ending in id/txtLive,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
