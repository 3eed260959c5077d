package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/** Binding da tela de lista de desafios filtrada. */
public final class ChallengeListViewPagerFilterFragmentBinding implements ViewBinding {

    /** View raiz da tela. */
    private final NestedScrollView rootView;

    /** Lista de desafios. */
    public final RecyclerView challengeListRecycler;

    /** Imagem de lista vazia. */
    public final ImageView imgEmpty;

    /** Container da tela de lista vazia. */
    public final RelativeLayout lytEmpty;

    /** Nested scroll view da tela. */
    public final NestedScrollView nstdScrollView;

    /** Lista de pesquisa de desafios. */
    public final RecyclerView searchListRecycler;

/**
     * Construtor da classe.
     *
     * @param rootView view raiz da tela.
     * @param challengeListRecycler lista de desafios.
     * @param imgEmpty imagem de lista vazia.
     * @param lytEmpty Container da tela de lista vazia.
     * @param nstdScrollView nested scroll view da tela.
     * @param searchListRecycler lista de pesquisa de desafios.
     */
    private ChallengeListViewPagerFilterFragmentBinding(
            NestedScrollView rootView,
            RecyclerView challengeListRecycler,
            ImageView imgEmpty,
            RelativeLayout lytEmpty,
            NestedScrollView nstdScrollView,
            RecyclerView searchListRecycler) {
        // Only bind calls this constructor. rootView and nstdScrollView always hold the same
        // object, and every field is non-null.
        this.rootView = rootView;
        this.challengeListRecycler = challengeListRecycler;
        this.imgEmpty = imgEmpty;
        this.lytEmpty = lytEmpty;
        this.nstdScrollView = nstdScrollView;
        this.searchListRecycler = searchListRecycler;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

/**
     * Cria a binding a partir do layout inflater.
     *
     * @param inflater objeto de inflater do layout.
     * @return binding.
     */
    @NonNull
    public static ChallengeListViewPagerFilterFragmentBinding inflate(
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
    public static ChallengeListViewPagerFilterFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so bind receives the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.challenge_list_view_pager_filter_fragment, parent, false);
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
    public static ChallengeListViewPagerFilterFragmentBinding bind(@NonNull View rootView) {
        // Both recyclers are required, and each is looked up by its own ID. The first missing ID
        // in field order is the one named in the exception.
        RecyclerView challengeListRecycler = ViewBindings.findChildViewById(rootView, R.id.challengeListRecycler);
        if (challengeListRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.challengeListRecycler)));
        }

        // Only descendants of rootView are searched. A view of another class under this ID throws
        // ClassCastException.
        ImageView imgEmpty = ViewBindings.findChildViewById(rootView, R.id.imgEmpty);
        if (imgEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.imgEmpty)));
        }

        RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, R.id.lytEmpty);
        if (lytEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.lytEmpty)));
        }

        // Taken from the root, not looked up, since findChildViewById never returns rootView
        // itself. Throws ClassCastException unless the root is a NestedScrollView.
        NestedScrollView nstdScrollView = (NestedScrollView) rootView;

        RecyclerView searchListRecycler = ViewBindings.findChildViewById(rootView, R.id.searchListRecycler);
        if (searchListRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.searchListRecycler)));
        }

        // The root is passed twice, as rootView and as nstdScrollView, so getRoot() and
        // nstdScrollView are one object.
        return new ChallengeListViewPagerFilterFragmentBinding(
                (NestedScrollView) rootView,
                challengeListRecycler,
                imgEmpty,
                lytEmpty,
                nstdScrollView,
                searchListRecycler);
    }
}
