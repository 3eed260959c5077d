/*
 * Log verbosity levels in declared order, from OFF up to DEBUG.
 */
package com.twilio.live.player

enum class LogLevel {
    OFF,
    ERROR,
    WARNING,
    INFO,
    DEBUG;

    /**
     * Compares by declaration order, so OFF < ERROR < WARNING < INFO < DEBUG. A level of OFF is
     * never enabled. Example: WARNING.enabled(INFO) is true, and INFO.enabled(WARNING) is false.
     */
    internal fun enabled(level: LogLevel) = level != OFF && level >= this
}
