/*
 * Shows a GDPR agreement form as HTML inside the description web view. Once the activity is
 * created, the fragment reads the gdprType argument and subscribes to the view model's form state.
 * It then fills the view model with the default locale's country, the language and the type, and
 * starts the load. Loading states drive the shared loading flag, and a successful response's
 * description is rendered as HTML. Each resume reconfigures the host activity's bars for this
 * screen.
 */
package com.renvirio.android.views.loginRegister.register.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.login.UserAgreementResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.UserAgreementFragmentBinding
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class UserAgreementFragment : BaseFragment() {
    private lateinit var binding: UserAgreementFragmentBinding
    /**
     * Defaults to 0 and is overwritten from the arguments before being copied into the view model.
     */
    var gdprType : Int = 0

    private val viewModel: UserAgreementViewModel by viewModel()

    companion object {
        fun newInstance() = UserAgreementFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserAgreementFragmentBinding.inflate(
            LayoutInflater.from(
                requireContext()
            ), container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both a missing bundle and a missing key give 0, because getInt returns 0 for an absent
        // key.
        gdprType = arguments?.getInt("gdprType") ?: 0

        // Subscribed before the request starts and tied to the view lifecycle, so updates stop
        // once the view is destroyed.
        viewModel.getGDPRForm.state.observe(viewLifecycleOwner, getGDPRFormObserver)

        // These fields must be set before load(), because the view model's loader lambda reads
        // them when it runs.
        viewModel.countryTag = Locale.getDefault().country
        viewModel.language = Locale.getDefault().language
        viewModel.gdprType = gdprType

        viewModel.getGDPRForm.load()

        binding.description.settings.javaScriptEnabled = true
    }

    /**GDPR form Observer*/
    private val getGDPRFormObserver = Observer<UIState<UserAgreementResponse>> {
        if (it is UIState.Loading)
            showLoading.value = it.isLoading
        else if (it is UIState.Success) {
            // A success with null data leaves the web view unchanged.
            it.data?.let { data ->
                binding.description.loadDataWithBaseURL(
                    null,
                    data.description,
                    "text/html; charset=UTF-8",
                    "UTF-8",
                    null
                )
            }
        }else if (it is UIState.Failure){
            System.out.print(it.exception)
        }
    }

    /**
     * Sets up the host activity's shared bars on every resume: the top bar is shown, and the
     * bottom navigation, profile picture and left text are removed. The icons and right text are
     * hidden but keep their space, and the title shows the agreement title.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility=View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility=View.GONE

        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.userAgreementTitle)



    }

}
