package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/** Binding da tela de trocar senha. */
public final class ChangePasswordFragmentBinding implements ViewBinding {

    /** View raiz da tela. */
    private final RelativeLayout rootView;

    /** Botão para trocar senha. */
    public final Button btnChangePassword;

    /** Ícone de "olho" do input de nova senha. */
    public final ImageView icnPasswordNewPassword;

    /** Ícone de "olho" do input de confirmação de nova senha. */
    public final ImageView icnPasswordNewPasswordAgain;

    /** Ícone de "olho" do input de senha antiga. */
    public final ImageView icnPasswordOld;

    /** Input de nova senha. */
    public final EditText passwordNewPassword;

    /** Input de confirmação de nova senha. */
    public final EditText passwordNewPasswordAgain;

    /** Input de senha antiga. */
    public final EditText passwordOldPassword;

    /** Layout do input de nova senha. */
    public final RelativeLayout rltNewPassword;

    /** Layout do input de confirmação de nova senha. */
    public final RelativeLayout rltNewPasswordAgain;

    /** Layout do input de senha antiga. */
    public final RelativeLayout rltOldPassword;

/**
     * Construtor da classe.
     *
     * @param rootView view raiz da tela.
     * @param btnChangePassword botão para trocar senha.
     * @param icnPasswordNewPassword ícone de "olho" do input de nova senha.
     * @param icnPasswordNewPasswordAgain ícone de "olho" do input de confirmação de nova senha.
     * @param icnPasswordOld ícone de "olho" do input de senha antiga.
     * @param passwordNewPassword input de nova senha.
     * @param passwordNewPasswordAgain input de confirmação de nova senha.
     * @param passwordOldPassword input de senha antiga.
     * @param rltNewPassword layout do input de nova senha.
     * @param rltNewPasswordAgain layout do input de confirmação de nova senha.
     * @param rltOldPassword layout do input de senha antiga.
     */
    private ChangePasswordFragmentBinding(
            RelativeLayout rootView,
            Button btnChangePassword,
            ImageView icnPasswordNewPassword,
            ImageView icnPasswordNewPasswordAgain,
            ImageView icnPasswordOld,
            EditText passwordNewPassword,
            EditText passwordNewPasswordAgain,
            EditText passwordOldPassword,
            RelativeLayout rltNewPassword,
            RelativeLayout rltNewPasswordAgain,
            RelativeLayout rltOldPassword) {
        // Only bind calls this constructor, after all ten child views are found, so every field is
        // non-null.
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.icnPasswordNewPassword = icnPasswordNewPassword;
        this.icnPasswordNewPasswordAgain = icnPasswordNewPasswordAgain;
        this.icnPasswordOld = icnPasswordOld;
        this.passwordNewPassword = passwordNewPassword;
        this.passwordNewPasswordAgain = passwordNewPasswordAgain;
        this.passwordOldPassword = passwordOldPassword;
        this.rltNewPassword = rltNewPassword;
        this.rltNewPasswordAgain = rltNewPasswordAgain;
        this.rltOldPassword = rltOldPassword;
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
    public static ChangePasswordFragmentBinding inflate(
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
    public static ChangePasswordFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching, so bind receives the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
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
    public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
        // The views are checked in field order, and the first missing ID ends the method and is
        // named in the exception. All ten must exist for bind to return.
        Button btnChangePassword = ViewBindings.findChildViewById(rootView, R.id.btnChangePassword);
        if (btnChangePassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.btnChangePassword)));
        }

        // Each eye icon has its own ID and must be an ImageView or a subclass of it, or the
        // assignment throws ClassCastException.
        ImageView icnPasswordNewPassword = ViewBindings.findChildViewById(rootView, R.id.icnPasswordNewPassword);
        if (icnPasswordNewPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.icnPasswordNewPassword)));
        }

        ImageView icnPasswordNewPasswordAgain = ViewBindings.findChildViewById(rootView, R.id.icnPasswordNewPasswordAgain);
        if (icnPasswordNewPasswordAgain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.icnPasswordNewPasswordAgain)));
        }

        ImageView icnPasswordOld = ViewBindings.findChildViewById(rootView, R.id.icnPasswordOld);
        if (icnPasswordOld == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.icnPasswordOld)));
        }

        // The three password inputs are separate views with separate IDs. Each must be an EditText
        // or a subclass of it.
        EditText passwordNewPassword = ViewBindings.findChildViewById(rootView, R.id.passwordNewPassword);
        if (passwordNewPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.passwordNewPassword)));
        }

        EditText passwordNewPasswordAgain = ViewBindings.findChildViewById(rootView, R.id.passwordNewPasswordAgain);
        if (passwordNewPasswordAgain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.passwordNewPasswordAgain)));
        }

        EditText passwordOldPassword = ViewBindings.findChildViewById(rootView, R.id.passwordOldPassword);
        if (passwordOldPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.passwordOldPassword)));
        }

        // The input containers are searched below rootView, so none of them can be the root, even
        // though they share its type.
        RelativeLayout rltNewPassword = ViewBindings.findChildViewById(rootView, R.id.rltNewPassword);
        if (rltNewPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.rltNewPassword)));
        }

        RelativeLayout rltNewPasswordAgain = ViewBindings.findChildViewById(rootView, R.id.rltNewPasswordAgain);
        if (rltNewPasswordAgain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.rltNewPasswordAgain)));
        }

        RelativeLayout rltOldPassword = ViewBindings.findChildViewById(rootView, R.id.rltOldPassword);
        if (rltOldPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.rltOldPassword)));
        }

        // Throws ClassCastException unless the layout's root is a RelativeLayout.
        return new ChangePasswordFragmentBinding(
                (RelativeLayout) rootView,
                btnChangePassword,
                icnPasswordNewPassword,
                icnPasswordNewPasswordAgain,
                icnPasswordOld,
                passwordNewPassword,
                passwordNewPasswordAgain,
                passwordOldPassword,
                rltNewPassword,
                rltNewPasswordAgain,
                rltOldPassword);
    }
}
