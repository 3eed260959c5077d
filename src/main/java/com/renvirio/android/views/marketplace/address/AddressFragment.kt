/*
 * Collects a delivery address and then buys the product with it. onViewCreated reads the product
 * id, attaches observers, then loads the saved address to prefill the form. The button validates
 * the fields, stores an AddAddressRequest on the view model and loads addAddress. When that
 * succeeds, a BuyProductRequest is built from the returned id and buyProduct is loaded. When the
 * purchase succeeds, this screen is replaced by successFragment. The view model's request
 * properties must be assigned before each matching load call.
 */
package com.renvirio.android.views.marketplace.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.marketplace.AddAddressRequest
import com.renvirio.android.data.remote.model.marketplace.BuyProductRequest
import com.renvirio.android.data.remote.model.marketplace.BuyProductResponse
import com.renvirio.android.data.remote.model.marketplace.GetAddressResponse
import com.renvirio.android.data.remote.uiState.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressFragment : BaseFragment() {

    /**
     * The view model comes from Koin. Its load() calls take no arguments, so the request
     * properties on it carry the input.
     */
    private val viewModel: AddressViewModel by viewModel()

    /**
     * Stays "" when no "productId" argument is passed, and that value is then sent in the purchase
     * request.
     */
    private var productId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.address_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The null check comes first because requireArguments() throws when there are no
        // arguments.
        if (arguments != null && requireArguments().containsKey("productId")) {
            productId = requireArguments().getString("productId").toString()
        }

        initialize()
    }

    private fun initialize() {
        // Observers are attached before the first load so that the states it emits are handled.
        setObservers()
        loadInitData()
        setClickListener()
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and
        // reattach when it is recreated.
        viewModel.buyProduct.state.observe(viewLifecycleOwner, buyProductObserver)
        viewModel.getAddress.state.observe(viewLifecycleOwner, getAddressObserver)
        viewModel.addAddress.state.observe(viewLifecycleOwner, addAddressObserver)
    }

    private fun loadInitData() {
        viewModel.getAddress.load()
    }

    /**
     * Loading states drive the shared showLoading value from BaseFragment. A Success without data
     * is ignored.
     */
    private val buyProductObserver = Observer<UIState<BuyProductResponse>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    val bundle = bundleOf("buyProductResponse" to data)
                    // Popping before navigating removes this form from the back stack, so Back
                    // from the success screen skips it.
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.successFragment, bundle)
                }
            }

            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }

            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title,it.exception.description)
            }
        }
    }

    /**
     * A failure here is only printed, with no dialog, so the user can still fill the form by hand.
     */
    private val getAddressObserver = Observer<UIState<GetAddressResponse>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    setupUI(data)
                }
            }

            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }

            is UIState.Failure -> {
                print(it.exception)
            }
        }
    }

    // Once the address is saved, the product is bought with it
    private val addAddressObserver = Observer<UIState<AddAddressRequest>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    val buyProductRequest = BuyProductRequest(
                        addressId = data.id,
                        productId = productId,
                    )
                    // Must be assigned before load(), which reads the request from the view model.
                    viewModel.buyProductRequest = buyProductRequest
                    viewModel.buyProduct.load()
                }
            }

            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }

            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title,it.exception.description)
            }
        }
    }

    private val btnAddAddressSetClickListener = View.OnClickListener {
        checked()
    }

    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnAddAddress)
            .setOnClickListener(btnAddAddressSetClickListener)
    }

    /**
     * Each value is the live Editable text of its field. isNotEmpty checks length only, so a field
     * holding only spaces passes.
     */
    private fun checked() {
        val edtAddressName = requireView().findViewById<EditText>(R.id.edtAddressName).text
        val edtEmail = requireView().findViewById<EditText>(R.id.edtEmail).text
        val edtName = requireView().findViewById<EditText>(R.id.edtName).text
        val edtSurname = requireView().findViewById<EditText>(R.id.edtSurname).text
        val edtPhone = requireView().findViewById<EditText>(R.id.edtPhone).text
        val edtAddress = requireView().findViewById<EditText>(R.id.edtAddress).text
        val edtProvince = requireView().findViewById<EditText>(R.id.edtProvince).text
        val edtDistrict = requireView().findViewById<EditText>(R.id.edtDistrict).text
        val edtPostCode = requireView().findViewById<EditText>(R.id.edtPostCode).text

        // All fields are required
        if (edtAddressName.isNotEmpty() &&
            edtEmail.isNotEmpty() &&
            edtName.isNotEmpty() &&
            edtSurname.isNotEmpty() &&
            edtPhone.isNotEmpty() &&
            edtAddress.isNotEmpty() &&
            edtProvince.isNotEmpty() &&
            edtDistrict.isNotEmpty() &&
            edtPostCode.isNotEmpty()
        ) {
            // id is left empty here; the id used for the purchase is taken from the addAddress
            // result.
            val request = AddAddressRequest(
                id = "",
                address = edtAddress.toString(),
                addressName = edtAddressName.toString(),
                district = edtDistrict.toString(),
                email = edtEmail.toString(),
                firstname = edtName.toString(),
                lastname = edtSurname.toString(),
                phoneNumber = edtPhone.toString(),
                postCode = edtPostCode.toString(),
                province = edtProvince.toString(),
            )
            viewModel.addAddressRequest = request
            viewModel.addAddress.load()
        } else {
            // One generic warning is shown for any missing field, without saying which one.
            showDialog(getString(R.string.requiredFieldsWarning))
        }
    }

    /**
     * Called on a successful address fetch. It overwrites anything the user has already typed in
     * these fields.
     */
    private fun setupUI(getAddressResponse: GetAddressResponse) {
        requireView().findViewById<EditText>(R.id.edtAddressName).setText(getAddressResponse.addressName)
        requireView().findViewById<EditText>(R.id.edtEmail).setText(getAddressResponse.email)
        requireView().findViewById<EditText>(R.id.edtName).setText(getAddressResponse.firstname)
        requireView().findViewById<EditText>(R.id.edtSurname).setText(getAddressResponse.lastname)
        requireView().findViewById<EditText>(R.id.edtPhone).setText(getAddressResponse.phoneNumber)
        requireView().findViewById<EditText>(R.id.edtAddress).setText(getAddressResponse.address)
        requireView().findViewById<EditText>(R.id.edtProvince).setText(getAddressResponse.province)
        requireView().findViewById<EditText>(R.id.edtDistrict).setText(getAddressResponse.district)
        requireView().findViewById<EditText>(R.id.edtPostCode).setText(getAddressResponse.postCode)
    }

    /**
     * Runs every time the screen resumes, so the shared activity toolbar is reset after other
     * screens change it. The title is set and the back icon shown. The icn view is INVISIBLE,
     * keeping its space, while the side texts are GONE. The cast throws if the host is not an
     * AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle)
            .setText(getString(R.string.addressInfo))
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }
}
