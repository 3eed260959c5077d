/*
 * Holds typed references to the views of the specialist appointment screen under a
 * ConstraintLayout root: a calendar, a time list, appointment info and reminder rows, a
 * notification switch and several text views. inflate builds the layout and hands the new root to
 * bind. bind resolves all twelve children by id in a fixed order and builds an instance only when
 * every one is found; otherwise it throws, so no partly filled binding exists. The private
 * constructor sets every field once, which ties each binding to the single view tree it was built
 * from.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renvirio.android.R;

public final class SpecialistAppointmentFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final LinearLayout lytAppointmentInfo;

  @NonNull
  public final LinearLayout lytAppointmentReminder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextView specialistNameSurname;

  @NonNull
  public final SwitchCompat switchCloseNotification;

  @NonNull
  public final TextView txtAppointmentDate;

  @NonNull
  public final TextView txtAppointmentTime;

  @NonNull
  public final TextView txtApprove;

  @NonNull
  public final TextView txtSpecialistInfo;

  private SpecialistAppointmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView imgReminder,
      @NonNull LinearLayout lytAppointmentInfo, @NonNull LinearLayout lytAppointmentReminder,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerTime,
      @NonNull TextView specialistNameSurname, @NonNull SwitchCompat switchCloseNotification,
      @NonNull TextView txtAppointmentDate, @NonNull TextView txtAppointmentTime,
      @NonNull TextView txtApprove, @NonNull TextView txtSpecialistInfo) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imgReminder = imgReminder;
    this.lytAppointmentInfo = lytAppointmentInfo;
    this.lytAppointmentReminder = lytAppointmentReminder;
    this.nestedScrollView = nestedScrollView;
    this.recyclerTime = recyclerTime;
    this.specialistNameSurname = specialistNameSurname;
    this.switchCloseNotification = switchCloseNotification;
    this.txtAppointmentDate = txtAppointmentDate;
    this.txtAppointmentTime = txtAppointmentTime;
    this.txtApprove = txtApprove;
    this.txtSpecialistInfo = txtSpecialistInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialistAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to generate layout parameters from, so the
    // root's layout_ attributes in the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root itself; the separate
    // addView keeps the attach step explicit and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.specialist_appointment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistAppointmentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup; a normal finish returns from
    // inside it, so code after the block runs only when some view was not found.
    missingId: {
      id = R.id.calendarView;
      // The generic lookup yields the type of the receiving variable, so a view with this id that
      // is not a MaterialCalendarView fails with a ClassCastException at this assignment instead
      // of producing null.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imgReminder;
      ImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgReminder == null) {
        break missingId;
      }

      id = R.id.lytAppointmentInfo;
      LinearLayout lytAppointmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytAppointmentInfo == null) {
        break missingId;
      }

      id = R.id.lytAppointmentReminder;
      LinearLayout lytAppointmentReminder = ViewBindings.findChildViewById(rootView, id);
      if (lytAppointmentReminder == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.specialistNameSurname;
      TextView specialistNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (specialistNameSurname == null) {
        break missingId;
      }

      id = R.id.switchCloseNotification;
      // SwitchCompat is the AndroidX switch, so the layout must declare that class for this
      // assignment to succeed.
      SwitchCompat switchCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchCloseNotification == null) {
        break missingId;
      }

      id = R.id.txtAppointmentDate;
      TextView txtAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDate == null) {
        break missingId;
      }

      id = R.id.txtAppointmentTime;
      TextView txtAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentTime == null) {
        break missingId;
      }

      id = R.id.txtApprove;
      TextView txtApprove = ViewBindings.findChildViewById(rootView, id);
      if (txtApprove == null) {
        break missingId;
      }

      id = R.id.txtSpecialistInfo;
      TextView txtSpecialistInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistInfo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new SpecialistAppointmentFragmentBinding((ConstraintLayout) rootView, calendarView,
          imgReminder, lytAppointmentInfo, lytAppointmentReminder, nestedScrollView, recyclerTime,
          specialistNameSurname, switchCloseNotification, txtAppointmentDate, txtAppointmentTime,
          txtApprove, txtSpecialistInfo);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, if
    // txtApprove is absent, the message ends in id/txtApprove. Only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
