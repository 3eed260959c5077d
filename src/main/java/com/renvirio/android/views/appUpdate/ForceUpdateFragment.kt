/*
 * Shows a blocking update screen whose only action opens the app's store page. The layout is
 * inflated in onCreateView. Once the activity is created, the update button gets a listener that
 * fires an ACTION_VIEW intent for the URL held in the appUrl string resource.
 */
package com.renvirio.android.views.appUpdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment

class ForceUpdateFragment : BaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.force_update_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the view exists, which setClickListener needs because it calls
        // requireView.
        setClickListener()
    }

    fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnUpdate).setOnClickListener {
            goToUpdateApp()
        }
    }

    private fun goToUpdateApp() {
        val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                getString(R.string.appUrl)
            )
        }
        startActivity(intent)
    }

}
