/*
 * Gives typed access to the views of the lobby_fragment layout. Both inflate overloads inflate the
 * layout and pass its root to bind, and callers with an already inflated tree can call bind
 * directly. bind looks up ten views in a fixed order and calls the private constructor only after
 * all of them are found, so every public field is non-null. If any lookup fails, bind throws a
 * NullPointerException that names the first missing id instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvirio.android.R;
import com.renvirio.android.views.videoCall.ui.room.ParticipantPrimaryView;

public final class LobbyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ParticipantPrimaryView lobby;

  @NonNull
  public final ImageView localAudioImageButton;

  @NonNull
  public final ImageView localVideoImageButton;

  @NonNull
  public final LinearLayout lytActionButtons;

  @NonNull
  public final MaterialCardView lytLobby;

  @NonNull
  public final ImageView switchCameraAction;

  @NonNull
  public final TextView txtLobbyInfo;

  @NonNull
  public final TextView txtLobbyTitle;

  @NonNull
  public final TextView videoCallJoin;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null promise on
   * every field.
   */
  private LobbyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ParticipantPrimaryView lobby, @NonNull ImageView localAudioImageButton,
      @NonNull ImageView localVideoImageButton, @NonNull LinearLayout lytActionButtons,
      @NonNull MaterialCardView lytLobby, @NonNull ImageView switchCameraAction,
      @NonNull TextView txtLobbyInfo, @NonNull TextView txtLobbyTitle,
      @NonNull TextView videoCallJoin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lobby = lobby;
    this.localAudioImageButton = localAudioImageButton;
    this.localVideoImageButton = localVideoImageButton;
    this.lytActionButtons = lytActionButtons;
    this.lytLobby = lytLobby;
    this.switchCameraAction = switchCameraAction;
    this.txtLobbyInfo = txtLobbyInfo;
    this.txtLobbyTitle = txtLobbyTitle;
    this.videoCallJoin = videoCallJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching is left to
    // the next step so that the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.lobby_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and reaches the throw with
    // id still set; for example, if btnBack is found but lobby is not, id holds R.id.lobby and
    // only lobby is reported, even if later views are also absent.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lobby;
      ParticipantPrimaryView lobby = ViewBindings.findChildViewById(rootView, id);
      if (lobby == null) {
        break missingId;
      }

      id = R.id.localAudioImageButton;
      ImageView localAudioImageButton = ViewBindings.findChildViewById(rootView, id);
      if (localAudioImageButton == null) {
        break missingId;
      }

      id = R.id.localVideoImageButton;
      ImageView localVideoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (localVideoImageButton == null) {
        break missingId;
      }

      id = R.id.lytActionButtons;
      LinearLayout lytActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (lytActionButtons == null) {
        break missingId;
      }

      id = R.id.lytLobby;
      MaterialCardView lytLobby = ViewBindings.findChildViewById(rootView, id);
      if (lytLobby == null) {
        break missingId;
      }

      id = R.id.switchCameraAction;
      ImageView switchCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraAction == null) {
        break missingId;
      }

      id = R.id.txtLobbyInfo;
      TextView txtLobbyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLobbyInfo == null) {
        break missingId;
      }

      id = R.id.txtLobbyTitle;
      TextView txtLobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLobbyTitle == null) {
        break missingId;
      }

      id = R.id.videoCallJoin;
      TextView videoCallJoin = ViewBindings.findChildViewById(rootView, id);
      if (videoCallJoin == null) {
        break missingId;
      }

      // The root of the layout must be a RelativeLayout, or this cast throws ClassCastException.
      return new LobbyFragmentBinding((RelativeLayout) rootView, btnBack, lobby,
          localAudioImageButton, localVideoImageButton, lytActionButtons, lytLobby,
          switchCameraAction, txtLobbyInfo, txtLobbyTitle, videoCallJoin);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
