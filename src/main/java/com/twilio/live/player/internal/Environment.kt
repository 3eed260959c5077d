/*
 * Pairs each deployment environment constant with its base media host URL, exposed through host.
 */
package com.twilio.live.player.internal

enum class Environment(val host: String) {
    DEV("https://media.dev.twilio.com"),
    STAGE("https://media.stage.twilio.com"),
    PROD("https://media.twilio.com")
}
