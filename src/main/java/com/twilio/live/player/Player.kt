package com.twilio.live.player

internal const val QUALITY_SUMMARY_REPORTING_INTERVAL_MS = 3000L
