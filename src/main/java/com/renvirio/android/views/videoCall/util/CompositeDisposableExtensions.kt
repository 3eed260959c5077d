/*
 * Lets the + operator add a Disposable to a CompositeDisposable, returning add's Boolean result.
 */
package com.renvirio.android.views.videoCall.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plus(newDisposable: Disposable) = add(newDisposable)
