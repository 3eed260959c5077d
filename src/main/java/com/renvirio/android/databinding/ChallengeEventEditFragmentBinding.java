package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/** Binding da tela de editar evento dentro de desafio. */
public final class ChallengeEventEditFragmentBinding implements ViewBinding {

    /** View raiz da tela. */
    private final ScrollView rootView;

    /** Botão para salvar alterações no evento. */
    public final Button btnSave;

    /** Data de término do evento. */
    public final TextView challengeEndDate;

    /** Data de início do evento. */
    public final TextView challengeStartDate;

    /** Input da descrição do evento. */
    public final EditText edtChallengeDesc;

    /** Input do nome do evento. */
    public final EditText edtChallengeName;

    /** Imagem do evento. */
    public final ImageView imgSelectedPicture;

    /** Container da foto do evento. */
    public final LinearLayout lytImage;

    /** Container do botão de pegar a imagem do evento. */
    public final LinearLayout lytUploadPhoto;

    /** Scroll view da tela. */
    public final ScrollView stepScrollView;

    /** Botão para trocar de foto do evento. */
    public final TextView txtPhotoReUpload;

/**
     * Construtor da classe.
     *
     * @param rootView view raiz da tela.
     * @param btnSave botão para salvar alterações no evento.
     * @param challengeEndDate data de término do evento.
     * @param challengeStartDate data de início do evento.
     * @param edtChallengeDesc input da descrição do evento.
     * @param edtChallengeName input do nome do evento.
     * @param imgSelectedPicture imagem do evento.
     * @param lytImage container da foto do evento.
     * @param lytUploadPhoto container do botão de pegar a imagem do evento.
     * @param stepScrollView scroll view da tela.
     * @param txtPhotoReUpload botão para trocar de foto do evento.
     */
    private ChallengeEventEditFragmentBinding(
            ScrollView rootView,
            Button btnSave,
            TextView challengeEndDate,
            TextView challengeStartDate,
            EditText edtChallengeDesc,
            EditText edtChallengeName,
            ImageView imgSelectedPicture,
            LinearLayout lytImage,
            LinearLayout lytUploadPhoto,
            ScrollView stepScrollView,
            TextView txtPhotoReUpload) {
        // Only bind calls this constructor, so every field is non-null. rootView and
        // stepScrollView always hold the same object.
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.challengeEndDate = challengeEndDate;
        this.challengeStartDate = challengeStartDate;
        this.edtChallengeDesc = edtChallengeDesc;
        this.edtChallengeName = edtChallengeName;
        this.imgSelectedPicture = imgSelectedPicture;
        this.lytImage = lytImage;
        this.lytUploadPhoto = lytUploadPhoto;
        this.stepScrollView = stepScrollView;
        this.txtPhotoReUpload = txtPhotoReUpload;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

/**
     * Cria a binding a partir do layout inflater.
     *
     * @param inflater objeto de inflater do layout.
     * @return binding.
     */
    @NonNull
    public static ChallengeEventEditFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

/**
     * Cria a binding a partir do layout inflater.
     *
     * @param inflater objeto de inflater do layout.
     * @param parent view parent.
     * @param attachToParent flag que indica se este layout deve ser anexado a view parent.
     * @return binding.
     */
    @NonNull
    public static ChallengeEventEditFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so bind receives the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.challenge_event_edit_fragment, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

/**
     * Cria a binding a partir da view raiz.
     *
     * @param rootView view raiz.
     * @return binding.
     */
    @NonNull
    public static ChallengeEventEditFragmentBinding bind(@NonNull View rootView) {
        // Views are checked in field order. The first missing ID ends the method and is the one
        // named in the exception, and later IDs are not checked.
        Button btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.btnSave)));
        }

        // Any TextView subclass with this ID passes the cast. A view of an unrelated class throws
        // ClassCastException.
        TextView challengeEndDate = ViewBindings.findChildViewById(rootView, R.id.challengeEndDate);
        if (challengeEndDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.challengeEndDate)));
        }

        TextView challengeStartDate = ViewBindings.findChildViewById(rootView, R.id.challengeStartDate);
        if (challengeStartDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.challengeStartDate)));
        }

        // Both text inputs must be EditText or a subclass of it.
        EditText edtChallengeDesc = ViewBindings.findChildViewById(rootView, R.id.edtChallengeDesc);
        if (edtChallengeDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.edtChallengeDesc)));
        }

        EditText edtChallengeName = ViewBindings.findChildViewById(rootView, R.id.edtChallengeName);
        if (edtChallengeName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.edtChallengeName)));
        }

        ImageView imgSelectedPicture = ViewBindings.findChildViewById(rootView, R.id.imgSelectedPicture);
        if (imgSelectedPicture == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.imgSelectedPicture)));
        }

        // Both photo containers must be present in the layout for bind to succeed.
        LinearLayout lytImage = ViewBindings.findChildViewById(rootView, R.id.lytImage);
        if (lytImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.lytImage)));
        }

        LinearLayout lytUploadPhoto = ViewBindings.findChildViewById(rootView, R.id.lytUploadPhoto);
        if (lytUploadPhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.lytUploadPhoto)));
        }

        // Taken from the root instead of looked up, because findChildViewById never matches
        // rootView itself, so a search for the root's ID would return null. The cast throws
        // ClassCastException unless the root is a ScrollView.
        ScrollView stepScrollView = (ScrollView) rootView;

        TextView txtPhotoReUpload = ViewBindings.findChildViewById(rootView, R.id.txtPhotoReUpload);
        if (txtPhotoReUpload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.txtPhotoReUpload)));
        }

        // The same view is passed as both rootView and stepScrollView, so getRoot() and
        // stepScrollView refer to one object.
        return new ChallengeEventEditFragmentBinding(
                (ScrollView) rootView,
                btnSave,
                challengeEndDate,
                challengeStartDate,
                edtChallengeDesc,
                edtChallengeName,
                imgSelectedPicture,
                lytImage,
                lytUploadPhoto,
                stepScrollView,
                txtPhotoReUpload);
    }
}
