/*
 * Binds the views of the home_fragment layout to typed fields, so callers reach each one without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated hierarchy straight to bind. bind looks up
 * every required child id in a fixed order beneath the given root and, once all are found, passes
 * them by position to the private constructor, which stores them in final fields. The first absent
 * id stops the lookups and raises a NullPointerException naming that id, so a binding object
 * exists only when every listed view was found.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvirio.android.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view of the layout. The references cannot be reassigned after
 * construction, but the views themselves stay mutable and belong to the inflated hierarchy. A
 * binding kept alive after its views are discarded therefore keeps that whole hierarchy reachable.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as ConstraintLayout because bind casts
   * the supplied root to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is set exactly once by the constructor, and bind never passes
   * null for any of them. Callers can therefore use the fields without null checks for as long as
   * the binding exists.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnChallengeDetails;

  @NonNull
  public final FloatingActionButton btnHasAppointment;

  @NonNull
  public final LinearLayout challenge;

  @NonNull
  public final TextView challengeCount;

  @NonNull
  public final ProgressBar challengesProgress;

  @NonNull
  public final LinearLayout club;

  @NonNull
  public final TextView clubCount;

  /**
   * This field and surveyViewPager have the same type, as do several other groups of fields.
   * Because the constructor takes them by position, the compiler cannot catch two of them being
   * swapped.
   */
  @NonNull
  public final BannerViewPager companyBannerItemViewPager;

  @NonNull
  public final CircleImageView companyPicture;

  @NonNull
  public final LinearLayout event;

  @NonNull
  public final TextView eventCount;

  /**
   * The five mood icons are separate fields rather than an array. Each is a required lookup in
   * bind, so a layout lacking any one of them fails to bind at all.
   */
  @NonNull
  public final ImageView icnMood1;

  @NonNull
  public final ImageView icnMood2;

  @NonNull
  public final ImageView icnMood3;

  @NonNull
  public final ImageView icnMood4;

  @NonNull
  public final ImageView icnMood5;

  @NonNull
  public final ImageView icnSelected;

  @NonNull
  public final ImageView imgChallengeBg;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout lytCompanyBanner;

  @NonNull
  public final FrameLayout lytGlobalChallenge;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final FrameLayout lytProgress;

  @NonNull
  public final LinearLayout lytReadContents;

  @NonNull
  public final LinearLayout lytSelectedMood;

  @NonNull
  public final LinearLayout lytSpecialist;

  @NonNull
  public final RelativeLayout lytSurvey;

  @NonNull
  public final LinearLayout lytToday;

  @NonNull
  public final LinearLayout lytUnSelectedMood;

  @NonNull
  public final RecyclerView recyclerReadContents;

  @NonNull
  public final RecyclerView recyclerSpecialist;

  @NonNull
  public final RecyclerView recyclerToday;

  @NonNull
  public final RelativeLayout rltCompanyBanner;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final RelativeLayout rltReadContents;

  @NonNull
  public final RelativeLayout rltSpecialist;

  @NonNull
  public final RelativeLayout rltToday;

  @NonNull
  public final TextView selectedPowered;

  @NonNull
  public final LinearLayout specialist;

  @NonNull
  public final TextView specialistCount;

  @NonNull
  public final IndicatorView surveyIndicatorView;

  @NonNull
  public final BannerViewPager surveyViewPager;

  @NonNull
  public final TextView txtChallenge;

  @NonNull
  public final TextView txtChallengeTitle;

  @NonNull
  public final TextView txtClub;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtSeeAllContents;

  @NonNull
  public final TextView txtSeeAllSpecialist;

  @NonNull
  public final TextView txtSeeRecores;

  @NonNull
  public final TextView txtSelectedMood;

  @NonNull
  public final TextView txtSpecialist;

  @NonNull
  public final TextView txtSurveyTitle;

  @NonNull
  public final TextView txtTarget;

  @NonNull
  public final TextView txtUnSelectedMood;

  /**
   * Declared as plain View, so bind accepts a view of any class carrying this id. The other fields
   * require their declared class, and a mismatch there fails with a ClassCastException in bind.
   */
  @NonNull
  public final View viewDarkBackground;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. The parameter
   * order must match the argument order in bind's return statement. Many parameters share a type
   * such as TextView or LinearLayout, so a reordering would compile and silently attach the wrong
   * view to a field.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnChallengeDetails, @NonNull FloatingActionButton btnHasAppointment,
      @NonNull LinearLayout challenge, @NonNull TextView challengeCount,
      @NonNull ProgressBar challengesProgress, @NonNull LinearLayout club,
      @NonNull TextView clubCount, @NonNull BannerViewPager companyBannerItemViewPager,
      @NonNull CircleImageView companyPicture, @NonNull LinearLayout event,
      @NonNull TextView eventCount, @NonNull ImageView icnMood1, @NonNull ImageView icnMood2,
      @NonNull ImageView icnMood3, @NonNull ImageView icnMood4, @NonNull ImageView icnMood5,
      @NonNull ImageView icnSelected, @NonNull ImageView imgChallengeBg,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout lytCompanyBanner,
      @NonNull FrameLayout lytGlobalChallenge, @NonNull LinearLayout lytImage,
      @NonNull FrameLayout lytProgress, @NonNull LinearLayout lytReadContents,
      @NonNull LinearLayout lytSelectedMood, @NonNull LinearLayout lytSpecialist,
      @NonNull RelativeLayout lytSurvey, @NonNull LinearLayout lytToday,
      @NonNull LinearLayout lytUnSelectedMood, @NonNull RecyclerView recyclerReadContents,
      @NonNull RecyclerView recyclerSpecialist, @NonNull RecyclerView recyclerToday,
      @NonNull RelativeLayout rltCompanyBanner, @NonNull RelativeLayout rltHeader,
      @NonNull RelativeLayout rltReadContents, @NonNull RelativeLayout rltSpecialist,
      @NonNull RelativeLayout rltToday, @NonNull TextView selectedPowered,
      @NonNull LinearLayout specialist, @NonNull TextView specialistCount,
      @NonNull IndicatorView surveyIndicatorView, @NonNull BannerViewPager surveyViewPager,
      @NonNull TextView txtChallenge, @NonNull TextView txtChallengeTitle, @NonNull TextView txtClub,
      @NonNull TextView txtCompany, @NonNull TextView txtEvent, @NonNull TextView txtPercent,
      @NonNull TextView txtSeeAllContents, @NonNull TextView txtSeeAllSpecialist,
      @NonNull TextView txtSeeRecores, @NonNull TextView txtSelectedMood,
      @NonNull TextView txtSpecialist, @NonNull TextView txtSurveyTitle, @NonNull TextView txtTarget,
      @NonNull TextView txtUnSelectedMood, @NonNull View viewDarkBackground) {
    // Plain field assignments with no validation. The non-null guarantee comes entirely from the
    // null checks in bind that run before construction.
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnChallengeDetails = btnChallengeDetails;
    this.btnHasAppointment = btnHasAppointment;
    this.challenge = challenge;
    this.challengeCount = challengeCount;
    this.challengesProgress = challengesProgress;
    this.club = club;
    this.clubCount = clubCount;
    this.companyBannerItemViewPager = companyBannerItemViewPager;
    this.companyPicture = companyPicture;
    this.event = event;
    this.eventCount = eventCount;
    this.icnMood1 = icnMood1;
    this.icnMood2 = icnMood2;
    this.icnMood3 = icnMood3;
    this.icnMood4 = icnMood4;
    this.icnMood5 = icnMood5;
    this.icnSelected = icnSelected;
    this.imgChallengeBg = imgChallengeBg;
    this.indicatorView = indicatorView;
    this.lytCompanyBanner = lytCompanyBanner;
    this.lytGlobalChallenge = lytGlobalChallenge;
    this.lytImage = lytImage;
    this.lytProgress = lytProgress;
    this.lytReadContents = lytReadContents;
    this.lytSelectedMood = lytSelectedMood;
    this.lytSpecialist = lytSpecialist;
    this.lytSurvey = lytSurvey;
    this.lytToday = lytToday;
    this.lytUnSelectedMood = lytUnSelectedMood;
    this.recyclerReadContents = recyclerReadContents;
    this.recyclerSpecialist = recyclerSpecialist;
    this.recyclerToday = recyclerToday;
    this.rltCompanyBanner = rltCompanyBanner;
    this.rltHeader = rltHeader;
    this.rltReadContents = rltReadContents;
    this.rltSpecialist = rltSpecialist;
    this.rltToday = rltToday;
    this.selectedPowered = selectedPowered;
    this.specialist = specialist;
    this.specialistCount = specialistCount;
    this.surveyIndicatorView = surveyIndicatorView;
    this.surveyViewPager = surveyViewPager;
    this.txtChallenge = txtChallenge;
    this.txtChallengeTitle = txtChallengeTitle;
    this.txtClub = txtClub;
    this.txtCompany = txtCompany;
    this.txtEvent = txtEvent;
    this.txtPercent = txtPercent;
    this.txtSeeAllContents = txtSeeAllContents;
    this.txtSeeAllSpecialist = txtSeeAllSpecialist;
    this.txtSeeRecores = txtSeeRecores;
    this.txtSelectedMood = txtSelectedMood;
    this.txtSpecialist = txtSpecialist;
    this.txtSurveyTitle = txtSurveyTitle;
    this.txtTarget = txtTarget;
    this.txtUnSelectedMood = txtUnSelectedMood;
    this.viewDarkBackground = viewDarkBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout. The same instance that was
    // passed to bind is returned on every call, so a fragment can hand it back as its content
    // view.
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the XML root are not applied. Use the three-argument form when the eventual
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asked to attach. The parent is
    // still passed so the root gets layout params suited to it, and attaching is then done by hand
    // on the next lines. The returned root is the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null. Passing null with true reaches addView
    // on a null reference and throws before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs. If bind then throws for a missing id, the
    // partly used hierarchy stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, for use in the error message below.
    int id;
    // Each lookup below either succeeds or breaks out of this block. Falling out of the block is
    // therefore reached only on failure, and reaching the return inside it means all lookups
    // succeeded.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView rather than rootView itself. The
      // result type is inferred from the variable, so a view found under this id but of another
      // class throws a ClassCastException here rather than returning null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnChallengeDetails;
      Button btnChallengeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengeDetails == null) {
        break missingId;
      }

      id = R.id.btnHasAppointment;
      FloatingActionButton btnHasAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnHasAppointment == null) {
        break missingId;
      }

      id = R.id.challenge;
      LinearLayout challenge = ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.challengeCount;
      TextView challengeCount = ViewBindings.findChildViewById(rootView, id);
      if (challengeCount == null) {
        break missingId;
      }

      id = R.id.challengesProgress;
      ProgressBar challengesProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengesProgress == null) {
        break missingId;
      }

      id = R.id.club;
      LinearLayout club = ViewBindings.findChildViewById(rootView, id);
      if (club == null) {
        break missingId;
      }

      id = R.id.clubCount;
      TextView clubCount = ViewBindings.findChildViewById(rootView, id);
      if (clubCount == null) {
        break missingId;
      }

      id = R.id.companyBannerItemViewPager;
      BannerViewPager companyBannerItemViewPager = ViewBindings.findChildViewById(rootView, id);
      if (companyBannerItemViewPager == null) {
        break missingId;
      }

      id = R.id.companyPicture;
      CircleImageView companyPicture = ViewBindings.findChildViewById(rootView, id);
      if (companyPicture == null) {
        break missingId;
      }

      id = R.id.event;
      LinearLayout event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.eventCount;
      TextView eventCount = ViewBindings.findChildViewById(rootView, id);
      if (eventCount == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor's parameters. Because the first null
      // ends the search, a layout missing several ids reports only the earliest one in this
      // sequence, and later gaps appear only after that one is restored.
      id = R.id.icnMood1;
      ImageView icnMood1 = ViewBindings.findChildViewById(rootView, id);
      if (icnMood1 == null) {
        break missingId;
      }

      id = R.id.icnMood2;
      ImageView icnMood2 = ViewBindings.findChildViewById(rootView, id);
      if (icnMood2 == null) {
        break missingId;
      }

      id = R.id.icnMood3;
      ImageView icnMood3 = ViewBindings.findChildViewById(rootView, id);
      if (icnMood3 == null) {
        break missingId;
      }

      id = R.id.icnMood4;
      ImageView icnMood4 = ViewBindings.findChildViewById(rootView, id);
      if (icnMood4 == null) {
        break missingId;
      }

      id = R.id.icnMood5;
      ImageView icnMood5 = ViewBindings.findChildViewById(rootView, id);
      if (icnMood5 == null) {
        break missingId;
      }

      id = R.id.icnSelected;
      ImageView icnSelected = ViewBindings.findChildViewById(rootView, id);
      if (icnSelected == null) {
        break missingId;
      }

      id = R.id.imgChallengeBg;
      ImageView imgChallengeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeBg == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.lytCompanyBanner;
      LinearLayout lytCompanyBanner = ViewBindings.findChildViewById(rootView, id);
      if (lytCompanyBanner == null) {
        break missingId;
      }

      id = R.id.lytGlobalChallenge;
      FrameLayout lytGlobalChallenge = ViewBindings.findChildViewById(rootView, id);
      if (lytGlobalChallenge == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lytProgress;
      FrameLayout lytProgress = ViewBindings.findChildViewById(rootView, id);
      if (lytProgress == null) {
        break missingId;
      }

      id = R.id.lytReadContents;
      LinearLayout lytReadContents = ViewBindings.findChildViewById(rootView, id);
      if (lytReadContents == null) {
        break missingId;
      }

      id = R.id.lytSelectedMood;
      LinearLayout lytSelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (lytSelectedMood == null) {
        break missingId;
      }

      id = R.id.lytSpecialist;
      LinearLayout lytSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (lytSpecialist == null) {
        break missingId;
      }

      id = R.id.lytSurvey;
      RelativeLayout lytSurvey = ViewBindings.findChildViewById(rootView, id);
      if (lytSurvey == null) {
        break missingId;
      }

      id = R.id.lytToday;
      LinearLayout lytToday = ViewBindings.findChildViewById(rootView, id);
      if (lytToday == null) {
        break missingId;
      }

      id = R.id.lytUnSelectedMood;
      LinearLayout lytUnSelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (lytUnSelectedMood == null) {
        break missingId;
      }

      // The three RecyclerViews are only looked up here. Adapters and layout managers are not set
      // anywhere in this class and must be attached by the caller after binding.
      id = R.id.recyclerReadContents;
      RecyclerView recyclerReadContents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReadContents == null) {
        break missingId;
      }

      id = R.id.recyclerSpecialist;
      RecyclerView recyclerSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialist == null) {
        break missingId;
      }

      id = R.id.recyclerToday;
      RecyclerView recyclerToday = ViewBindings.findChildViewById(rootView, id);
      if (recyclerToday == null) {
        break missingId;
      }

      id = R.id.rltCompanyBanner;
      RelativeLayout rltCompanyBanner = ViewBindings.findChildViewById(rootView, id);
      if (rltCompanyBanner == null) {
        break missingId;
      }

      id = R.id.rltHeader;
      RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltHeader == null) {
        break missingId;
      }

      id = R.id.rltReadContents;
      RelativeLayout rltReadContents = ViewBindings.findChildViewById(rootView, id);
      if (rltReadContents == null) {
        break missingId;
      }

      id = R.id.rltSpecialist;
      RelativeLayout rltSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (rltSpecialist == null) {
        break missingId;
      }

      id = R.id.rltToday;
      RelativeLayout rltToday = ViewBindings.findChildViewById(rootView, id);
      if (rltToday == null) {
        break missingId;
      }

      id = R.id.selectedPowered;
      TextView selectedPowered = ViewBindings.findChildViewById(rootView, id);
      if (selectedPowered == null) {
        break missingId;
      }

      id = R.id.specialist;
      LinearLayout specialist = ViewBindings.findChildViewById(rootView, id);
      if (specialist == null) {
        break missingId;
      }

      id = R.id.specialistCount;
      TextView specialistCount = ViewBindings.findChildViewById(rootView, id);
      if (specialistCount == null) {
        break missingId;
      }

      id = R.id.surveyIndicatorView;
      IndicatorView surveyIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (surveyIndicatorView == null) {
        break missingId;
      }

      // Example: if the layout lacked txtClub, every lookup up to txtChallengeTitle would succeed,
      // txtClub would return null, and the break would leave id equal to R.id.txtClub for the
      // message built after the block.
      id = R.id.surveyViewPager;
      BannerViewPager surveyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewPager == null) {
        break missingId;
      }

      id = R.id.txtChallenge;
      TextView txtChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtChallenge == null) {
        break missingId;
      }

      id = R.id.txtChallengeTitle;
      TextView txtChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTitle == null) {
        break missingId;
      }

      id = R.id.txtClub;
      TextView txtClub = ViewBindings.findChildViewById(rootView, id);
      if (txtClub == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtEvent;
      TextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtSeeAllContents;
      TextView txtSeeAllContents = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllContents == null) {
        break missingId;
      }

      id = R.id.txtSeeAllSpecialist;
      TextView txtSeeAllSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllSpecialist == null) {
        break missingId;
      }

      id = R.id.txtSeeRecores;
      TextView txtSeeRecores = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeRecores == null) {
        break missingId;
      }

      id = R.id.txtSelectedMood;
      TextView txtSelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMood == null) {
        break missingId;
      }

      id = R.id.txtSpecialist;
      TextView txtSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialist == null) {
        break missingId;
      }

      id = R.id.txtSurveyTitle;
      TextView txtSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyTitle == null) {
        break missingId;
      }

      id = R.id.txtTarget;
      TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      id = R.id.txtUnSelectedMood;
      TextView txtUnSelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSelectedMood == null) {
        break missingId;
      }

      id = R.id.viewDarkBackground;
      // Last lookup. Only when this one also succeeds does control reach the construction below,
      // so no object is created from a partial set of views.
      View viewDarkBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkBackground == null) {
        break missingId;
      }

      // The cast happens only after all child lookups pass. A root that holds every id but is not
      // a ConstraintLayout therefore fails here with a ClassCastException rather than with the
      // missing-id error.
      return new HomeFragmentBinding((ConstraintLayout) rootView, barrier, btnChallengeDetails,
          btnHasAppointment, challenge, challengeCount, challengesProgress, club, clubCount,
          companyBannerItemViewPager, companyPicture, event, eventCount, icnMood1, icnMood2,
          icnMood3, icnMood4, icnMood5, icnSelected, imgChallengeBg, indicatorView,
          lytCompanyBanner, lytGlobalChallenge, lytImage, lytProgress, lytReadContents,
          lytSelectedMood, lytSpecialist, lytSurvey, lytToday, lytUnSelectedMood,
          recyclerReadContents, recyclerSpecialist, recyclerToday, rltCompanyBanner, rltHeader,
          rltReadContents, rltSpecialist, rltToday, selectedPowered, specialist, specialistCount,
          surveyIndicatorView, surveyViewPager, txtChallenge, txtChallengeTitle, txtClub,
          txtCompany, txtEvent, txtPercent, txtSeeAllContents, txtSeeAllSpecialist, txtSeeRecores,
          txtSelectedMood, txtSpecialist, txtSurveyTitle, txtTarget, txtUnSelectedMood,
          viewDarkBackground);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns it into the package:type/entry form, for example a name ending in id/txtClub, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so every caller of bind or
    // inflate gets either a fully populated binding or an exception. There is no third outcome to
    // handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
