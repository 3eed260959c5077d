/*
 * Builds a ViewModelProvider.Factory for CommentInCommentViewModel through Koin's
 * getViewModelFactory, using the owner returned by ownerProvider, the optional qualifier and
 * parameters, and the given scope. The owner is fetched again on each invoke, and the cast fails
 * at runtime if it is not a ViewModelStoreOwner.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.mediaChallengeComment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.renvirio.android.views.commentInComment.CommentInCommentViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MediaChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure2(private val ownerProvider: Function0<Any?>,
                               private val qualifier: Qualifier?,
                               private val parameters: Function0<ParametersHolder>?,
                               private val scope: Scope) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(ownerProvider() as ViewModelStoreOwner, CommentInCommentViewModel::class, qualifier, parameters, null, scope)
    }
}
