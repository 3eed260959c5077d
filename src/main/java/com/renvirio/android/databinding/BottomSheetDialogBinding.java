/*
 * Binds a bottom sheet layout with a LinearLayout root to five LinearLayout rows and four
 * TextViews; the root is also stored as fragmentHistoryMenuBottom. Both inflate methods build the
 * tree and pass its root to bind. bind resolves the nine children by id in a fixed order and
 * throws on the first one missing, so a returned binding has every field set.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout lytArabic;

  @NonNull
  public final LinearLayout lytEnglish;

  @NonNull
  public final LinearLayout lytGermany;

  @NonNull
  public final LinearLayout lytSpanish;

  @NonNull
  public final LinearLayout lytTurkish;

  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtGermany;

  @NonNull
  public final TextView txtTurkish;

  /**
   * Only bind calls this constructor, after every argument has been found non-null.
   */
  private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull LinearLayout lytArabic,
      @NonNull LinearLayout lytEnglish, @NonNull LinearLayout lytGermany,
      @NonNull LinearLayout lytSpanish, @NonNull LinearLayout lytTurkish,
      @NonNull TextView txtArabic, @NonNull TextView txtEnglish, @NonNull TextView txtGermany,
      @NonNull TextView txtTurkish) {
    this.rootView = rootView;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.lytArabic = lytArabic;
    this.lytEnglish = lytEnglish;
    this.lytGermany = lytGermany;
    this.lytSpanish = lytSpanish;
    this.lytTurkish = lytTurkish;
    this.txtArabic = txtArabic;
    this.txtEnglish = txtEnglish;
    this.txtGermany = txtGermany;
    this.txtTurkish = txtTurkish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a requested attach happens through the explicit addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException rather than a missing-id error.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      // Each step stores its id before searching, so a break leaves id on the first absent view.
      // With lytSpanish missing, lytArabic, lytEnglish and lytGermany resolve, id stays
      // R.id.lytSpanish, and the five later lookups never run.
      id = R.id.lytArabic;
      LinearLayout lytArabic = ViewBindings.findChildViewById(rootView, id);
      if (lytArabic == null) {
        break missingId;
      }

      id = R.id.lytEnglish;
      LinearLayout lytEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lytEnglish == null) {
        break missingId;
      }

      id = R.id.lytGermany;
      LinearLayout lytGermany = ViewBindings.findChildViewById(rootView, id);
      if (lytGermany == null) {
        break missingId;
      }

      id = R.id.lytSpanish;
      LinearLayout lytSpanish = ViewBindings.findChildViewById(rootView, id);
      if (lytSpanish == null) {
        break missingId;
      }

      id = R.id.lytTurkish;
      LinearLayout lytTurkish = ViewBindings.findChildViewById(rootView, id);
      if (lytTurkish == null) {
        break missingId;
      }

      id = R.id.txtArabic;
      TextView txtArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtArabic == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txtGermany;
      TextView txtGermany = ViewBindings.findChildViewById(rootView, id);
      if (txtGermany == null) {
        break missingId;
      }

      id = R.id.txtTurkish;
      TextView txtTurkish = ViewBindings.findChildViewById(rootView, id);
      if (txtTurkish == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is passed twice, as rootView and as
      // fragmentHistoryMenuBottom.
      return new BottomSheetDialogBinding((LinearLayout) rootView, fragmentHistoryMenuBottom,
          lytArabic, lytEnglish, lytGermany, lytSpanish, lytTurkish, txtArabic, txtEnglish,
          txtGermany, txtTurkish);
    }
    // getResourceName gives the failing id's resource name, so the message says which of the nine
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
