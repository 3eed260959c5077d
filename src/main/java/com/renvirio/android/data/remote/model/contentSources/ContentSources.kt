/*
 * Holds a single nullable, mutable url; as a data class it compares by value.
 */
package com.renvirio.android.data.remote.model.contentSources

data class ContentSources(

	var url: String?,
)
