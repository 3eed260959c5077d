/*
 * Shows a splash screen, slides two images in, then picks the next screen from stored user data
 * and two server checks. onViewCreated registers the observers, applies an optional tint and, when
 * both image URLs are stored, loads them with Glide. Either the right image finishing or having no
 * URLs starts startLogoAnimation, which after 500 ms runs startHandAnimation. When the right
 * image's slide ends, loadInitData is scheduled 1000 ms later and triggers the GDPR approval
 * check, the update check or direct navigation. The observers then navigate. isDataSet, read from
 * preferences, decides whether a user with a token can reach the home screens.
 */
package com.renvirio.android.views.splash

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.repository.UserDataRepositoryImp
import com.renvirio.android.data.remote.model.checkUpdate.CheckUpdateResponse
import com.renvirio.android.data.remote.model.checkUpdate.CheckUserGdprApprovalResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.enums.UpdateEnum
import com.renvirio.android.helpers.utils.PreferenceConnector
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment() {

    /**
     * Overwritten from preferences in onViewCreated. When a token is stored and this is false,
     * loadInitData and goTo both send the user to the welcome screen.
     */
    var isDataSet = false
    private val viewModel: SplashViewModel by viewModel()
    /**
     * Loading and a Success with null data do nothing. A non-null response first stores
     * showNewToday. Its updateType is then compared with the Soft and Force values of UpdateEnum,
     * and any other value falls through to goTo.
     */
    private val checkUpdateObserver = Observer<UIState<CheckUpdateResponse>>{
        when (it) {
            is UIState.Loading -> { }
            is UIState.Success -> {
                it.data?.let {res->
                    PreferenceConnector.writeBoolean("showNewToday",res.showNewToday)
                    if(res.updateType==UpdateEnum.Soft.value){
                        findNavController().navigate(R.id.action_splashFragment_to_softUpdateFragment)
                    } else if(res.updateType==UpdateEnum.Force.value){
                        findNavController().navigate(R.id.action_splashFragment_to_forceUpdateFragment)
                    } else {
                        // goTo is a suspend function, so it needs a coroutine; the main dispatcher
                        // keeps navigation on the UI thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            goTo(res.showNewToday)
                        }
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // On failure the exception is printed, and a separate coroutine block built around
                // this fragment is launched on the main dispatcher.
                GlobalScope.launch(Dispatchers.Main, block = SplashFragmentCheckUpdateObserverClosure1x2(this@SplashFragment))
            }
        }
    }

    /**
     * An approved user goes on to the update check, so checkUpdateObserver still chooses the final
     * screen. A user who has not approved is sent to the user agreement screen.
     */
    private val checkUserGdprApprovalObserver = Observer<UIState<CheckUserGdprApprovalResponse>>{
        when (it) {
            is UIState.Loading -> { }
            is UIState.Success -> {
                it.data?.let {res->
                    if(res.isApproval) {
                        viewModel.checkUpdate.load()
                    } else {
                        findNavController().navigate(R.id.action_splashFragment_to_userAgreementKvkkFragment)
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                GlobalScope.launch(Dispatchers.Main, block = SplashFragmentCheckUserGdprApprovalObserverClosure1x2(this@SplashFragment))
            }
        }
    }


    private var animationLeft: TranslateAnimation? = null
    private var animationRight: TranslateAnimation? = null
    /**
     * Kept as a field so onDestroyView can remove the delayed loadInitData callback posted on it.
     */
    private var animHandler: Handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.splash_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the observers are attached to viewLifecycleOwner before any load can
        // publish a state.
        initialize()
        isDataSet=PreferenceConnector.readBoolean("isDataSet",false)
        val splashLeftUrl=PreferenceConnector.readString("splashLeftUrl","")
        val splashRightUrl=PreferenceConnector.readString("splashRightUrl","")
        val backgroundColorCompany=PreferenceConnector.readString("backgroundColorCompany","")
        // Both URLs must be present. If either is missing, no tint or remote image is applied and
        // the layout's own images are animated at once.
        if(splashLeftUrl.isNullOrEmpty()==false&&splashRightUrl.isNullOrEmpty()==false){
            // Color.parseColor throws on a value it cannot parse, so a missing or malformed stored
            // colour falls back to colorPrimary.
            try {
                this.view!!.findViewById<ConstraintLayout>(R.id.mainLyt).setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor(backgroundColorCompany))
                )
            } catch (e: Exception) {
                this.view!!.findViewById<ConstraintLayout>(R.id.mainLyt).setBackgroundResource(R.color.colorPrimary)
            }
            // On a failed load the bundled left drawable is shown. Returning false leaves Glide's
            // own handling in place, and this request never starts the animation.
            Glide.with(this).load(splashLeftUrl).listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@SplashFragment.view!!.findViewById<ImageView>(R.id.splashImageLeft).setImageResource(R.drawable.icn_wellbeesleft)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            }).into(this.view!!.findViewById<ImageView>(R.id.splashImageLeft))

            // The animation starts from this request alone, after success or failure, so its
            // timing depends only on the right image.
            Glide.with(this).load(splashRightUrl).listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@SplashFragment.view!!.findViewById<ImageView>(R.id.splashImageRight).setImageResource(R.drawable.icn_wellbeesright)
                    startLogoAnimation()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    startLogoAnimation()
                    return false
                }

            }).into(this.view!!.findViewById<ImageView>(R.id.splashImageRight))
        }else{
            // Without remote images the animation starts straight away.
            startLogoAnimation()
        }

    }

    private fun initialize() {
        setObservers()
    }

    /**
     * No stored user leads to the update check. If the first user has a non-empty token, a false
     * isDataSet opens the welcome screen and a true one runs the GDPR check. An empty token also
     * leads to the update check.
     */
    private fun loadInitData() {
        GlobalScope.launch(Dispatchers.Main){
            if (UserDataRepositoryImp(getBaseApplication()).getAll().isNullOrEmpty()) {
                viewModel.checkUpdate.load()
            } else {
                val data = UserDataRepositoryImp(getBaseApplication()).getAll()
                // Only the first stored record is considered.
                if (data.first().token.count() > 0) {
                    if(!isDataSet) {
                        findNavController().navigate(R.id.action_splashFragment_to_loginRegisterWelcomeFragment)
                    } else {
                        viewModel.checkUserGdprApproval.load()
                    }
                } else {
                    viewModel.checkUpdate.load()
                }
            }
        }

    }

    private fun setObservers() {

        viewModel.checkUpdate.state.observe(viewLifecycleOwner, checkUpdateObserver)
        viewModel.checkUserGdprApproval.state.observe(viewLifecycleOwner, checkUserGdprApprovalObserver)

    }

    /**
     * Called only after a successful update check with no soft or force update. For example, a
     * token "abc" with isDataSet true and showNewToday false opens homeFragment. Any case without
     * both a token and isDataSet opens the welcome screen.
     */
    suspend fun goTo(showNewToday:Boolean) {
        if (UserDataRepositoryImp(getBaseApplication()).getAll().isNullOrEmpty()) {
            findNavController().navigate(R.id.action_splashFragment_to_loginRegisterWelcomeFragment)
        }else {
            val data = UserDataRepositoryImp(getBaseApplication()).getAll()
            if (data.first().token.count() > 0&&isDataSet) {
                if(showNewToday) {
                    findNavController().navigate(R.id.action_splashFragment_to_homeFragmentv2)
                }else{
                    findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                }
            } else {
                findNavController().navigate(R.id.action_splashFragment_to_loginRegisterWelcomeFragment)
            }
        }
    }

    /**
     * This uses a new Handler rather than animHandler, so onDestroyView does not remove the
     * callback. The isAdded check is what stops it once the fragment is gone.
     */
    private fun startLogoAnimation() {

        Handler().postDelayed({

            if (isAdded)
                startHandAnimation()

        }, 500)
    }

    private fun startHandAnimation() {

        // The widths are read after layout so the start offsets match the images. A view not yet
        // measured would report 0, and that image would not move.
        val iconLeftWidth =
            view!!.findViewById<ImageView>(R.id.splashImageLeft).width
        val iconRightWidth =
            view!!.findViewById<ImageView>(R.id.splashImageRight).width

        val languageSelected = PreferenceConnector.readString("languageSelected","")
        // Falls back to the device language when no language was chosen
        val locale = if (languageSelected.isNullOrEmpty()) Locale.getDefault().language else languageSelected

        // With widths of 100 px, the Arabic branch moves the left image from +200 to -100 and the
        // right one from -200 to +100, so they cross sides. The other branch slides the left image
        // from -200 and the right from +200, both ending at 0.
        if (locale == "ar") {
            animationLeft = TranslateAnimation(
                (iconLeftWidth * 2).toFloat(),
                ((iconRightWidth * -1).toFloat()),
                0F,
                0F
            )

            animationRight = TranslateAnimation(
                (iconRightWidth * -2).toFloat(),
                ((iconLeftWidth * 1).toFloat()),
                0F,
                0F
            )
        } else {
            animationLeft = TranslateAnimation(
                (iconLeftWidth * -2).toFloat(),
                0F,
                0F,
                0F
            )

            animationRight = TranslateAnimation(
                (iconRightWidth * 2).toFloat(),
                0F,
                0F,
                0F
            )
        }

        // fillAfter keeps each image at its end position once the 500 ms slide finishes.
        animationLeft!!.fillAfter = true
        animationLeft!!.duration = 500
        view!!.findViewById<ImageView>(R.id.splashImageLeft).animation = animationLeft

        animationRight!!.fillAfter = true
        animationRight!!.duration = 500
        view!!.findViewById<ImageView>(R.id.splashImageRight).animation = animationRight

        // Only the right animation has a listener, so its end alone moves the flow on.
        animationRight!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // animHandler is used so onDestroyView can cancel this pending loadInitData.
                animHandler.postDelayed({
                    loadInitData()
                }, 1000)
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })

        view!!.findViewById<ImageView>(R.id.splashImageRight).startAnimation(animationRight)
        view!!.findViewById<ImageView>(R.id.splashImageLeft).startAnimation(animationLeft)

        // alpha(1F) fades each image to fully opaque over the same 500 ms as the slide.
        view!!.findViewById<ImageView>(R.id.splashImageLeft).animate().alphaBy(0F)
            .alpha(1F).setDuration(500).start()

        view!!.findViewById<ImageView>(R.id.splashImageRight).animate().alphaBy(0F)
            .alpha(1F).setDuration(500).start()
    }

    /**
     * Hides the app bar and bottom navigation while the splash is shown. The cast assumes the host
     * is an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }

    /**
     * Detaching the listener and clearing animHandler keeps loadInitData and navigation from
     * running once the view is gone.
     */
    override fun onDestroyView() {
        animationRight?.setAnimationListener(null)
        animHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
