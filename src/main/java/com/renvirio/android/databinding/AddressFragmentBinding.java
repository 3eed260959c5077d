/*
 * Binds the address form layout, rooted in a FrameLayout, to one Button and nine EditText fields
 * held as public final references. Either inflate method builds the view tree from the layout
 * resource and passes its root to bind; bind can also wrap a tree inflated elsewhere. bind
 * resolves the ten children by id in a fixed order. It returns a binding only when every one
 * exists, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class AddressFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this exact FrameLayout instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAddressName;

  @NonNull
  public final EditText edtDistrict;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPostCode;

  @NonNull
  public final EditText edtProvince;

  @NonNull
  public final EditText edtSurname;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AddressFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddAddress,
      @NonNull EditText edtAddress, @NonNull EditText edtAddressName,
      @NonNull EditText edtDistrict, @NonNull EditText edtEmail, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull EditText edtPostCode, @NonNull EditText edtProvince,
      @NonNull EditText edtSurname) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.edtAddress = edtAddress;
    this.edtAddressName = edtAddressName;
    this.edtDistrict = edtDistrict;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPostCode = edtPostCode;
    this.edtProvince = edtProvince;
    this.edtSurname = edtSurname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only shapes layout params. The
    // explicit addView call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id still holding that lookup's id. For example,
    // with edtPhone absent, the first six views resolve and id remains R.id.edtPhone. edtPostCode,
    // edtProvince and edtSurname are then never searched.
    missingId: {
      id = R.id.btnAddAddress;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtAddressName;
      EditText edtAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressName == null) {
        break missingId;
      }

      id = R.id.edtDistrict;
      EditText edtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtDistrict == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPostCode;
      EditText edtPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostCode == null) {
        break missingId;
      }

      id = R.id.edtProvince;
      EditText edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new AddressFragmentBinding((FrameLayout) rootView, btnAddAddress, edtAddress,
          edtAddressName, edtDistrict, edtEmail, edtName, edtPhone, edtPostCode, edtProvince,
          edtSurname);
    }
    // Resolves the failing id to its resource name, so the thrown message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
