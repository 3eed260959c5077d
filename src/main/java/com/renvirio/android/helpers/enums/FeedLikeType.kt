/*
 * Four likeable feed item kinds with no code beyond name and ordinal.
 */
package com.renvirio.android.helpers.enums

enum class FeedLikeType {
    Photo,
    Video,
    Message,
    Content
}
