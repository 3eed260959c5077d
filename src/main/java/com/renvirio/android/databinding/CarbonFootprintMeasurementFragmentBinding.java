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

/** Binding da tela de medição de carbon footprint. */
public final class CarbonFootprintMeasurementFragmentBinding implements ViewBinding {

    /** View raiz da tela. */
    private final ScrollView rootView;

    /** Botão para participar. */
    public final Button btnJoin;

/**
     * Construtor da classe.
     *
     * @param rootView view raiz da tela.
     * @param btnJoin botão para participar.
     */
    private CarbonFootprintMeasurementFragmentBinding(
            ScrollView rootView,
            Button btnJoin) {
        // Only bind calls this constructor, after it has found btnJoin, so both fields are
        // non-null whenever an instance exists.
        this.rootView = rootView;
        this.btnJoin = btnJoin;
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
    public static CarbonFootprintMeasurementFragmentBinding inflate(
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
    public static CarbonFootprintMeasurementFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout's
        // own root and not the parent. A parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.carbon_footprint_measurement_fragment, parent, false);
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
    public static CarbonFootprintMeasurementFragmentBinding bind(@NonNull View rootView) {
        // findChildViewById looks only below rootView, never at rootView itself, so btnJoin must
        // be a descendant. A view with this ID of another class fails the implicit cast with
        // ClassCastException.
        Button btnJoin = ViewBindings.findChildViewById(rootView, R.id.btnJoin);
        if (btnJoin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.btnJoin)));
        }

        // Throws ClassCastException unless the layout's root is a ScrollView.
        return new CarbonFootprintMeasurementFragmentBinding((ScrollView) rootView, btnJoin);
    }
}
