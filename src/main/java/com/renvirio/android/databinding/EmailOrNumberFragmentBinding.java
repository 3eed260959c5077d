/*
 * Binds layout R.layout.email_or_number_fragment to typed fields. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up seventeen children by
 * id in a fixed order and stops at the first one it cannot find. Otherwise it hands them, with the
 * root, to the private constructor, which assigns each once to a public final field. The root
 * itself must be a RelativeLayout and is exposed through getRoot.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvirio.android.R;

public final class EmailOrNumberFragmentBinding implements ViewBinding {
    /**
     * The only private field, and the only one not looked up by id: it is the view given to bind,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnContinueWithMicrosoft;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final ImageView emailOrNumberBackground;

    /**
     * Typed as the Material Components FloatingActionButton, so the layout element with id
     * fabSupport must be that class or a subclass. Otherwise its assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final FloatingActionButton fabSupport;

    @NonNull
    public final LinearLayout lytCall;

    @NonNull
    public final LinearLayout lytEmail;

    /**
     * Although the root is a RelativeLayout, this ConstraintLayout is found by id beneath the root
     * rather than being the root, so it and getRoot refer to separate fields.
     */
    @NonNull
    public final ConstraintLayout lytMain;

    @NonNull
    public final LinearLayout lytSupportOptions;

    @NonNull
    public final LinearLayout lytWhatsapp;

    /**
     * A plain View with no subclass requirement, so any view type carrying this id satisfies bind.
     */
    @NonNull
    public final View registerMask;

    @NonNull
    public final RelativeLayout rltMicrosoft;

    @NonNull
    public final EditText txtEmailOrNumber;

    @NonNull
    public final TextView txtEmailOrNumberDescription;

    @NonNull
    public final TextView txtRegisterError;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final ImageView welbeesLogo;

    /**
     * Only bind calls this constructor, after checking every child for null. Several parameters
     * share a type: three ImageViews, four LinearLayouts and three TextViews. Reordering arguments
     * in bind would still compile but would assign views to the wrong fields.
     */
    private EmailOrNumberFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull Button btnContinueWithMicrosoft, @NonNull Button btnRegister,
            @NonNull ImageView emailOrNumberBackground, @NonNull FloatingActionButton fabSupport,
            @NonNull LinearLayout lytCall, @NonNull LinearLayout lytEmail, @NonNull ConstraintLayout lytMain,
            @NonNull LinearLayout lytSupportOptions, @NonNull LinearLayout lytWhatsapp, @NonNull View registerMask,
            @NonNull RelativeLayout rltMicrosoft, @NonNull EditText txtEmailOrNumber,
            @NonNull TextView txtEmailOrNumberDescription, @NonNull TextView txtRegisterError,
            @NonNull TextView txtSubTitle, @NonNull ImageView welbeesLogo) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContinueWithMicrosoft = btnContinueWithMicrosoft;
        this.btnRegister = btnRegister;
        this.emailOrNumberBackground = emailOrNumberBackground;
        this.fabSupport = fabSupport;
        this.lytCall = lytCall;
        this.lytEmail = lytEmail;
        this.lytMain = lytMain;
        this.lytSupportOptions = lytSupportOptions;
        this.lytWhatsapp = lytWhatsapp;
        this.registerMask = registerMask;
        this.rltMicrosoft = rltMicrosoft;
        this.txtEmailOrNumber = txtEmailOrNumber;
        this.txtEmailOrNumberDescription = txtEmailOrNumberDescription;
        this.txtRegisterError = txtRegisterError;
        this.txtSubTitle = txtSubTitle;
        this.welbeesLogo = welbeesLogo;
    }

    /**
     * Returns the root as a RelativeLayout, so callers skip a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater drops the layout parameters written on the root element.
     */
    @NonNull
    public static EmailOrNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only to obtain layout parameters for the root; addView does
     * the attaching. When attachToParent is true, parent must therefore be non-null.
     */
    @NonNull
    public static EmailOrNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.email_or_number_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id first, so when one returns null the break leaves id naming that view.
     * For example, if only txtSubTitle is missing, every earlier lookup succeeds and the message
     * ends with id/txtSubTitle, while the last lookup never runs.
     */
    @NonNull
    public static EmailOrNumberFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives all seventeen lookups a single failure exit to the throw below.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnContinueWithMicrosoft;
            Button btnContinueWithMicrosoft = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueWithMicrosoft == null) {
                break missingId;
            }

            id = R.id.btnRegister;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.emailOrNumberBackground;
            ImageView emailOrNumberBackground = ViewBindings.findChildViewById(rootView, id);
            if (emailOrNumberBackground == null) {
                break missingId;
            }

            id = R.id.fabSupport;
            FloatingActionButton fabSupport = ViewBindings.findChildViewById(rootView, id);
            if (fabSupport == null) {
                break missingId;
            }

            id = R.id.lytCall;
            LinearLayout lytCall = ViewBindings.findChildViewById(rootView, id);
            if (lytCall == null) {
                break missingId;
            }

            id = R.id.lytEmail;
            LinearLayout lytEmail = ViewBindings.findChildViewById(rootView, id);
            if (lytEmail == null) {
                break missingId;
            }

            id = R.id.lytMain;
            ConstraintLayout lytMain = ViewBindings.findChildViewById(rootView, id);
            if (lytMain == null) {
                break missingId;
            }

            id = R.id.lytSupportOptions;
            LinearLayout lytSupportOptions = ViewBindings.findChildViewById(rootView, id);
            if (lytSupportOptions == null) {
                break missingId;
            }

            id = R.id.lytWhatsapp;
            LinearLayout lytWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (lytWhatsapp == null) {
                break missingId;
            }

            id = R.id.registerMask;
            View registerMask = ViewBindings.findChildViewById(rootView, id);
            if (registerMask == null) {
                break missingId;
            }

            id = R.id.rltMicrosoft;
            RelativeLayout rltMicrosoft = ViewBindings.findChildViewById(rootView, id);
            if (rltMicrosoft == null) {
                break missingId;
            }

            id = R.id.txtEmailOrNumber;
            EditText txtEmailOrNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailOrNumber == null) {
                break missingId;
            }

            id = R.id.txtEmailOrNumberDescription;
            TextView txtEmailOrNumberDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailOrNumberDescription == null) {
                break missingId;
            }

            id = R.id.txtRegisterError;
            TextView txtRegisterError = ViewBindings.findChildViewById(rootView, id);
            if (txtRegisterError == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.welbeesLogo;
            ImageView welbeesLogo = ViewBindings.findChildViewById(rootView, id);
            if (welbeesLogo == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups found a view. The cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new EmailOrNumberFragmentBinding((RelativeLayout) rootView, btnBack, btnContinueWithMicrosoft,
                    btnRegister, emailOrNumberBackground, fabSupport, lytCall, lytEmail, lytMain, lytSupportOptions,
                    lytWhatsapp, registerMask, rltMicrosoft, txtEmailOrNumber, txtEmailOrNumberDescription,
                    txtRegisterError, txtSubTitle, welbeesLogo);
        }
        // getResourceName yields package:type/entry text, so the message carries a readable id
        // name instead of the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
