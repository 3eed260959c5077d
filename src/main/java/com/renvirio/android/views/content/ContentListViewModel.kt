/*
 * ViewModel holding a RenvirioRepository supplied to its constructor, with no other members.
 */
package com.renvirio.android.views.content

import androidx.lifecycle.ViewModel

import com.renvirio.android.data.remote.repository.RenvirioRepository

class ContentListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

}
