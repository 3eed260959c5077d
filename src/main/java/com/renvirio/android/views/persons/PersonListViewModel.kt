/*
 * Empty ViewModel with no state or methods for the person list.
 */
package com.renvirio.android.views.persons

import androidx.lifecycle.ViewModel

class PersonListViewModel : ViewModel() {

}
