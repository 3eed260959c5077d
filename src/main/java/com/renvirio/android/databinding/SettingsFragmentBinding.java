/*
 * Wraps the settings layout, rooted at a NestedScrollView, and exposes nine ImageViews, nine
 * RelativeLayouts and four TextViews as public final fields. Control runs from either inflate
 * overload into bind, which resolves all twenty-two views by ID before calling the private
 * constructor, so a holder exists only when every view was found. Each binding holds references
 * into one inflated tree, and getRoot returns that tree's root.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Every field is marked NonNull, and the only path to the constructor is bind, which checks each
 * view first, so callers can use the fields without null checks.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView icnAbout;

  @NonNull
  public final ImageView icnCategory;

  @NonNull
  public final ImageView icnFaqs;

  @NonNull
  public final ImageView icnFeedback;

  @NonNull
  public final ImageView icnLanguage;

  @NonNull
  public final ImageView icnNotifications;

  @NonNull
  public final ImageView icnPassword;

  @NonNull
  public final ImageView icnPolicy;

  @NonNull
  public final ImageView icnTerms;

  /**
   * The lookup in bind is typed by the field it is assigned to, so a view with this ID that is not
   * a RelativeLayout fails with ClassCastException at that assignment.
   */
  @NonNull
  public final RelativeLayout lytAboutRenvirio;

  @NonNull
  public final RelativeLayout lytCategory;

  @NonNull
  public final RelativeLayout lytChangePassword;

  @NonNull
  public final RelativeLayout lytFaqs;

  @NonNull
  public final RelativeLayout lytFeedBack;

  @NonNull
  public final RelativeLayout lytNotifications;

  @NonNull
  public final RelativeLayout lytPrivacyPolicy;

  @NonNull
  public final RelativeLayout lytSelectLanguage;

  @NonNull
  public final RelativeLayout lytTermsOfService;

  /**
   * bind only locates these TextViews and sets no text, so any content comes from the layout or
   * from the caller.
   */
  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtLanguageName;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtSwitchAccount;

  /**
   * Only stores its twenty-three arguments; because it is private, every instance comes through
   * bind, which has already checked each view argument.
   */
  private SettingsFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView icnAbout,
      @NonNull ImageView icnCategory, @NonNull ImageView icnFaqs, @NonNull ImageView icnFeedback,
      @NonNull ImageView icnLanguage, @NonNull ImageView icnNotifications,
      @NonNull ImageView icnPassword, @NonNull ImageView icnPolicy, @NonNull ImageView icnTerms,
      @NonNull RelativeLayout lytAboutRenvirio, @NonNull RelativeLayout lytCategory,
      @NonNull RelativeLayout lytChangePassword, @NonNull RelativeLayout lytFaqs,
      @NonNull RelativeLayout lytFeedBack, @NonNull RelativeLayout lytNotifications,
      @NonNull RelativeLayout lytPrivacyPolicy, @NonNull RelativeLayout lytSelectLanguage,
      @NonNull RelativeLayout lytTermsOfService, @NonNull TextView txtAppVersion,
      @NonNull TextView txtLanguageName, @NonNull TextView txtLogout,
      @NonNull TextView txtSwitchAccount) {
    this.rootView = rootView;
    this.icnAbout = icnAbout;
    this.icnCategory = icnCategory;
    this.icnFaqs = icnFaqs;
    this.icnFeedback = icnFeedback;
    this.icnLanguage = icnLanguage;
    this.icnNotifications = icnNotifications;
    this.icnPassword = icnPassword;
    this.icnPolicy = icnPolicy;
    this.icnTerms = icnTerms;
    this.lytAboutRenvirio = lytAboutRenvirio;
    this.lytCategory = lytCategory;
    this.lytChangePassword = lytChangePassword;
    this.lytFaqs = lytFaqs;
    this.lytFeedBack = lytFeedBack;
    this.lytNotifications = lytNotifications;
    this.lytPrivacyPolicy = lytPrivacyPolicy;
    this.lytSelectLanguage = lytSelectLanguage;
    this.lytTermsOfService = lytTermsOfService;
    this.txtAppVersion = txtAppVersion;
    this.txtLanguageName = txtLanguageName;
    this.txtLogout = txtLogout;
    this.txtSwitchAccount = txtSwitchAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false even when the caller asked to attach, so the inflater returns the layout
    // root itself; passing parent still lets it build fitting layout params.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block carries the first failing ID out of the chain of lookups; a full
    // successful pass returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in field order: the icn views first, then lyt, then txt. If a layout lacked
      // both lytFaqs and txtLogout, the first twelve checks pass, lytFaqs is the thirteenth and
      // breaks with id set to R.id.lytFaqs, and txtLogout is never checked, so each call reports
      // at most one missing ID.
      ImageView icnAbout = ViewBindings.findChildViewById(rootView, R.id.icnAbout);
      if (icnAbout == null) {
        id = R.id.icnAbout;
        break missingId;
      }
      ImageView icnCategory = ViewBindings.findChildViewById(rootView, R.id.icnCategory);
      if (icnCategory == null) {
        id = R.id.icnCategory;
        break missingId;
      }
      ImageView icnFaqs = ViewBindings.findChildViewById(rootView, R.id.icnFaqs);
      if (icnFaqs == null) {
        id = R.id.icnFaqs;
        break missingId;
      }
      ImageView icnFeedback = ViewBindings.findChildViewById(rootView, R.id.icnFeedback);
      if (icnFeedback == null) {
        id = R.id.icnFeedback;
        break missingId;
      }
      ImageView icnLanguage = ViewBindings.findChildViewById(rootView, R.id.icnLanguage);
      if (icnLanguage == null) {
        id = R.id.icnLanguage;
        break missingId;
      }
      ImageView icnNotifications = ViewBindings.findChildViewById(rootView, R.id.icnNotifications);
      if (icnNotifications == null) {
        id = R.id.icnNotifications;
        break missingId;
      }
      ImageView icnPassword = ViewBindings.findChildViewById(rootView, R.id.icnPassword);
      if (icnPassword == null) {
        id = R.id.icnPassword;
        break missingId;
      }
      ImageView icnPolicy = ViewBindings.findChildViewById(rootView, R.id.icnPolicy);
      if (icnPolicy == null) {
        id = R.id.icnPolicy;
        break missingId;
      }
      ImageView icnTerms = ViewBindings.findChildViewById(rootView, R.id.icnTerms);
      if (icnTerms == null) {
        id = R.id.icnTerms;
        break missingId;
      }
      RelativeLayout lytAboutRenvirio = ViewBindings.findChildViewById(rootView, R.id.lytAboutRenvirio);
      if (lytAboutRenvirio == null) {
        id = R.id.lytAboutRenvirio;
        break missingId;
      }
      RelativeLayout lytCategory = ViewBindings.findChildViewById(rootView, R.id.lytCategory);
      if (lytCategory == null) {
        id = R.id.lytCategory;
        break missingId;
      }
      RelativeLayout lytChangePassword = ViewBindings.findChildViewById(rootView, R.id.lytChangePassword);
      if (lytChangePassword == null) {
        id = R.id.lytChangePassword;
        break missingId;
      }
      RelativeLayout lytFaqs = ViewBindings.findChildViewById(rootView, R.id.lytFaqs);
      if (lytFaqs == null) {
        id = R.id.lytFaqs;
        break missingId;
      }
      RelativeLayout lytFeedBack = ViewBindings.findChildViewById(rootView, R.id.lytFeedBack);
      if (lytFeedBack == null) {
        id = R.id.lytFeedBack;
        break missingId;
      }
      RelativeLayout lytNotifications = ViewBindings.findChildViewById(rootView, R.id.lytNotifications);
      if (lytNotifications == null) {
        id = R.id.lytNotifications;
        break missingId;
      }
      RelativeLayout lytPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.lytPrivacyPolicy);
      if (lytPrivacyPolicy == null) {
        id = R.id.lytPrivacyPolicy;
        break missingId;
      }
      RelativeLayout lytSelectLanguage = ViewBindings.findChildViewById(rootView, R.id.lytSelectLanguage);
      if (lytSelectLanguage == null) {
        id = R.id.lytSelectLanguage;
        break missingId;
      }
      RelativeLayout lytTermsOfService = ViewBindings.findChildViewById(rootView, R.id.lytTermsOfService);
      if (lytTermsOfService == null) {
        id = R.id.lytTermsOfService;
        break missingId;
      }
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, R.id.txtAppVersion);
      if (txtAppVersion == null) {
        id = R.id.txtAppVersion;
        break missingId;
      }
      TextView txtLanguageName = ViewBindings.findChildViewById(rootView, R.id.txtLanguageName);
      if (txtLanguageName == null) {
        id = R.id.txtLanguageName;
        break missingId;
      }
      TextView txtLogout = ViewBindings.findChildViewById(rootView, R.id.txtLogout);
      if (txtLogout == null) {
        id = R.id.txtLogout;
        break missingId;
      }
      TextView txtSwitchAccount = ViewBindings.findChildViewById(rootView, R.id.txtSwitchAccount);
      if (txtSwitchAccount == null) {
        id = R.id.txtSwitchAccount;
        break missingId;
      }
      // The cast requires the layout root to be a NestedScrollView; a different root type throws
      // ClassCastException here, after all twenty-two lookups have succeeded.
      return new SettingsFragmentBinding((NestedScrollView) rootView, icnAbout, icnCategory, icnFaqs,
          icnFeedback, icnLanguage, icnNotifications, icnPassword, icnPolicy, icnTerms,
          lytAboutRenvirio, lytCategory, lytChangePassword, lytFaqs, lytFeedBack, lytNotifications,
          lytPrivacyPolicy, lytSelectLanguage, lytTermsOfService, txtAppVersion, txtLanguageName,
          txtLogout, txtSwitchAccount);
    }
    // getResourceName gives the full resource name of the failing ID, so the NullPointerException
    // message names the exact view that was missing, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
