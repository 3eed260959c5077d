package com.renvirio.android.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.renvirio.android.R

/** DialogFragment twin of [BaseFragment]: the loading indicator and the message popup. */
open class BaseDialogFragment : DialogFragment() {

    val showLoading = MutableLiveData<Boolean>()
    private var progressBar: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress() else progressBar?.dismiss()
        }
    }

    private fun showProgress() {
        if (progressBar == null) {
            progressBar = AlertDialog.Builder(requireContext())
                .setView(layoutInflater.inflate(R.layout.alert_dialog, null)).create()
            progressBar?.setCancelable(false)
            progressBar?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        progressBar?.show()
    }

    fun showDialog(title: String?, message: String) {
        val dialog = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.register_email_popup_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        title?.let { view.findViewById<TextView>(R.id.txtTitle).text = it }
        view.findViewById<TextView>(R.id.txtPopupDescription).text = message
        view.findViewById<FrameLayout>(R.id.lytClose).setOnClickListener { dialog.dismiss() }
    }
}
