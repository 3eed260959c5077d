package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Binding da tela de categorias.
 */
public final class CategoriesFragmentBinding implements ViewBinding {

    /**
     * View raiz da tela.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Botão para continuar.
     */
    @NonNull
    public final Button btnResume;

    /**
     * Recycler de categorias.
     */
    @NonNull
    public final RecyclerView categoriesRecycler;

    /**
     * Construtor da classe.
     *
     * @param rootView        view raiz da tela.
     * @param btnResume       botão para continuar.
     * @param categoryRecycler recycler de categorias.
     */
    private CategoriesFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnResume,
            @NonNull RecyclerView categoryRecycler) {
        // Reached only from bind, which has already found both views, so the fields always match
        // their @NonNull annotations.
        this.rootView = rootView;
        this.btnResume = btnResume;
        this.categoriesRecycler = categoryRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Cria a binding a partir do layout inflater.
     *
     * @param inflater objeto de inflater do layout.
     * @return binding.
     */
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Cria a binding a partir do layout inflater.
     *
     * @param inflater       objeto de inflater do layout.
     * @param parent         view parent.
     * @param attachToParent flag que indica se este layout deve ser anexado a view parent.
     * @return binding.
     */
    @NonNull
    public static CategoriesFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so bind receives the layout root rather than
        // the parent. Attaching, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.categories_fragment, parent, false);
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
    public static CategoriesFragmentBinding bind(@NonNull View rootView) {
        // btnResume is checked before categoriesRecycler, so when both are missing the exception
        // names btnResume. The explicit cast throws ClassCastException if the ID belongs to
        // another view type.
        Button btnResume = (Button) ViewBindings.findChildViewById(rootView, R.id.btnResume);
        if (btnResume != null) {
            RecyclerView categoriesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.categoriesRecycler);
            if (categoriesRecycler != null) {
                // The root cast throws ClassCastException unless the layout's root is a
                // LinearLayout.
                return new CategoriesFragmentBinding((LinearLayout) rootView, btnResume, categoriesRecycler);
            } else {
                // The message carries the full resource name, so the layout lacking the ID can be
                // told from the crash alone.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.categoriesRecycler)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnResume)));
        }
    }
}
