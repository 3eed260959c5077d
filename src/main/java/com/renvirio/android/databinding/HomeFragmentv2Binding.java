package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;
import com.renvirio.android.helpers.customViews.StickyNestedScrollView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for {@code home_fragmentv2.xml}. Public fields map to widgets whose ids appear at {@code @+id/...} in that layout. */
@SuppressWarnings("all")
public final class HomeFragmentv2Binding implements ViewBinding {
  /** The root of the layout, returned by {@link #getRoot()}. */
  private final SwipeRefreshLayout rootView;

  /** Maps to {@code R.id.bottomProgressBar} in this layout. */
  public final ContentLoadingProgressBar bottomProgressBar;

  /** Maps to {@code R.id.challenge} in this layout. */
  public final LinearLayout challenge;

  /** Maps to {@code R.id.challengeCount} in this layout. */
  public final TextView challengeCount;

  /** Maps to {@code R.id.club} in this layout. */
  public final LinearLayout club;

  /** Maps to {@code R.id.clubCount} in this layout. */
  public final TextView clubCount;

  /** Maps to {@code R.id.companyPicture} in this layout. */
  public final CircleImageView companyPicture;

  /** Maps to {@code R.id.event} in this layout. */
  public final LinearLayout event;

  /** Maps to {@code R.id.eventCount} in this layout. */
  public final TextView eventCount;

  /** Maps to {@code R.id.homeNstd} in this layout. */
  public final StickyNestedScrollView homeNstd;

  /** Maps to {@code R.id.icnMood1} in this layout. */
  public final ImageView icnMood1;

  /** Maps to {@code R.id.icnMood2} in this layout. */
  public final ImageView icnMood2;

  /** Maps to {@code R.id.icnMood3} in this layout. */
  public final ImageView icnMood3;

  /** Maps to {@code R.id.icnMood4} in this layout. */
  public final ImageView icnMood4;

  /** Maps to {@code R.id.icnMood5} in this layout. */
  public final ImageView icnMood5;

  /** Maps to {@code R.id.icnNotifications} in this layout. */
  public final ImageView icnNotifications;

  /** Maps to {@code R.id.icnStickyNotif} in this layout. */
  public final ImageView icnStickyNotif;

  /** Maps to {@code R.id.icnUpPage} in this layout. */
  public final ImageView icnUpPage;

  /** Maps to {@code R.id.lnrTodaySuggestions} in this layout. */
  public final LinearLayout lnrTodaySuggestions;

  /** Maps to {@code R.id.lytFeed} in this layout. */
  public final LinearLayout lytFeed;

  /** Maps to {@code R.id.lytMain} in this layout. */
  public final ConstraintLayout lytMain;

  /** Maps to {@code R.id.lytSticky} in this layout. */
  public final RelativeLayout lytSticky;

  /** Maps to {@code R.id.lytSurvey} in this layout. */
  public final RelativeLayout lytSurvey;

  /** Maps to {@code R.id.lytUnSelectedMood} in this layout. */
  public final LinearLayout lytUnSelectedMood;

  /** Maps to {@code R.id.recyclerTodaySuggestions} in this layout. */
  public final RecyclerView recyclerTodaySuggestions;

  /** Maps to {@code R.id.rltHeader} in this layout. */
  public final LinearLayout rltHeader;

  /** Maps to {@code R.id.rvFeed} in this layout. */
  public final RecyclerView rvFeed;

  /** Maps to {@code R.id.shimmer} in this layout. */
  public final TodayShimmerBinding shimmer;

  /** Maps to {@code R.id.specialist} in this layout. */
  public final LinearLayout specialist;

  /** Maps to {@code R.id.specialistCount} in this layout. */
  public final TextView specialistCount;

  /** Maps to {@code R.id.surveyIndicatorView} in this layout. */
  public final IndicatorView surveyIndicatorView;

  /** Maps to {@code R.id.surveyViewPager} in this layout. */
  public final BannerViewPager surveyViewPager;

  /** Maps to {@code R.id.swipeRefresh} in this layout. */
  public final SwipeRefreshLayout swipeRefresh;

  /** Maps to {@code R.id.txtChallenge} in this layout. */
  public final TextView txtChallenge;

  /** Maps to {@code R.id.txtClub} in this layout. */
  public final TextView txtClub;

  /** Maps to {@code R.id.txtCompanyInfo} in this layout. */
  public final TextView txtCompanyInfo;

  /** Maps to {@code R.id.txtEvent} in this layout. */
  public final TextView txtEvent;

  /** Maps to {@code R.id.txtMoodCall} in this layout. */
  public final TextView txtMoodCall;

  /** Maps to {@code R.id.txtMoodQuestion} in this layout. */
  public final TextView txtMoodQuestion;

  /** Maps to {@code R.id.txtRecommends} in this layout. */
  public final TextView txtRecommends;

  /** Maps to {@code R.id.txtSpecialist} in this layout. */
  public final TextView txtSpecialist;

  /** Maps to {@code R.id.txtSurveyTitle} in this layout. */
  public final TextView txtSurveyTitle;

  /**
   * Private, so bind() is the only way to build an instance; every argument has already passed a
   * null check there, which is what lets each field be declared non-null.
   */
  private HomeFragmentv2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLoadingProgressBar bottomProgressBar, @NonNull LinearLayout challenge,
      @NonNull TextView challengeCount, @NonNull LinearLayout club, @NonNull TextView clubCount,
      @NonNull CircleImageView companyPicture, @NonNull LinearLayout event,
      @NonNull TextView eventCount, @NonNull StickyNestedScrollView homeNstd,
      @NonNull ImageView icnMood1, @NonNull ImageView icnMood2, @NonNull ImageView icnMood3,
      @NonNull ImageView icnMood4, @NonNull ImageView icnMood5, @NonNull ImageView icnNotifications,
      @NonNull ImageView icnStickyNotif, @NonNull ImageView icnUpPage,
      @NonNull LinearLayout lnrTodaySuggestions, @NonNull LinearLayout lytFeed,
      @NonNull ConstraintLayout lytMain, @NonNull RelativeLayout lytSticky,
      @NonNull RelativeLayout lytSurvey, @NonNull LinearLayout lytUnSelectedMood,
      @NonNull RecyclerView recyclerTodaySuggestions, @NonNull LinearLayout rltHeader,
      @NonNull RecyclerView rvFeed, @NonNull TodayShimmerBinding shimmer,
      @NonNull LinearLayout specialist, @NonNull TextView specialistCount,
      @NonNull IndicatorView surveyIndicatorView, @NonNull BannerViewPager surveyViewPager,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtChallenge,
      @NonNull TextView txtClub, @NonNull TextView txtCompanyInfo, @NonNull TextView txtEvent,
      @NonNull TextView txtMoodCall, @NonNull TextView txtMoodQuestion,
      @NonNull TextView txtRecommends, @NonNull TextView txtSpecialist,
      @NonNull TextView txtSurveyTitle) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.challenge = challenge;
    this.challengeCount = challengeCount;
    this.club = club;
    this.clubCount = clubCount;
    this.companyPicture = companyPicture;
    this.event = event;
    this.eventCount = eventCount;
    this.homeNstd = homeNstd;
    this.icnMood1 = icnMood1;
    this.icnMood2 = icnMood2;
    this.icnMood3 = icnMood3;
    this.icnMood4 = icnMood4;
    this.icnMood5 = icnMood5;
    this.icnNotifications = icnNotifications;
    this.icnStickyNotif = icnStickyNotif;
    this.icnUpPage = icnUpPage;
    this.lnrTodaySuggestions = lnrTodaySuggestions;
    this.lytFeed = lytFeed;
    this.lytMain = lytMain;
    this.lytSticky = lytSticky;
    this.lytSurvey = lytSurvey;
    this.lytUnSelectedMood = lytUnSelectedMood;
    this.recyclerTodaySuggestions = recyclerTodaySuggestions;
    this.rltHeader = rltHeader;
    this.rvFeed = rvFeed;
    this.shimmer = shimmer;
    this.specialist = specialist;
    this.specialistCount = specialistCount;
    this.surveyIndicatorView = surveyIndicatorView;
    this.surveyViewPager = surveyViewPager;
    this.swipeRefresh = swipeRefresh;
    this.txtChallenge = txtChallenge;
    this.txtClub = txtClub;
    this.txtCompanyInfo = txtCompanyInfo;
    this.txtEvent = txtEvent;
    this.txtMoodCall = txtMoodCall;
    this.txtMoodQuestion = txtMoodQuestion;
    this.txtRecommends = txtRecommends;
    this.txtSpecialist = txtSpecialist;
    this.txtSurveyTitle = txtSurveyTitle;
  }

  /**
   * Returns the same SwipeRefreshLayout object that the swipeRefresh field holds, because bind()
   * casts the root rather than looking up a child.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout params declared on the XML root are then
   * not resolved against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static HomeFragmentv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false is the only combination that cannot reach
    // parent.addView().
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException from
   * parent.addView().
   */
  @NonNull
  public static HomeFragmentv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout root, and bind() needs the root itself. The parent is still passed so
    // the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.home_fragmentv2, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation so the returned root stays the layout's own top
      // view.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentv2Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break, it names exactly the view that was
    // not found, and only that one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The return at the
    // end of the block is the only normal exit, so no partially filled binding is ever built.
    missingId: {
      // Lookups run in a fixed order. When several views are absent, the one listed first here is
      // the one named in the exception.
      id = R.id.bottomProgressBar;
      // findChildViewById searches the views below rootView. A view whose id matches only the root
      // itself is not found this way.
      ContentLoadingProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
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

      id = R.id.homeNstd;
      StickyNestedScrollView homeNstd = ViewBindings.findChildViewById(rootView, id);
      if (homeNstd == null) {
        break missingId;
      }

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

      id = R.id.icnNotifications;
      ImageView icnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (icnNotifications == null) {
        break missingId;
      }

      id = R.id.icnStickyNotif;
      ImageView icnStickyNotif = ViewBindings.findChildViewById(rootView, id);
      if (icnStickyNotif == null) {
        break missingId;
      }

      id = R.id.icnUpPage;
      ImageView icnUpPage = ViewBindings.findChildViewById(rootView, id);
      if (icnUpPage == null) {
        break missingId;
      }

      id = R.id.lnrTodaySuggestions;
      LinearLayout lnrTodaySuggestions = ViewBindings.findChildViewById(rootView, id);
      if (lnrTodaySuggestions == null) {
        break missingId;
      }

      id = R.id.lytFeed;
      LinearLayout lytFeed = ViewBindings.findChildViewById(rootView, id);
      if (lytFeed == null) {
        break missingId;
      }

      id = R.id.lytMain;
      ConstraintLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.lytSticky;
      RelativeLayout lytSticky = ViewBindings.findChildViewById(rootView, id);
      if (lytSticky == null) {
        break missingId;
      }

      id = R.id.lytSurvey;
      RelativeLayout lytSurvey = ViewBindings.findChildViewById(rootView, id);
      if (lytSurvey == null) {
        break missingId;
      }

      id = R.id.lytUnSelectedMood;
      LinearLayout lytUnSelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (lytUnSelectedMood == null) {
        break missingId;
      }

      id = R.id.recyclerTodaySuggestions;
      RecyclerView recyclerTodaySuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTodaySuggestions == null) {
        break missingId;
      }

      id = R.id.rltHeader;
      LinearLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltHeader == null) {
        break missingId;
      }

      id = R.id.rvFeed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because the binding field stores a
      // TodayShimmerBinding rather than the widget.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so bind() is never called with null. The
      // nested binding's own child checks run here, before the remaining lookups.
      TodayShimmerBinding binding_shimmer = TodayShimmerBinding.bind(shimmer);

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

      id = R.id.surveyViewPager;
      BannerViewPager surveyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewPager == null) {
        break missingId;
      }

      // No lookup for this one: the root itself serves as swipeRefresh. The cast throws
      // ClassCastException if the view passed to bind() is not a SwipeRefreshLayout, before any
      // later id is checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtChallenge;
      TextView txtChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtChallenge == null) {
        break missingId;
      }

      id = R.id.txtClub;
      TextView txtClub = ViewBindings.findChildViewById(rootView, id);
      if (txtClub == null) {
        break missingId;
      }

      id = R.id.txtCompanyInfo;
      TextView txtCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyInfo == null) {
        break missingId;
      }

      id = R.id.txtEvent;
      TextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtMoodCall;
      TextView txtMoodCall = ViewBindings.findChildViewById(rootView, id);
      if (txtMoodCall == null) {
        break missingId;
      }

      id = R.id.txtMoodQuestion;
      TextView txtMoodQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtMoodQuestion == null) {
        break missingId;
      }

      id = R.id.txtRecommends;
      TextView txtRecommends = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommends == null) {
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

      // Reached only when every lookup above succeeded. Argument order must match the
      // constructor's parameter order exactly, since several neighbours share a type and a swap
      // would still compile.
      return new HomeFragmentv2Binding((SwipeRefreshLayout) rootView, bottomProgressBar, challenge,
          challengeCount, club, clubCount, companyPicture, event, eventCount, homeNstd, icnMood1,
          icnMood2, icnMood3, icnMood4, icnMood5, icnNotifications, icnStickyNotif, icnUpPage,
          lnrTodaySuggestions, lytFeed, lytMain, lytSticky, lytSurvey, lytUnSelectedMood,
          recyclerTodaySuggestions, rltHeader, rvFeed, binding_shimmer, specialist, specialistCount,
          surveyIndicatorView, surveyViewPager, swipeRefresh, txtChallenge, txtClub, txtCompanyInfo,
          txtEvent, txtMoodCall, txtMoodQuestion, txtRecommends, txtSpecialist, txtSurveyTitle);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.renvirio.android:id/rvFeed". It throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is always fatal here; callers get an exception, never a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
