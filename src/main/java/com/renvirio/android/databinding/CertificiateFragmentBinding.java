package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Binding da tela de certificado.
 */
public final class CertificiateFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView certificiate;

    /**
     * Construtor da classe.
     *
     * @param rootView        view raiz do fragment.
     * @param certificiate webview do certificado.
     */
    private CertificiateFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull WebView certificiate) {
        // Only bind calls this constructor, after checking the web view, so neither field is ever
        // null.
        this.rootView = rootView;
        this.certificiate = certificiate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Cria a binding a partir do layout inflater.
     *
     * @param inflater objeto de inflater do layout.
     * @return binding.
     */
    @NonNull
    public static CertificiateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CertificiateFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so bind receives the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.certificiate_fragment, parent, false);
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
    public static CertificiateFragmentBinding bind(@NonNull View rootView) {
        // The search covers only descendants of rootView, so the web view cannot be the root
        // itself. Another view class under this ID throws ClassCastException.
        WebView certificiate = ViewBindings.findChildViewById(rootView, R.id.certificiate);
        if (certificiate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.certificiate)));
        }

        // Throws ClassCastException unless the layout's root is a FrameLayout.
        return new CertificiateFragmentBinding((FrameLayout) rootView, certificiate);
    }
}
