/*
 * Base fragment that bundles shared screen behaviour: a loading dialog driven by the showLoading
 * LiveData, keyboard and dialog helpers, media picking with a permission round trip, deep-link
 * routing, and Google Fit step totals. In onViewCreated, showLoading and two view-model state
 * streams are observed. checkConversationObserver then turns a successful conversation lookup,
 * started from redirectByModel's Message branch, into navigation to the conversation screen.
 * getImage and dispatchTakePictureIntent first request permissions, and onRequestPermissionsResult
 * calls them again once permissions are granted. onStart records the visible screen with Countly,
 * and onPause, onDestroyView and onDestroy all dismiss the progress dialog and the keyboard.
 */
package com.renvirio.android.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.renvirio.android.R
import com.renvirio.android.RenvirioApplication
import com.renvirio.android.data.local.repository.UserDataRepositoryImp
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.participant.Participant
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ActionTypeEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.enums.LanguageEnum
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.getPx

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ly.count.android.sdk.Countly

import okhttp3.internal.Internal

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open so feature screens can extend it. Every helper needs the fragment to be attached, since
 * most call requireActivity() or requireContext().
 */
open class BaseFragment : Fragment() {

    /**
     * Observed in onViewCreated: true shows the shared progress dialog and false hides it.
     * Subclasses and checkConversationObserver both write to it.
     */
    val showLoading = MutableLiveData<Boolean>()

    /**
     * Built once by showProgress and reused for every later show and hide.
     */
    private var progressBar: AlertDialog? = null
    /**
     * Koin resolves this lazily, on first access, from the fragment's own ViewModel store.
     */
    private val baseViewModel: BaseViewModel by viewModel()

    var hasInitializedRootView = false
    /**
     * Cached inflated layout that getPersistentView returns again when the fragment's view is
     * recreated.
     */
    private var rootView: View? = null

    /**
     * The first call inflates layout without attaching it. Later calls return the same instance,
     * so view state survives view recreation. A null inflater on the first call leaves rootView
     * null and returns null.
     */
    fun getPersistentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?, layout: Int): View? {
        if (rootView == null) {
            rootView = inflater?.inflate(layout, container, false)
        } else {
            // A View can have only one parent, and returning a view that is still attached to its
            // old container would make the fragment manager's addView throw. The view is therefore
            // detached first.
            val parent = rootView?.parent as? ViewGroup
            parent?.let { parent?.removeView(rootView) }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to viewLifecycleOwner so the observer is removed when the view is destroyed, not
        // when the fragment is.
        showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress() else hideProgress()
        }

        // The observer properties are declared below this method, but all property initializers
        // run during construction, so both observers already exist here.
        baseViewModel.checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
        baseViewModel.updatePushNotificationAsSeen.state.observe(viewLifecycleOwner, updatePushNotificationAsSeenObserver)
    }


    override fun onStart() {
        super.onStart()

        // Expects the activity's primary navigation fragment to be a NavHostFragment with at least
        // one child. The cast and the [0] index both throw otherwise.
        val navHostFragment = requireActivity().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val fragmentList = navHostFragment.childFragmentManager.fragments
        // The simple class name of the first hosted fragment becomes the view name Countly
        // records, e.g. "ProfileFragment".
        val currentFragment = fragmentList[0].javaClass.simpleName

        Countly.sharedInstance().recordView(currentFragment)
    }

    /**
     * Handles results of baseViewModel.checkConversation, which redirectByModel starts for the
     * Message action.
     */
    private val checkConversationObserver = Observer<UIState<CheckConversationResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Failure -> {
                val exception = uiState.exception
                print(exception)
                // The exception supplies both a title and a description for the custom popup
                // overload of showDialog.
                showDialog(exception.title, exception.description)
            }
            is UIState.Success -> {
                // A Success with null data does nothing. Otherwise the conversation fields become
                // navigation arguments for the conversation screen.
                uiState.data?.let { conversation ->
                    val bundle = bundleOf("conversationId" to conversation.conversationId)
                    bundle.putString("userProfileId", conversation.userId)
                    bundle.putString("userName", conversation.userName)
                    bundle.putString("userProfilePhoto", conversation.userProfilePhoto)
                    bundle.putBoolean("isSpecialistAvailable", conversation.isSpecialistAvailable)
                    bundle.putBoolean("showAttachment", conversation.showAttachment)

                    findNavController().navigate(R.id.conversationFragment, bundle)
                }
            }
        }
    }

    /**
     * Only failures are acted on, and they are just printed. Loading and Success states are
     * deliberately left empty.
     */
    private val updatePushNotificationAsSeenObserver = Observer<UIState<String>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
            }
            is UIState.Failure -> {
                val exception = uiState.exception
                print(exception)
            }
            is UIState.Success -> {
            }
        }
    }

    /**
     * Declares read access to step count deltas. getGoogleAccount and oAuthPermissionsApproved use
     * it, and it is built on first access.
     */
    val fitnessOptions: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()
    }

    fun getBaseApplication(): RenvirioApplication {
        // Throws ClassCastException if the activity's application is not a RenvirioApplication.
        return requireActivity().application as RenvirioApplication
    }

    /**
     * The dialog is created lazily from R.layout.alert_dialog, is non-cancelable so back or an
     * outside tap cannot dismiss it, and gets a transparent window background. Later calls only
     * call show() on the same instance.
     */
    private fun showProgress() {
        if (progressBar == null) {
            // activity!! throws if the fragment is detached when loading starts.
            progressBar = AlertDialog.Builder(activity!!).apply {
                setView(layoutInflater.inflate(R.layout.alert_dialog, null))
            }.create()
            progressBar?.setCancelable(false)
            progressBar?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        progressBar?.show()
    }

    private fun hideProgress() {
        // Does nothing if the dialog was never created. hide, dismiss and cancel are all called on
        // the same instance, which showProgress can show again.
        progressBar?.run {
            hide()
            dismiss()
            cancel()
        }
    }

    /**
     * Uses whichever view currently holds focus in the activity. With no focused view, nothing
     * happens.
     */
    fun hideAllKeyboard() {
        val view = requireActivity().currentFocus
        view?.let {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Open keyboard.
     *
     * @param view view whose window token is used.
     */
    fun showKeyboard(view: View) {
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden. Nothing happens if the
        // fragment has no activity.
        activity?.getSystemService(Activity.INPUT_METHOD_SERVICE)?.let {
            if (it is InputMethodManager) {
                it.toggleSoftInputFromWindow(view.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }

    fun showSoftKeyboard(view: View) {
        // The keyboard is requested only if the view actually takes focus. SHOW_IMPLICIT lets the
        // system decline.
        if (view.requestFocus()) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Goes through toggleSoftInput, which flips the current keyboard state rather than setting it,
     * so calling it while the keyboard is already up changes that state.
     */
    fun showKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Also a toggle through toggleSoftInput, like showKeyboard(context). The result depends on the
     * keyboard's current state.
     */
    fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
    }

    fun hideSoftKeyboard(view: View) {
        // Acts only when some view in the activity has focus, but closes the keyboard using the
        // window token of the view passed in.
        activity?.currentFocus?.let {
            val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
        }
    }

    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Views whose layout params carry no margins are left untouched. Values are raw pixels.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            // Uses start and end, not left and right, so l and r swap sides in right-to-left
            // layouts such as Arabic.
            p.marginStart = l
            p.topMargin = t
            p.marginEnd = r
            p.bottomMargin = b
            v.requestLayout()
        }
    }


    /**
     * Shows the custom popup layout with a close button. A null title keeps the layout's own title
     * text, and the message always replaces the description.
     */
    fun showDialog(title: String?, message: String) {
        val dialog = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.register_email_popup_dialog, null)
        val lytClose = view.findViewById<FrameLayout>(R.id.lytClose)
        val txtPopupDescription = view.findViewById<TextView>(R.id.txtPopupDescription)
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        dialog.setContentView(view)
        dialog.show()
        // The window is stretched to full width after show(). The view's start and end margins
        // below then inset the popup card.
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setMargins(view, getPx(30), 0, getPx(30), 0)
        view.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.nav_default_pop_enter_anim))
        title?.let { txtTitle.text = it }
        txtPopupDescription.text = message
        lytClose.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Non-cancelable, so only the OK button closes it. The title always comes from
     * R.string.mustField.
     */
    fun showDialog(message: String) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.mustField))
        builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.okey)) { dialog, id ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Reports true to the listener only after the dialog is dismissed through its single OK
     * button.
     */
    fun showDialog(message: String, listener: ClickListener<Boolean>) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.okey)) { dialog, id ->
            dialog.dismiss()
            listener.onItemClicked(true)
        }
        builder.create().show()
    }

    /**
     * Yes or no dialog: OK reports true and the no button reports false. Because the dialog cannot
     * be cancelled, the listener always gets exactly one answer.
     */
    fun showDialogYesNo(message: String, listener: ClickListener<Boolean>) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.okey)) { dialog, id ->
            dialog.dismiss()
            listener.onItemClicked(true)
        }.setNegativeButton(getString(R.string.no)) { dialog, id ->
            dialog.dismiss()
            listener.onItemClicked(false)
        }
        builder.create().show()
    }

    /**
     * Same contract as the untitled yes or no overload, with an explicit title.
     */
    fun showDialogYesNo(title: String, message: String, listener: ClickListener<Boolean>) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.okey)) { dialog, id ->
            dialog.dismiss()
            listener.onItemClicked(true)
        }.setNegativeButton(getString(R.string.no)) { dialog, id ->
            dialog.dismiss()
            listener.onItemClicked(false)
        }
        builder.create().show()
    }

    /**
     * Plain message with a single OK button and no title or callback.
     */
    fun showDialogSuccess(message: String) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.okey)) { dialog, id ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Titled variant of the single-button callback dialog. The listener receives true after OK.
     */
    fun showDialog(title: String, message: String, listener: ClickListener<Boolean>) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.okey)) { dialog, id ->
            dialog.dismiss()
            listener.onItemClicked(true)
        }
        builder.create().show()
    }

    /**
     * Appends txtView as a full-width row with 10 px padding on every side and 25 px margins.
     * These are raw pixels, not density-scaled units.
     */
    fun addLytView(lytAction: LinearLayout, txtView: TextView) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        txtView.setPadding(10, 10, 10, 10)
        params.setMargins(25, 25, 25, 25)
        txtView.layoutParams = params
        txtView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        txtView.gravity = Gravity.CENTER_VERTICAL
        lytAction.addView(txtView)
    }

    fun smoothScrollToTop(view: View, scrollView: ScrollView) {
        // Posted so it runs after layout, when view.top is known. It aims 500 px above the view.
        // For example, view.top 1200 scrolls to 700, and view.top 300 gives -200, which ScrollView
        // clamps to 0.
        scrollView.post(Runnable {
            scrollView.smoothScrollTo(0, view.top - 500)
        })
    }

    fun smoothScrollToEnd(scrollView: HorizontalScrollView) {
        // The 100 ms delay lets newly added children lay out before the scroll jumps to the far
        // right edge.
        scrollView.postDelayed({ scrollView.fullScroll(View.FOCUS_RIGHT) }, 100L)
    }

    fun smoothScrollToUp(scrollView: NestedScrollView) {
        // fling(0) runs before fullScroll(View.FOCUS_UP). Both are posted together so they run
        // after pending layout.
        scrollView.post { scrollView.fling(0); scrollView.fullScroll(View.FOCUS_UP) }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the dialog and keyboard from lingering over another screen when the fragment
        // leaves the foreground.
        hideProgress()
        hideAllKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
        hideAllKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The progress dialog belongs to this fragment's view, so it is closed before the view
        // goes away.
        hideProgress()
        hideAllKeyboard()
    }


    /**
     * Builds a row of overlapping avatars. Every image except the last gets a -20 px end margin,
     * so the next one slides under it.
     */
    fun addViewPicture(lyt: LinearLayout, mediaUrlList: List<Participant>) {
        var totalImage = mediaUrlList.size
        mediaUrlList.forEachIndexed { index, image ->
            val childView = LayoutInflater.from(requireContext()).inflate(R.layout.custom_circle_picture_small, lyt, false)
            val imgChild: CircleImageView = childView.findViewById(R.id.customImage)
            Glide.with(this).load(image.mediaFileUrl).into(imgChild)
            if (index == mediaUrlList.size - 1) {
                setMargins(imgChild, 0, 0, 0, 0)
            } else {
                setMargins(imgChild, 0, 0, -20, 0)
            }
            // totalImage counts down from the list size, so earlier avatars sit higher and draw on
            // top. For three participants the Z values are 3, 2 and 1.
            ViewCompat.setTranslationZ(imgChild, totalImage.toFloat())
            lyt.addView(childView)
            totalImage--
        }
    }

    /**
     * Overlapping avatars drawn from URLs: every image after the first is pulled 18 px back over
     * its predecessor, and borders are removed.
     */
    fun addViewPicture(lyt: LinearLayout, mediaUrlList: List<String>, memberCount: Int) {
        mediaUrlList.forEachIndexed { index, image ->
            val childView = LayoutInflater.from(lyt.context).inflate(R.layout.custom_circle_picture_small, lyt, false)
            val imgChild: CircleImageView = childView.findViewById(R.id.customImage)
            imgChild.setBorderWidth(0)
            Glide.with(lyt.context).load(image).into(imgChild)
            // No translation Z is set here, so later avatars draw over earlier ones in plain add
            // order.
            if (index == 0) setMargins(imgChild, 0, 0, 0, 0)
            else setMargins(imgChild, -18, 0, 0, 0)
            lyt.addView(childView)
        }
        // The badge always subtracts 5, independent of mediaUrlList.size. For example, memberCount
        // 8 appends a badge reading "3", and 5 or fewer adds no badge.
        if (memberCount > 5) {
            val childView = LayoutInflater.from(lyt.context).inflate(R.layout.custom_circle_count_black, lyt, false)
            val txtMemberCount: TextView = childView.findViewById(R.id.txtMemberCount)
            txtMemberCount.text = (memberCount - 5).toString()
            setMargins(txtMemberCount, -4, 0, 0, 0)
            lyt.addView(childView)
        }
    }


    fun getImage() {
        // Without the permission it only asks for it. onRequestPermissionsResult calls getImage
        // again once the permission is granted, and that call opens the picker.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    READ_EXTERNAL_STORAGE_REQUEST_CODE
            )
        } else {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            intent.putExtra("scale", true)
            intent.putExtra("aspectX", 16)
            intent.putExtra("aspectY", 9)
            // The chosen image arrives in onActivityResult under PICK_IMAGE_REQUEST_CODE. The
            // scale and aspect extras are passed along to the picker as-is.
            startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE)
        }
    }

    fun selectFile() {
        // Opens the system document picker for any MIME type, limited to openable, on-device
        // items. The result comes back under ACTIVITY_CHOOSE_FILE.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.setType("*/*")
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, ACTIVITY_CHOOSE_FILE)
    }

    fun redirectEmail(email: String?, title: String?, message: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("message/rfc822")
        // Each extra is added only when its value is non-null, so the mail app opens with only the
        // fields that were given.
        email?.let { intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email)) }
        title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, title) }
        message?.let { intent.putExtra(Intent.EXTRA_TEXT, message) }
        try {
            // The chooser lets the user pick among apps that handle message/rfc822. If none can,
            // the catch shows a fixed error popup.
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            showDialog("Hata", "Email uygulaması bulunamadı")
        }
    }

    fun redirectWhatsapp() {
        // Opens a fixed web URL through ACTION_VIEW, leaving the handling app up to the system.
        val i = Intent(Intent.ACTION_VIEW)
        val url = "https://wa.me/+15550100000"
        i.data = Uri.parse(url)
        startActivity(i)
    }

    fun redirectCall(tel: String?) {
        // A null number does nothing. ACTION_DIAL only pre-fills the dialer and needs no call
        // permission.
        tel?.let {
            val u = Uri.parse("tel:$tel")
            val i = Intent(Intent.ACTION_DIAL, u)
            startActivity(i)
        }
    }

    fun dispatchTakePictureIntent() {
        // The camera and storage-write permissions must both be granted. The request reuses
        // READ_EXTERNAL_STORAGE_REQUEST_CODE, and onRequestPermissionsResult tells the two flows
        // apart by the permissions array.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    READ_EXTERNAL_STORAGE_REQUEST_CODE
            )
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no app can handle image capture, nothing is launched. Without EXTRA_OUTPUT the
            // camera returns only a small thumbnail in the result data.
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both permission flows share one request code. A request that includes CAMERA came from
        // dispatchTakePictureIntent and needs every grant, while any other request checks only the
        // first result.
        if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (permissions.contains(Manifest.permission.CAMERA)) {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // Retries the original action, which re-checks permissions and now launches
                    // the camera.
                    dispatchTakePictureIntent()
                }
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getImage()
            }
        }
    }

    /**
     * Resolves a content Uri to a file path through the DATA column. Returns null for a null uri,
     * a null cursor, no rows, or an empty path.
     */
    fun uriToImageFile(uri: Uri?): File? {
        var filePath: String? = null
        val proj = arrayOf(MediaStore.MediaColumns.DATA)
        uri?.let {
            val cursor = requireActivity().contentResolver.query(uri, proj, null, null, null)
            cursor?.apply {
                // The cursor is closed as soon as the first row is read, before the early return,
                // so the returned File does not leave it open.
                if (moveToFirst()) {
                    filePath = getString(getColumnIndex(proj[0]))
                    close()
                    if (!filePath.isNullOrEmpty()) {
                        return File(filePath)
                    }
                }
            }
            cursor?.close()
        }
        return null
    }

    fun uriToBitmap(uri: Uri): Bitmap {
        // ImageDecoder exists only from API 28. decodeBitmap throws IOException when the Uri
        // cannot be read or decoded.
        val source: ImageDecoder.Source = ImageDecoder.createSource(requireActivity().contentResolver, uri)
        return ImageDecoder.decodeBitmap(source)
    }

    @Throws(IOException::class)
    open fun modifyOrientation(bitmap: Bitmap, image_absolute_path: String?): Bitmap? {
        val ei = image_absolute_path?.let { ExifInterface(it) }
        // A null path gives orientation 0, which falls through to else and returns the input
        // bitmap unchanged. So do transposed or transverse orientations.
        val orientation = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ?: 0
        return when (orientation) {
            // For example, a 4000x3000 bitmap tagged ROTATE_90 comes back as a new 3000x4000
            // bitmap rotated clockwise.
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap, true, false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap, false, true)
            else -> bitmap
        }
    }

    /**
     * Returns a new bitmap with filtering on. The input bitmap is not recycled here.
     */
    open fun rotate(bitmap: Bitmap, degrees: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    open fun flip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap? {
        val matrix = Matrix()
        // A scale of -1 on an axis mirrors across it, so (true, false) mirrors left to right.
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Returns a frame near the start of the video, or null when the source cannot be opened or
     * decoded.
     */
    fun createThumbnail(videoPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // getFrameAtTime takes microseconds, so 1000 is 1 ms. OPTION_CLOSEST_SYNC returns the
            // nearest keyframe, normally the first one.
            bitmap = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (ex: java.lang.Exception) {
            Log.i("MyDebugCode", "MediaMetadataRetriever got exception:$ex")
            bitmap = null
        }
        return bitmap
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the cache directory and returns the file, or
     * null if writing throws.
     */
    fun persistImage(bitmap: Bitmap?): File? {
        // The file name has one-second resolution, so two calls in the same second target the same
        // file. The later call deletes and overwrites it.
        val file = File(
                requireContext().cacheDir,
                "thumbnail" + SimpleDateFormat("yyyyMMddHHmmss").format(
                        Calendar.getInstance().time
                )
        )
        if (file.exists()) {
            file.delete()
            file.createNewFile()
        }
        return try {
            val out = FileOutputStream(file)
            // With a null bitmap nothing is compressed, and the empty file is still returned.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            file
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    fun maxSizeImage(imageFile: File): Boolean {
        // Size limit in bytes. A file of exactly 20,000,000 bytes already fails, because the
        // comparison is strictly less than.
        return imageFile.length() < 20000000
    }

    protected open fun handleDeepLink(intent: Intent?) {
        // Only intents that carry extras reach processAction. A null intent or one without extras
        // is ignored.
        if (intent != null && intent.extras != null) {
            processAction(intent)
        }
    }

    open fun processAction(intent: Intent) {
        Internal.instance
    }

    private fun findAction(extras: Bundle): String {
        return extras.getString("deeplink")!!.replace("Renvirio://", "").split("/").takeIf { it.isNotEmpty() }?.get(0) ?: ActionTypeEnum.PUSH_DATA_OPEN_APP.value
    }

    private fun findId(extras: Bundle): String {
        return extras.getString("deeplink")!!.replace("Renvirio://", "").split("/").takeIf { it.isNotEmpty() && it.size > 1 }?.get(1) ?: ""
    }

    private fun findPushId(extras: Bundle): String {
        // An empty string when the key is absent. If the key exists with a null value, the string
        // template produces the text "null".
        return if (extras.containsKey("pushId")) {
            "${extras.getString("pushId")}"
        } else ""
    }

    private fun findUrlCompanyId(url: String): String {
        // Third slash-separated segment, or an empty string. "a/b/c" gives "c", and "a/b" gives
        // "".
        return url.split("/").takeIf { it.isNotEmpty() && it.size > 2 }?.get(2) ?: ""
    }

    private fun findUrlAction(url: String): String {
        // The URL must already be stripped of its scheme. Segment 0 is always present because
        // split never returns an empty list.
        return url.split("/").takeIf { it.isNotEmpty() }?.get(0) ?: ActionTypeEnum.PUSH_DATA_OPEN_APP.value
    }

    private fun findUrlId(url: String): String {
        // Same parsing as findId, applied to a bare URL instead of a bundle extra.
        return url.split("/").takeIf { it.isNotEmpty() && it.size > 1 }?.get(1) ?: ""
    }

    /**
     * Maps an action name to a navigation destination. Several actions share a target, and id is
     * passed through even when null.
     */
    fun redirectByModel(action: String, id: String?) {
        if (action == ActionTypeEnum.Content.value) {
            val bundle = bundleOf("contentId" to id)
            findNavController().navigate(R.id.contentDetailFragment, bundle)
        } else if (action == ActionTypeEnum.Event.value) {
            val bundle = bundleOf("eventId" to id)
            findNavController().navigate(R.id.eventsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.GroupRequest.value) {
            val bundle = bundleOf("groupId" to id)
            findNavController().navigate(R.id.clubsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.GroupConfirmation.value) {
            val bundle = bundleOf("groupId" to id)
            findNavController().navigate(R.id.clubsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.FriendshipRequest.value) {
            val bundle = bundleOf("userProfileId" to id)
            findNavController().navigate(R.id.profileUsersFragment, bundle)
        } else if (action == ActionTypeEnum.Appointment.value) {
            val bundle = bundleOf("userProfileId" to id)
            findNavController().navigate(R.id.profileUsersFragment, bundle)
        } else if (action == ActionTypeEnum.Survey.value) {
            val bundle = bundleOf("userSurveyId" to id)
            findNavController().navigate(R.id.surveysStartPageFragment, bundle)
        } else if (action == ActionTypeEnum.StepChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController().navigate(R.id.stepChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.StepChallengeMessage.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController().navigate(R.id.stepChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EditStepChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController().navigate(R.id.stepChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.WaterChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController().navigate(R.id.waterDetailFragment, bundle)
        } else if (action == ActionTypeEnum.WaterChallengeMessage.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController().navigate(R.id.waterDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EditWaterChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController().navigate(R.id.waterDetailFragment, bundle)
        } else if (action == ActionTypeEnum.VideoChallenge.value) {
            // Photo and video challenge variants share one destination and are told apart only by
            // the eventType argument.
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
            findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.VideoChallengeMessage.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
            findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EditVideoChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
            findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.PhotoChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
            findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.PhotoChallengeMessage.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
            findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EditPhotoChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
            findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.GroupMessage.value) {
            val bundle = bundleOf("groupId" to id)
            findNavController().navigate(R.id.clubsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EventMessage.value) {
            val bundle = bundleOf("eventId" to id)
            findNavController().navigate(R.id.eventsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.DuelChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController().navigate(R.id.duelDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EventList.value) {
            findNavController().navigate(R.id.eventsListFragment)
        } else if (action == ActionTypeEnum.GroupList.value) {
            findNavController().navigate(R.id.clubsListFragment)
        } else if (action == ActionTypeEnum.ChallengeList.value) {
            findNavController().navigate(R.id.challengeDetailListFragment)
        } else if (action == ActionTypeEnum.UserList.value) {
            findNavController().navigate(R.id.personListFragment)
        } else if (action == ActionTypeEnum.SpecialistDetail.value) {
            val bundle = bundleOf("specialistId" to id)
            findNavController().navigate(R.id.specialistProfileFragment, bundle)
        } else if (action == ActionTypeEnum.SpecialistList.value) {
            findNavController().navigate(R.id.specialistFragment)
        } else if (action == ActionTypeEnum.Profile.value) {
            findNavController().navigate(R.id.profileFragment)
        } else if (action == ActionTypeEnum.ProgramDetail.value) {
            val bundle = bundleOf("programId" to id)
            findNavController().navigate(R.id.specialistProgramDetailFragment, bundle)
        } else if (action == ActionTypeEnum.MediaContent.value) {
            val bundle = bundleOf("mediaContentId" to id)
            findNavController().navigate(R.id.customMediaPlayerFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileHome.value) {
            // The profile tab actions pass a tab index from 0 to 4 instead of an id. For example,
            // ProfileMeasurements opens the profile screen on tab 2.
            val bundle = bundleOf("selectTabPosition" to 0)
            findNavController().navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileAchievements.value) {
            val bundle = bundleOf("selectTabPosition" to 1)
            findNavController().navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileMeasurements.value) {
            val bundle = bundleOf("selectTabPosition" to 2)
            findNavController().navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileActivities.value) {
            val bundle = bundleOf("selectTabPosition" to 3)
            findNavController().navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileSaved.value) {
            val bundle = bundleOf("selectTabPosition" to 4)
            findNavController().navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.LiveStream.value) {
            val bundle = bundleOf("liveStreamId" to id)
            findNavController().navigate(R.id.liveStreamDetailFragment, bundle)
        } else if (action == ActionTypeEnum.MediaChallengePhotoDetail.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
            findNavController().navigate(R.id.videoPhotoDetailFragment, bundle)
        } else if (action == ActionTypeEnum.MediaChallengeVideoDetail.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
            findNavController().navigate(R.id.videoPhotoDetailFragment, bundle)
        } else if (action == ActionTypeEnum.UserProfile.value) {
            val bundle = bundleOf("userProfileId" to id)
            findNavController().navigate(R.id.profileUsersFragment, bundle)
        } else if (action == ActionTypeEnum.EditProfile.value) {
            findNavController().navigate(R.id.editProfileFragment)
        } else if (action == ActionTypeEnum.SpecialistCalendar.value) {
            val bundle = bundleOf("specialistId" to id)
            findNavController().navigate(R.id.specialistProfileFragment, bundle)
        } else if (action == ActionTypeEnum.Message.value) {
            // Navigation for Message is asynchronous. The view model loads the conversation, and
            // checkConversationObserver navigates when Success arrives. A null or empty id does
            // nothing.
            if (!id.isNullOrEmpty()) {
                baseViewModel.userId = id
                baseViewModel.checkConversation.load()
            }
        } else if (
            action == ActionTypeEnum.PUSH_DATA_OPEN_APP.value
        ) {
        }
        // Runs after every branch, including unmatched actions. A later
        // handleDeepLink(requireActivity().intent) then receives null and returns without
        // processing.
        requireActivity().intent = null
    }


    fun getUserId(): String {
        // A new repository is built on each call. first() throws NoSuchElementException when no
        // user data is stored.
        val userInformation = UserDataRepositoryImp(requireActivity().application).getAllUserDataInformationWithMain()
        return userInformation.first().userId
    }

    fun shareUrl(url: String?, text: String?, title: String?) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // A non-null title becomes the subject. A null title falls back to the
            // R.string.push_channel_name text.
            if (title == null || shareIntent.putExtra(Intent.EXTRA_SUBJECT, title) == null) {
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.push_channel_name))
            }
            // The chooser opens only when both url and text are present. The shared body is the
            // text, a blank line, the URL, and a trailing newline.
            if (url != null && text != null) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, "$text" + "\n\n" + "${url}" + "\n")
                startActivity(Intent.createChooser(shareIntent, getString(R.string.shareUrl)))
            }
        } catch (e: Exception) {
        }
    }

    fun getUserRegion(): String? {
        // Returns the device language code only for the five languages listed, and null for all
        // others. French, Italian, Romanian and Russian therefore give null here, even though
        // getUserLanguage names them.
        val systemLanguage = Locale.getDefault().language
        return if (systemLanguage == LanguageEnum.Turkish.value ||
            systemLanguage == LanguageEnum.English.value ||
            systemLanguage == LanguageEnum.Spanish.value ||
            systemLanguage == LanguageEnum.Germany.value ||
            systemLanguage == LanguageEnum.Arabic.value
        ) {
            systemLanguage
        } else {
            null
        }
    }

    fun getUserLanguage(): String {
        // A language stored under "languageSelected" wins. The device locale is used only when the
        // stored value is null or empty.
        val systemLanguage = if (PreferenceConnector.readString("languageSelected", LanguageEnum.English.value).isNullOrEmpty())
            Locale.getDefault().language
        else PreferenceConnector.readString("languageSelected", LanguageEnum.English.value)

        // Returns the localized display name for the language code. Any code not listed falls back
        // to the English name.
        return when {
            (systemLanguage == LanguageEnum.Turkish.value) -> {
                getString(R.string.turkish)
            }
            (systemLanguage == LanguageEnum.English.value) -> {
                getString(R.string.english)
            }
            (systemLanguage == LanguageEnum.Germany.value) -> {
                getString(R.string.german)
            }
            (systemLanguage == LanguageEnum.Arabic.value) -> {
                getString(R.string.arabic)
            }
            (systemLanguage == LanguageEnum.Spanish.value) -> {
                getString(R.string.spanish)
            }
            (systemLanguage == LanguageEnum.French.value) -> {
                getString(R.string.french)
            }
            (systemLanguage == LanguageEnum.Italian.value) -> {
                getString(R.string.italian)
            }
            (systemLanguage == LanguageEnum.Romanian.value) -> {
                getString(R.string.romanian)
            }
            (systemLanguage == LanguageEnum.Russian.value) -> {
                getString(R.string.russian)
            }
            else -> {
                getString(R.string.english)
            }
        }
    }

    fun getSystemWidth(): Int {
        // Resources.getSystem() reports whole-display metrics in pixels, not the size of this
        // fragment's window.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getSystemHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    companion object {
        /**
         * Each code is distinct, so onActivityResult and onRequestPermissionsResult can tell
         * requests apart. REQUEST_IMAGE_CAPTURE sits outside the 1000 range.
         */
        const val PICK_IMAGE_REQUEST_CODE: Int = 1000
        const val READ_EXTERNAL_STORAGE_REQUEST_CODE: Int = 1001
        const val MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION: Int = 1002
        const val ACTIVITY_CHOOSE_FILE: Int = 1003
        const val REQUEST_CODE_FOR_RATING: Int = 1004
        const val REQUEST_IMAGE_CAPTURE: Int = 1
        const val LOCATION_PERMISSION_REQUEST_CODE: Int = 1005
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the rating result. Other request codes reach no handling in this method.
        if (requestCode == REQUEST_CODE_FOR_RATING) {
            if (resultCode == Activity.RESULT_OK) {
                val isWebinar = data?.getBooleanExtra("isWebinar", false)
                val appointmentId = data?.getStringExtra("appointmentId")
                // null data makes isWebinar null and skips navigation. A result without the extra
                // defaults to false and opens the video call feedback screen.
                if (isWebinar != null && !isWebinar) {
                    findNavController().navigate(R.id.videoCallFeedbackFragment, bundleOf("appointmentId" to appointmentId))
                }
            }
        }
    }

    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posted so view.width is final. The child is measured at that exact width with unbounded
        // height to find its natural height.
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            // The pager is resized only when the height actually differs. Assigning layoutParams
            // requests a new layout. For example, a child measuring 640 px in a 480 px pager sets
            // the pager to 640 px.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams).also { lp ->
                    lp.height = view.measuredHeight
                }
                pager.invalidate()
            }
        }
    }

    /**
     * True only when the account from getGoogleAccount has been granted every scope that
     * fitnessOptions declares.
     */
    fun oAuthPermissionsApproved() =
        GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)

    /**
     * Returns an account tied to fitnessOptions, so Fit calls can run through it.
     */
    fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions)


    /**
     * Flattens buckets into data sets and then data points, adding every field value of every
     * point to one integer total.
     */
    fun getTotalStepsFromBuckets(dumpBuckets: List<Bucket>): Int {
        val dumpDataSets = dumpBuckets.flatMap { it.dataSets }
        val stepsDumpDataPoints = dumpDataSets.flatMap { it.dataPoints }

        var totalSteps = 0
        for (dp in stepsDumpDataPoints) {
            for (field in dp.dataType.fields) {
                val fieldValue = dp.getValue(field).toString()
                // Assumes each field's value renders as an integer string. A non-integer rendering
                // makes parseInt throw NumberFormatException.
                totalSteps += Integer.parseInt(fieldValue)
            }
        }
        return totalSteps
    }


    /**
     * Same summing as getTotalStepsFromBuckets, but it takes data sets directly and filters before
     * adding.
     */
    fun getTotalStepsFromDataSets(dataSets: List<DataSet>): Int {
        val stepsDumpDataPoints: MutableList<DataPoint> = mutableListOf()
        dataSets.forEach {
            it.dataPoints.forEach {
                // Points whose original data source stream is named "user_input" are left out of
                // the total.
                if (it.originalDataSource.streamName != "user_input") {
                    stepsDumpDataPoints.add(it)
                }
            }
        }
        // Stays 0 for empty input or when every point was filtered out.
        var totalSteps = 0
        for (dp in stepsDumpDataPoints) {
            for (field in dp.dataType.fields) {
                val fieldValue = dp.getValue(field).toString()
                totalSteps += Integer.parseInt(fieldValue)
            }
        }
        return totalSteps
    }
}
