package com.twilio.live.player.internal

import android.util.Base64

/** Decodes the payload (the JSON claims) of a JSON Web Token; a malformed token throws. */
internal open class JwtDecoder {
    open fun decodePayload(token: String): String {
        val parts = token.split(".")
        require(parts.size == 3) { "Not a JSON Web Token" }
        return String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
    }
}
