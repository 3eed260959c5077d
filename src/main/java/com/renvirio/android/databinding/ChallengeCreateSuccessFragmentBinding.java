package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/** Binding da tela de desafio criado com sucesso. */
public final class ChallengeCreateSuccessFragmentBinding implements ViewBinding {

    /** View raiz da tela. */
    private final ScrollView rootView;

    /** Botão para ir ao desafio criado. */
    public final Button btnGoChallenge;

/**
     * Construtor da classe.
     *
     * @param rootView view raiz da tela.
     * @param btnGoChallenge botão para ir ao desafio criado.
     */
    private ChallengeCreateSuccessFragmentBinding(
            ScrollView rootView,
            Button btnGoChallenge) {
        // Only bind calls this constructor, after finding btnGoChallenge, so both fields are
        // non-null.
        this.rootView = rootView;
        this.btnGoChallenge = btnGoChallenge;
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
    public static ChallengeCreateSuccessFragmentBinding inflate(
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
    public static ChallengeCreateSuccessFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so the returned view is the layout root. The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.challenge_create_success_fragment, parent, false);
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
    public static ChallengeCreateSuccessFragmentBinding bind(@NonNull View rootView) {
        // Only descendants of rootView are searched. A non-Button view with this ID throws
        // ClassCastException on assignment.
        Button btnGoChallenge = ViewBindings.findChildViewById(rootView, R.id.btnGoChallenge);
        if (btnGoChallenge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.btnGoChallenge)));
        }

        // Throws ClassCastException unless the layout's root is a ScrollView.
        return new ChallengeCreateSuccessFragmentBinding((ScrollView) rootView, btnGoChallenge);
    }
}
