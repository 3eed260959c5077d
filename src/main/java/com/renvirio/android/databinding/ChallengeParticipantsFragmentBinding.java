package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/** Binding da tela de participantes do desafio. */
public final class ChallengeParticipantsFragmentBinding implements ViewBinding {

    /** View raiz da tela. */
    private final RelativeLayout rootView;

    /** Imagem de lista vazia. */
    public final ImageView imgEmpty;

    /** Container da tela de lista vazia. */
    public final RelativeLayout lytEmpty;

    /** Lista de participantes. */
    public final RecyclerView participantsRecycler;

/**
     * Construtor da classe.
     *
     * @param rootView view raiz da tela.
     * @param imgEmpty imagem de lista vazia.
     * @param lytEmpty container da tela de lista vazia.
     * @param participantsRecycler lista de participantes.
     */
    private ChallengeParticipantsFragmentBinding(
            RelativeLayout rootView,
            ImageView imgEmpty,
            RelativeLayout lytEmpty,
            RecyclerView participantsRecycler) {
        // Only bind calls this constructor, after all three children are found, so no field is
        // null.
        this.rootView = rootView;
        this.imgEmpty = imgEmpty;
        this.lytEmpty = lytEmpty;
        this.participantsRecycler = participantsRecycler;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

/**
     * Cria a binding a partir do layout inflater.
     *
     * @param inflater objeto de inflater do layout.
     * @return binding.
     */
    @NonNull
    public static ChallengeParticipantsFragmentBinding inflate(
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
    public static ChallengeParticipantsFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so the returned view is the layout root. A
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.challenge_participants_fragment, parent, false);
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
    public static ChallengeParticipantsFragmentBinding bind(@NonNull View rootView) {
        // Checked first, so when several IDs are missing, imgEmpty is the one reported.
        ImageView imgEmpty = ViewBindings.findChildViewById(rootView, R.id.imgEmpty);
        if (imgEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.imgEmpty)));
        }

        // Searched only below rootView, so lytEmpty is always a different view from the root, even
        // though both are RelativeLayout.
        RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, R.id.lytEmpty);
        if (lytEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.lytEmpty)));
        }

        RecyclerView participantsRecycler = ViewBindings.findChildViewById(rootView, R.id.participantsRecycler);
        if (participantsRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.participantsRecycler)));
        }

        // Throws ClassCastException unless the layout's root is a RelativeLayout.
        return new ChallengeParticipantsFragmentBinding(
                (RelativeLayout) rootView,
                imgEmpty,
                lytEmpty,
                participantsRecycler);
    }
}
