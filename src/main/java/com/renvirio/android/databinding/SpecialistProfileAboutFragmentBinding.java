/*
 * Binds the specialist profile "about" section under a NestedScrollView root: content, empty-state
 * and expert content containers, a list, a description with its title and a read-more text.
 * inflate builds the layout and passes it to bind. bind looks up seven children by id and takes
 * the eighth field straight from the root view. Any missing child aborts with an exception naming
 * the first absent id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SpecialistProfileAboutFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, the same object later stored in
   * specialistDetailNested.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lytContents;

  /**
   * Both lytEmpty and lytContents are required by bind, so the layout must declare each even if
   * only one is shown at a time.
   */
  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final LinearLayout lytExpertContents;

  @NonNull
  public final RecyclerView recyclerSpecialistWall;

  @NonNull
  public final NestedScrollView specialistDetailNested;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionTitle;

  @NonNull
  public final TextView txtReadMore;

  private SpecialistProfileAboutFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lytContents, @NonNull LinearLayout lytEmpty,
      @NonNull LinearLayout lytExpertContents, @NonNull RecyclerView recyclerSpecialistWall,
      @NonNull NestedScrollView specialistDetailNested, @NonNull TextView txtDescription,
      @NonNull TextView txtDescriptionTitle, @NonNull TextView txtReadMore) {
    this.rootView = rootView;
    this.lytContents = lytContents;
    this.lytEmpty = lytEmpty;
    this.lytExpertContents = lytExpertContents;
    this.recyclerSpecialistWall = recyclerSpecialistWall;
    this.specialistDetailNested = specialistDetailNested;
    this.txtDescription = txtDescription;
    this.txtDescriptionTitle = txtDescriptionTitle;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialistProfileAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistProfileAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done separately below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.specialist_profile_about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistProfileAboutFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so leaving the block leaves id set to the first view that was
    // not found.
    missingId: {
      id = R.id.lytContents;
      LinearLayout lytContents = ViewBindings.findChildViewById(rootView, id);
      if (lytContents == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      LinearLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.lytExpertContents;
      LinearLayout lytExpertContents = ViewBindings.findChildViewById(rootView, id);
      if (lytExpertContents == null) {
        break missingId;
      }

      id = R.id.recyclerSpecialistWall;
      RecyclerView recyclerSpecialistWall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialistWall == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root view itself, so specialistDetailNested
      // and getRoot return the same object. The cast requires the layout's top element to be a
      // NestedScrollView.
      NestedScrollView specialistDetailNested = (NestedScrollView) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescriptionTitle;
      TextView txtDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast again for the private
      // rootView field.
      return new SpecialistProfileAboutFragmentBinding((NestedScrollView) rootView, lytContents,
          lytEmpty, lytExpertContents, recyclerSpecialistWall, specialistDetailNested,
          txtDescription, txtDescriptionTitle, txtReadMore);
    }
    // The message carries the readable resource name, such as package:id/txtReadMore, not the raw
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
