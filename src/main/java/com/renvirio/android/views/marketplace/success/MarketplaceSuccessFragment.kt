/*
 * Reads the purchase result from the arguments, shows the remaining points, and turns the product
 * code into a button that copies it to the clipboard. A second button opens the challenge list.
 * Every time the screen resumes, it resets the activity's shared top bar for itself.
 */
package com.renvirio.android.views.marketplace.success

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.marketplace.BuyProductResponse
import com.renvirio.android.databinding.MarketplaceSuccessFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shown after a purchase (arg `buyProductResponse`): the points left and, for a virtual product, its code. */
class MarketplaceSuccessFragment :
    NewBaseFragment<MarketplaceSuccessFragmentBinding>(MarketplaceSuccessFragmentBinding::inflate) {

    private val viewModel: MarketplaceSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the argument is missing. In that case the points text keeps its layout
        // default and the code button is hidden, because a null code counts as empty below.
        val response = arguments?.getParcelable<BuyProductResponse>("buyProductResponse")
        response?.remainMarketPoint?.let {
            // The remainingPoints string resource receives the point value as its format argument.
            binding.txtRemainingPoints.text = getString(R.string.remainingPoints, it)
        }
        val code = response?.productCode
        // An empty code is treated the same as no code, so the button only appears for a non-blank
        // product code.
        if (code.isNullOrEmpty()) {
            binding.btnGetCode.visibility = View.GONE
        } else {
            binding.btnGetCode.text = code
            binding.btnGetCode.setOnClickListener {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is fixed. Only the code text itself is placed on the clipboard.
                clipboard.setPrimaryClip(ClipData.newPlainText("get code", code))
                Toast.makeText(requireContext(), getString(R.string.copied), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnSeeAllChallenges.setOnClickListener {
            // This navigates straight to the destination id, not through an action, so no
            // arguments travel with it.
            findNavController().navigate(R.id.challengeDetailListFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // The top bar belongs to the activity and other screens change it, so it is set up again
        // on every resume, not just once.
        val activity = requireActivity() as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.navigationMarket)
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the icon's space so the title does not shift.
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
    }
}
