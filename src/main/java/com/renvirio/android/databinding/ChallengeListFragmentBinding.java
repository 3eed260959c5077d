package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvirio.android.R;

/** Binding da tela de lista de desafios. */
public final class ChallengeListFragmentBinding implements ViewBinding {

    /**  View raiz da tela. */
    private final ConstraintLayout rootView;

    /** Ícone de pesquisar. */
    public final ImageView icnSearch;

    /** Layout da pesquisa. */
    public final RelativeLayout rltSearch;

    /** Input de pesquisar. */
    public final EditText search;

    /** Tabs da tela. */
    public final TabLayout tabLayout;

    /** ViewPager da tela. */
    public final ViewPager2 viewPager;

/**
     * Construtor da classe.
     *
     * @param rootView view raiz da tela.
     * @param icnSearch ícone de pesquisar.
     * @param rltSearch layout da pesquisa.
     * @param search input de pesquisar.
     * @param tabLayout tabs da tela.
     * @param viewPager viewPager da tela.
     */
    private ChallengeListFragmentBinding(
            ConstraintLayout rootView,
            ImageView icnSearch,
            RelativeLayout rltSearch,
            EditText search,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        // Only bind calls this constructor, after all five views are found, so no field is null.
        this.rootView = rootView;
        this.icnSearch = icnSearch;
        this.rltSearch = rltSearch;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

/**
     * Cria a binding a partir do layout inflater.
     *
     * @param inflater objeto de inflater do layout.
     * @return binding.
     */
    @NonNull
    public static ChallengeListFragmentBinding inflate(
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
    public static ChallengeListFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so bind receives the layout root. A parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.challenge_list_fragment, parent, false);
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
    public static ChallengeListFragmentBinding bind(@NonNull View rootView) {
        // The checks run in field order, and the first missing ID is the one reported. Only
        // descendants of rootView are searched.
        ImageView icnSearch = ViewBindings.findChildViewById(rootView, R.id.icnSearch);
        if (icnSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.icnSearch)));
        }

        RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, R.id.rltSearch);
        if (rltSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.rltSearch)));
        }

        // The search field must be an EditText or a subclass of it, or the assignment throws
        // ClassCastException.
        EditText search = ViewBindings.findChildViewById(rootView, R.id.search);
        if (search == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.search)));
        }

        // Must be the Material TabLayout class or a subclass of it. A different tab widget with
        // this ID fails the cast.
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.tabLayout)));
        }

        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.viewPager)));
        }

        // Throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new ChallengeListFragmentBinding(
                (ConstraintLayout) rootView,
                icnSearch,
                rltSearch,
                search,
                tabLayout,
                viewPager);
    }
}
