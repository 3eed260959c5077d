/*
 * Shows one marketplace product's details and runs its purchase or post-purchase action.
 * onViewCreated reads the product id from the arguments. initialize then wires the buy button,
 * binds the image pager, attaches observers to the view model's two loaders and starts the detail
 * load, in that order. The detail observer fills the views and stores productType, canBuy and
 * specialistId in fields. The buy button's listener reads those fields to pick its branch. The buy
 * observer replaces this screen with a success screen, and onResume resets the activity's shared
 * toolbar and bottom navigation.
 */
package com.renvirio.android.views.marketplace.productDetail

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.marketplace.BuyProductRequest
import com.renvirio.android.data.remote.model.marketplace.BuyProductResponse
import com.renvirio.android.data.remote.model.marketplace.GetProductDetailResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.ProductTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.zhpan.bannerview.BannerViewPager
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailPageFragment : BaseFragment() {
    /**
     * These fields start empty or false and are only overwritten when the detail response carries
     * a non-null value, so a missing field keeps the earlier value.
     */
    private var productId = ""
    private var productType = ""
    private var specialistId = ""
    private var productName = ""
    /**
     * When false, the listener runs the post-purchase action for Virtual or Specialist products
     * (copy code or open the specialist) instead of buying.
     */
    private var canBuy = false
    /**
     * Assigned in loadAdapterRecycler, which initialize runs before the observers are attached, so
     * setupUI can use it.
     */
    private lateinit var mProductImageViewPager: BannerViewPager<String>

    private val viewModel: ProductDetailPageViewModel by viewModel()

    companion object {
        fun newInstance() = ProductDetailPageFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.product_detail_page_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the key, productId stays empty; if the key holds a null value, toString() turns
        // it into the text "null".
        if (arguments != null && requireArguments().containsKey("productId"))
            productId = requireArguments().getString("productId").toString()
        initialize()
    }

    /**
     * The pager must be bound before setObservers, because a Success state calls setupUI, which
     * uses it.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setClickListener() {
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.btnBuy)
            .setOnClickListener(btnBuySetClickListener)
    }

    private fun loadAdapterRecycler() {
        mProductImageViewPager = requireView().findViewById(R.id.productImageViewPager)
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops delivery when the fragment's view is destroyed.
        viewModel.getMarketProducts.state.observe(
            viewLifecycleOwner, getMarketProductsObserver
        )

        viewModel.buyProduct.state.observe(
            viewLifecycleOwner, buyProductObserver
        )
    }

    private fun loadInitData() {
        // The view model gets the id before load() is triggered.
        viewModel.productId = productId
        viewModel.getMarketProducts.load()
    }

    /**
     * Branches on the stored detail fields, for example Physical with canBuy true opens the
     * address screen, Virtual with canBuy false copies the button text. An empty productType,
     * meaning no detail has arrived, disables the button. The analytics event below is sent on
     * every click, whatever branch ran.
     */
    private val btnBuySetClickListener = View.OnClickListener {
        if (productType.isNotEmpty()) {
            if (!canBuy) {
                if (productType == ProductTypeEnum.Virtual.name) {
                    // The button shows the product code once it has been bought
                    val clipboard =
                        requireActivity().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        "get code",
                        requireView().findViewById<ExtendedFloatingActionButton>(R.id.btnBuy).text.toString()
                    )
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(requireContext(), getString(R.string.copied), Toast.LENGTH_SHORT)
                        .show()
                } else if (productType == ProductTypeEnum.Specialist.name) {
                    // The label is reset here, but navigation happens only when a specialist id
                    // came with the detail response.
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.btnBuy)
                        .setText(getString(R.string.makeAppointment))
                    if (specialistId.isNotEmpty()) {
                        val bundle = bundleOf(
                            "specialistId" to specialistId
                        )
                        // Marks for the profile screen that it was opened from the marketplace.
                        bundle.putBoolean("fromMarket", true)
                        findNavController().navigate(
                            R.id.specialistProfileFragment,
                            bundle
                        )
                    }
                }
            } else {
                if (productType == ProductTypeEnum.Physical.name) {
                    val bundle = bundleOf(
                        "productId" to productId
                    )
                    // Popping first removes this detail page, so going back from the address
                    // screen skips it.
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.addressFragment, bundle)

                } else if (productType == ProductTypeEnum.Virtual.name || productType == ProductTypeEnum.Specialist.name) {
                    // Physical products go through the address screen, while Virtual and
                    // Specialist purchases are requested directly from here.
                    viewModel.buyProductRequest = BuyProductRequest("", productId)
                    viewModel.buyProduct.load()
                }
            }
        } else {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.btnBuy).isEnabled = false
        }
        // Built from the current fields, so before the detail loads, type and name are sent as
        // empty strings.
        val events = mapOf(
            CountlyKeyValueEnum.gift_type.name to productType,
            CountlyKeyValueEnum.gift_id.name to productId,
            CountlyKeyValueEnum.gift_name.name to productName
        )
        CountlyKeyValueEnum.get_gift_click.name.countlyCustomEvent(events)
    }

    /**
     * Drives the shared loading indicator and fills the page on success. A Success with null data
     * is ignored, and a failure is only printed, with no message shown to the user.
     */
    private val getMarketProductsObserver = Observer<UIState<GetProductDetailResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }

            is UIState.Success -> {
                it.data?.let { state ->
                    setupUI(state)
                }
            }

            is UIState.Failure -> {
                print(it.exception)
            }
        }
    }

    private val buyProductObserver = Observer<UIState<BuyProductResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }

            is UIState.Success -> {
                // bundleOf accepts the response only if its type is Parcelable or Serializable,
                // and throws otherwise.
                it.data?.let { state ->
                    val bundle = bundleOf(
                        "buyProductResponse" to state
                    )
                    // The detail page is popped before the success screen opens, so back does not
                    // return to a bought product.
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.successFragment, bundle)
                }
            }

            is UIState.Failure -> {
                print(it.exception)
                // Unlike the detail observer, a purchase failure is shown to the user with the
                // exception's title and description.
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Every field is guarded by a null check, so a field absent from the response leaves that view
     * as the layout defines it.
     */
    private fun setupUI(response: GetProductDetailResponse) {

        response.mediaUrls?.let {
            // Looping is turned off before the adapter is set, and create(it) builds one page per
            // media URL, bound to the fragment's lifecycle.
            mProductImageViewPager.setCanLoop(false)
            mProductImageViewPager.setAdapter(
                ProductImagePagerAdapter(requireContext())
            )
                .setLifecycleRegistry(lifecycle)
                .create(it)
        }

        response.title?.let {
            // Kept for the analytics event sent from the buy button.
            productName = it
            requireView().findViewById<TextView>(R.id.productTitle).text = it
            requireView().findViewById<TextView>(R.id.bodyProductTitle).text = it
        }

        response.brandName?.let {
            requireView().findViewById<TextView>(R.id.txtBrandName).text = it
        }

        response.price?.let {
            // Shown as plain text, for example a price of 250 becomes "250".
            requireView().findViewById<TextView>(R.id.txtPoint).text = "$it"
        }

        response.expiryDate?.let {
            // The date is reformatted by ConvertDateTime and inserted into the expiresDate format
            // string.
            requireView().findViewById<TextView>(R.id.txtExpireDate).text = getString(
                R.string.expiresDate, ConvertDateTime().convertDateMonthlyNameEdit(
                    it
                )
            )
        }

        response.description?.let {
            // The description is treated as HTML markup, using the legacy parsing mode.
            requireView().findViewById<TextView>(R.id.txtProductDescription).text =
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Hide the flag if its color cannot be parsed
        if(response.flag != null && response.flag.isActive){
            requireView().findViewById<TextView>(R.id.txtProductFlag).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtProductFlag).text = response.flag.text
            try {
                // Color.parseColor throws for text it cannot read, such as "#12", while a value
                // like "#FF0000" tints the flag red.
                requireView().findViewById<TextView>(R.id.txtProductFlag).backgroundTintList = ColorStateList.valueOf(Color.parseColor(response.flag.color))
            } catch (e: Exception){
                requireView().findViewById<TextView>(R.id.txtProductFlag).visibility = View.GONE
            }
        }else{
            requireView().findViewById<TextView>(R.id.txtProductFlag).visibility = View.GONE
        }

        // These assignments come before the checks below that read productType, and the click
        // listener reads them later.
        response.productType?.let {
            productType = it
        }

        response.canBuy?.let {
            canBuy = it
        }

        response.specialistId?.let {
            specialistId = it
        }

        // Only ever made visible here, and never hidden again if a later response changes the
        // type.
        if (productType == ProductTypeEnum.Physical.name) {
            requireView().findViewById<TextView>(R.id.txtAddressInformation).visibility =
                View.VISIBLE
        }

        // A null canBuyOneTime leaves the information text's visibility unchanged.
        response.canBuyOneTime?.let {
            if (it) {
                requireView().findViewById<TextView>(R.id.txtProductInformation).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.txtProductInformation).visibility =
                    View.GONE
            }
        }

        // When canBuy is false, a Physical product's button is disabled and dimmed to half
        // opacity. A Virtual product with a code shows that code, which the listener copies. A
        // Specialist product shows the appointment label. When canBuy is true, the button keeps
        // its layout label.
        response.canBuy?.let {
            if (!it) {
                if (productType == ProductTypeEnum.Physical.name) {
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.btnBuy).isEnabled =
                        false
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.btnBuy).alpha =
                        0.5f
                } else if (productType == ProductTypeEnum.Virtual.name && !response.productCode.isNullOrEmpty()) {
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.btnBuy)
                        .setText(response.productCode)
                } else if (productType == ProductTypeEnum.Specialist.name) {
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.btnBuy)
                        .setText(getString(R.string.makeAppointment))
                }
            }
        }
    }

    /**
     * The toolbar, back icon and bottom navigation belong to the activity, so they are set again
     * each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.navigationMarket)
        activity.findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }
}
