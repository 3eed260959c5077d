package com.renvirio.android.views.videoCall.ui.room

import androidx.lifecycle.ViewModel
import com.renvirio.android.data.remote.repository.RenvirioRepository

/** The call's rating; registered in viewModelModule (closure 1x114), which is all the code asks of it. */
class RatingViewModel(val renvirioRepo: RenvirioRepository) : ViewModel()
