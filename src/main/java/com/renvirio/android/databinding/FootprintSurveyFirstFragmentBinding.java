/*
 * Binds the footprint_survey_first_fragment layout to typed, final references to its root and to
 * each child view that has an id. Creation goes one way: either inflate method builds the view
 * tree, bind looks up every child by id, and the private constructor stores the results, so all
 * references in an instance are non-null and fixed once built. bind also works alone on a view
 * tree that was inflated elsewhere. If any child is absent, bind stops at the first gap and throws
 * a NullPointerException naming that id, so an instance is never built from a partial layout.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Holds no state beyond the view references and does no lookups after construction, so reading a
 * field is a plain field access with no search of the tree.
 */
public final class FootprintSurveyFirstFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with a cast, so the layout's top view must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each edt field is the EditText whose id in R.id has the same name; bind finds them in the
   * order they are declared here.
   */
  @NonNull
  public final EditText edtBusKm;

  @NonNull
  public final EditText edtBusinessKm;

  @NonNull
  public final EditText edtDieselKm;

  @NonNull
  public final EditText edtEconomyKm;

  @NonNull
  public final EditText edtGasKm;

  @NonNull
  public final EditText edtMetroKm;

  @NonNull
  public final EditText edtMotorcycleKm;

  /**
   * Named edtScooter, without the Km suffix its neighbours have; it still maps to R.id.edtScooter,
   * so renaming the field alone would break that mapping.
   */
  @NonNull
  public final EditText edtScooter;

  @NonNull
  public final EditText edtTrainKm;

  /**
   * The icnBullet fields and imgForward are ImageViews looked up the same way as the EditTexts;
   * bind checks them only for presence, not content.
   */
  @NonNull
  public final ImageView icnBulletAirplane;

  @NonNull
  public final ImageView icnBulletBus;

  @NonNull
  public final ImageView icnBulletBusiness;

  @NonNull
  public final ImageView icnBulletCar;

  @NonNull
  public final ImageView icnBulletDiesel;

  @NonNull
  public final ImageView icnBulletEconomy;

  @NonNull
  public final ImageView icnBulletGas;

  @NonNull
  public final ImageView icnBulletMetro;

  @NonNull
  public final ImageView icnBulletMotorcycle;

  @NonNull
  public final ImageView icnBulletScooter;

  @NonNull
  public final ImageView icnBulletTrain;

  @NonNull
  public final ImageView imgForward;

  /**
   * The txt fields are TextViews, split into plain labels and the txtTotal group; each is required
   * by bind, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final TextView txtAirTravel;

  @NonNull
  public final TextView txtBus;

  @NonNull
  public final TextView txtBusiness;

  @NonNull
  public final TextView txtCar;

  @NonNull
  public final TextView txtDiesel;

  @NonNull
  public final TextView txtEconomy;

  @NonNull
  public final TextView txtGas;

  @NonNull
  public final TextView txtMetro;

  @NonNull
  public final TextView txtMotorcycle;

  @NonNull
  public final TextView txtScooter;

  @NonNull
  public final TextView txtTotalBusKm;

  @NonNull
  public final TextView txtTotalBusinessKm;

  @NonNull
  public final TextView txtTotalDieselKm;

  @NonNull
  public final TextView txtTotalEconomyKm;

  @NonNull
  public final TextView txtTotalGasKm;

  @NonNull
  public final TextView txtTotalMetroKm;

  @NonNull
  public final TextView txtTotalMotorcycleKm;

  @NonNull
  public final TextView txtTotalScooterKm;

  @NonNull
  public final TextView txtTotalTrainKm;

  @NonNull
  public final TextView txtTrain;

  /**
   * Private, so bind is the only way in and every argument has already been checked non-null
   * there. Many parameters share a type, so swapping two EditTexts or two TextViews in bind's call
   * would still compile while wiring fields to the wrong views.
   */
  private FootprintSurveyFirstFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtBusKm, @NonNull EditText edtBusinessKm, @NonNull EditText edtDieselKm,
      @NonNull EditText edtEconomyKm, @NonNull EditText edtGasKm, @NonNull EditText edtMetroKm,
      @NonNull EditText edtMotorcycleKm, @NonNull EditText edtScooter, @NonNull EditText edtTrainKm,
      @NonNull ImageView icnBulletAirplane, @NonNull ImageView icnBulletBus,
      @NonNull ImageView icnBulletBusiness, @NonNull ImageView icnBulletCar,
      @NonNull ImageView icnBulletDiesel, @NonNull ImageView icnBulletEconomy,
      @NonNull ImageView icnBulletGas, @NonNull ImageView icnBulletMetro,
      @NonNull ImageView icnBulletMotorcycle, @NonNull ImageView icnBulletScooter,
      @NonNull ImageView icnBulletTrain, @NonNull ImageView imgForward,
      @NonNull TextView txtAirTravel, @NonNull TextView txtBus, @NonNull TextView txtBusiness,
      @NonNull TextView txtCar, @NonNull TextView txtDiesel, @NonNull TextView txtEconomy,
      @NonNull TextView txtGas, @NonNull TextView txtMetro, @NonNull TextView txtMotorcycle,
      @NonNull TextView txtScooter, @NonNull TextView txtTotalBusKm,
      @NonNull TextView txtTotalBusinessKm, @NonNull TextView txtTotalDieselKm,
      @NonNull TextView txtTotalEconomyKm, @NonNull TextView txtTotalGasKm,
      @NonNull TextView txtTotalMetroKm, @NonNull TextView txtTotalMotorcycleKm,
      @NonNull TextView txtTotalScooterKm, @NonNull TextView txtTotalTrainKm,
      @NonNull TextView txtTrain) {
    // Plain assignments with no copying or lookup; the fields share the view objects with the tree
    // under rootView.
    this.rootView = rootView;
    this.edtBusKm = edtBusKm;
    this.edtBusinessKm = edtBusinessKm;
    this.edtDieselKm = edtDieselKm;
    this.edtEconomyKm = edtEconomyKm;
    this.edtGasKm = edtGasKm;
    this.edtMetroKm = edtMetroKm;
    this.edtMotorcycleKm = edtMotorcycleKm;
    this.edtScooter = edtScooter;
    this.edtTrainKm = edtTrainKm;
    this.icnBulletAirplane = icnBulletAirplane;
    this.icnBulletBus = icnBulletBus;
    this.icnBulletBusiness = icnBulletBusiness;
    this.icnBulletCar = icnBulletCar;
    this.icnBulletDiesel = icnBulletDiesel;
    this.icnBulletEconomy = icnBulletEconomy;
    this.icnBulletGas = icnBulletGas;
    this.icnBulletMetro = icnBulletMetro;
    this.icnBulletMotorcycle = icnBulletMotorcycle;
    this.icnBulletScooter = icnBulletScooter;
    this.icnBulletTrain = icnBulletTrain;
    this.imgForward = imgForward;
    this.txtAirTravel = txtAirTravel;
    this.txtBus = txtBus;
    this.txtBusiness = txtBusiness;
    this.txtCar = txtCar;
    this.txtDiesel = txtDiesel;
    this.txtEconomy = txtEconomy;
    this.txtGas = txtGas;
    this.txtMetro = txtMetro;
    this.txtMotorcycle = txtMotorcycle;
    this.txtScooter = txtScooter;
    this.txtTotalBusKm = txtTotalBusKm;
    this.txtTotalBusinessKm = txtTotalBusinessKm;
    this.txtTotalDieselKm = txtTotalDieselKm;
    this.txtTotalEconomyKm = txtTotalEconomyKm;
    this.txtTotalGasKm = txtTotalGasKm;
    this.txtTotalMetroKm = txtTotalMetroKm;
    this.txtTotalMotorcycleKm = txtTotalMotorcycleKm;
    this.txtTotalScooterKm = txtTotalScooterKm;
    this.txtTotalTrainKm = txtTotalTrainKm;
    this.txtTrain = txtTrain;
  }

  /**
   * Gives the root that bind received, which for the inflate methods is the freshly inflated
   * layout, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied against any
   * container and nothing is attached.
   */
  @NonNull
  public static FootprintSurveyFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with a NullPointerException, since the
   * flag is checked before parent is used.
   */
  @NonNull
  public static FootprintSurveyFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; with true the inflater would
    // return parent rather than the layout's root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.footprint_survey_first_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing the root is already in parent when
      // the exception is thrown.
      parent.addView(root);
    }
    // The returned binding wraps root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, such as a fragment's existing view; it
   * searches the children of rootView only, and the cast at the end assumes rootView itself is the
   * layout's ConstraintLayout root.
   */
  @NonNull
  public static FootprintSurveyFirstFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check leaves this labelled block by break, which falls through to the throw;
    // the only normal exit from the block is the return, so reaching the code after it always
    // means a view was missing.
    missingId: {
      // id is set before each search so that when a break happens it still holds the id that
      // failed; the message built after the block depends on this order.
      id = R.id.edtBusKm;
      // findChildViewById searches rootView's children, and the generic result is typed to the
      // local's declared type, so a view with the right id but a different class would fail with a
      // ClassCastException rather than a null.
      EditText edtBusKm = ViewBindings.findChildViewById(rootView, id);
      if (edtBusKm == null) {
        break missingId;
      }

      id = R.id.edtBusinessKm;
      EditText edtBusinessKm = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessKm == null) {
        break missingId;
      }

      id = R.id.edtDieselKm;
      EditText edtDieselKm = ViewBindings.findChildViewById(rootView, id);
      if (edtDieselKm == null) {
        break missingId;
      }

      id = R.id.edtEconomyKm;
      EditText edtEconomyKm = ViewBindings.findChildViewById(rootView, id);
      if (edtEconomyKm == null) {
        break missingId;
      }

      id = R.id.edtGasKm;
      EditText edtGasKm = ViewBindings.findChildViewById(rootView, id);
      if (edtGasKm == null) {
        break missingId;
      }

      id = R.id.edtMetroKm;
      EditText edtMetroKm = ViewBindings.findChildViewById(rootView, id);
      if (edtMetroKm == null) {
        break missingId;
      }

      id = R.id.edtMotorcycleKm;
      EditText edtMotorcycleKm = ViewBindings.findChildViewById(rootView, id);
      if (edtMotorcycleKm == null) {
        break missingId;
      }

      id = R.id.edtScooter;
      EditText edtScooter = ViewBindings.findChildViewById(rootView, id);
      if (edtScooter == null) {
        break missingId;
      }

      id = R.id.edtTrainKm;
      EditText edtTrainKm = ViewBindings.findChildViewById(rootView, id);
      if (edtTrainKm == null) {
        break missingId;
      }

      // From here the lookups switch to ImageViews but keep the same pattern; only the first
      // missing view is reported, so if icnBulletBus and txtGas are both absent the message names
      // icnBulletBus.
      id = R.id.icnBulletAirplane;
      ImageView icnBulletAirplane = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletAirplane == null) {
        break missingId;
      }

      id = R.id.icnBulletBus;
      ImageView icnBulletBus = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletBus == null) {
        break missingId;
      }

      id = R.id.icnBulletBusiness;
      ImageView icnBulletBusiness = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletBusiness == null) {
        break missingId;
      }

      id = R.id.icnBulletCar;
      ImageView icnBulletCar = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletCar == null) {
        break missingId;
      }

      id = R.id.icnBulletDiesel;
      ImageView icnBulletDiesel = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletDiesel == null) {
        break missingId;
      }

      id = R.id.icnBulletEconomy;
      ImageView icnBulletEconomy = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletEconomy == null) {
        break missingId;
      }

      id = R.id.icnBulletGas;
      ImageView icnBulletGas = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletGas == null) {
        break missingId;
      }

      id = R.id.icnBulletMetro;
      ImageView icnBulletMetro = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletMetro == null) {
        break missingId;
      }

      id = R.id.icnBulletMotorcycle;
      ImageView icnBulletMotorcycle = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletMotorcycle == null) {
        break missingId;
      }

      id = R.id.icnBulletScooter;
      ImageView icnBulletScooter = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletScooter == null) {
        break missingId;
      }

      id = R.id.icnBulletTrain;
      ImageView icnBulletTrain = ViewBindings.findChildViewById(rootView, id);
      if (icnBulletTrain == null) {
        break missingId;
      }

      id = R.id.imgForward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      // TextView lookups follow, in field order; each added required view needs a field, a
      // constructor parameter and a step here, all three in matching positions.
      id = R.id.txtAirTravel;
      TextView txtAirTravel = ViewBindings.findChildViewById(rootView, id);
      if (txtAirTravel == null) {
        break missingId;
      }

      id = R.id.txtBus;
      TextView txtBus = ViewBindings.findChildViewById(rootView, id);
      if (txtBus == null) {
        break missingId;
      }

      id = R.id.txtBusiness;
      TextView txtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtBusiness == null) {
        break missingId;
      }

      id = R.id.txtCar;
      TextView txtCar = ViewBindings.findChildViewById(rootView, id);
      if (txtCar == null) {
        break missingId;
      }

      id = R.id.txtDiesel;
      TextView txtDiesel = ViewBindings.findChildViewById(rootView, id);
      if (txtDiesel == null) {
        break missingId;
      }

      id = R.id.txtEconomy;
      TextView txtEconomy = ViewBindings.findChildViewById(rootView, id);
      if (txtEconomy == null) {
        break missingId;
      }

      id = R.id.txtGas;
      TextView txtGas = ViewBindings.findChildViewById(rootView, id);
      if (txtGas == null) {
        break missingId;
      }

      id = R.id.txtMetro;
      TextView txtMetro = ViewBindings.findChildViewById(rootView, id);
      if (txtMetro == null) {
        break missingId;
      }

      id = R.id.txtMotorcycle;
      TextView txtMotorcycle = ViewBindings.findChildViewById(rootView, id);
      if (txtMotorcycle == null) {
        break missingId;
      }

      id = R.id.txtScooter;
      TextView txtScooter = ViewBindings.findChildViewById(rootView, id);
      if (txtScooter == null) {
        break missingId;
      }

      id = R.id.txtTotalBusKm;
      TextView txtTotalBusKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBusKm == null) {
        break missingId;
      }

      id = R.id.txtTotalBusinessKm;
      TextView txtTotalBusinessKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBusinessKm == null) {
        break missingId;
      }

      id = R.id.txtTotalDieselKm;
      TextView txtTotalDieselKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDieselKm == null) {
        break missingId;
      }

      id = R.id.txtTotalEconomyKm;
      TextView txtTotalEconomyKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEconomyKm == null) {
        break missingId;
      }

      id = R.id.txtTotalGasKm;
      TextView txtTotalGasKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGasKm == null) {
        break missingId;
      }

      id = R.id.txtTotalMetroKm;
      TextView txtTotalMetroKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMetroKm == null) {
        break missingId;
      }

      id = R.id.txtTotalMotorcycleKm;
      TextView txtTotalMotorcycleKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMotorcycleKm == null) {
        break missingId;
      }

      id = R.id.txtTotalScooterKm;
      TextView txtTotalScooterKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalScooterKm == null) {
        break missingId;
      }

      id = R.id.txtTotalTrainKm;
      TextView txtTotalTrainKm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTrainKm == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child was found and the constructor can be
      // called with no nulls.
      id = R.id.txtTrain;
      TextView txtTrain = ViewBindings.findChildViewById(rootView, id);
      if (txtTrain == null) {
        break missingId;
      }

      // The argument order here must line up with the constructor's parameter list one for one, as
      // noted there.
      return new FootprintSurveyFirstFragmentBinding((ConstraintLayout) rootView, edtBusKm,
          edtBusinessKm, edtDieselKm, edtEconomyKm, edtGasKm, edtMetroKm, edtMotorcycleKm,
          edtScooter, edtTrainKm, icnBulletAirplane, icnBulletBus, icnBulletBusiness, icnBulletCar,
          icnBulletDiesel, icnBulletEconomy, icnBulletGas, icnBulletMetro, icnBulletMotorcycle,
          icnBulletScooter, icnBulletTrain, imgForward, txtAirTravel, txtBus, txtBusiness, txtCar,
          txtDiesel, txtEconomy, txtGas, txtMetro, txtMotorcycle, txtScooter, txtTotalBusKm,
          txtTotalBusinessKm, txtTotalDieselKm, txtTotalEconomyKm, txtTotalGasKm, txtTotalMetroKm,
          txtTotalMotorcycleKm, txtTotalScooterKm, txtTotalTrainKm, txtTrain);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so a
    // missing txtTrain gives an entry of txtTrain; for an id the resources do not know, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as a NullPointerException, matching the null that findChildViewById returned
    // for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
