/*
 * Wraps Countly event recording as String extensions and maps mood and sleep picker choices to
 * segmented events. Both extensions use the receiver as the event key and record through Countly's
 * shared instance. moodAndSleepCountlyEventAdd picks the event key from moodType and a segment
 * value from moodValue, then records one event through the segmented extension.
 */
package com.renvirio.android.helpers.utils

import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import ly.count.android.sdk.Countly

/**
 * Records an event with no segmentation, keyed by the receiver string.
 */
fun String.countlyCustomEvent() {
    Countly.sharedInstance().events().recordEvent(this)
}

/**
 * Records the receiver as the event key with content passed as the segmentation map.
 */
fun String.countlyCustomEvent(content: Map<String, Any>) {
    Countly.sharedInstance().events().recordEvent(this, content)
}

/**
 * moodType 0 selects the mood_click key and 1 the sleep_click key; any other type records nothing.
 */
fun moodAndSleepCountlyEventAdd(moodType: Int, moodValue: Int) {
    if (moodType == 0) {
        // moodValue runs from 1 to 5, mapping in order to very_sad, sad, meh, good and super;
        // values outside 1 to 5 match no branch and record nothing. For example moodType 0 with
        // moodValue 3 records event mood_click with segment mood_click to mood_click_meh.
        when (moodValue) {
            1 -> {
                // The segment key is the event name itself, so each event carries one entry naming
                // the chosen level.
                val segment = mapOf(
                    CountlyKeyValueEnum.mood_click.name
                            to
                            CountlyKeyValueEnum.mood_click_very_sad.name
                )
                CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
            }

            2 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.mood_click.name
                            to
                            CountlyKeyValueEnum.mood_click_sad.name
                )
                CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
            }

            3 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.mood_click.name
                            to
                            CountlyKeyValueEnum.mood_click_meh.name
                )
                CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
            }

            4 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.mood_click.name
                            to
                            CountlyKeyValueEnum.mood_click_good.name
                )
                CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
            }

            5 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.mood_click.name
                            to
                            CountlyKeyValueEnum.mood_click_super.name
                )
                CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
            }
        }
    } else if (moodType == 1) {
        // Same 1 to 5 scale as the mood branch, but keys and values come from the sleep_click
        // entries, so moodType 1 with moodValue 5 gives segment sleep_click to sleep_click_super.
        when (moodValue) {
            1 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.sleep_click.name
                            to
                            CountlyKeyValueEnum.sleep_click_very_sad.name
                )
                CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
            }

            2 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.sleep_click.name
                            to
                            CountlyKeyValueEnum.sleep_click_sad.name
                )
                CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
            }

            3 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.sleep_click.name
                            to
                            CountlyKeyValueEnum.sleep_click_meh.name
                )
                CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
            }

            4 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.sleep_click.name
                            to
                            CountlyKeyValueEnum.sleep_click_good.name
                )
                CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
            }

            5 -> {
                val segment = mapOf(
                    CountlyKeyValueEnum.sleep_click.name
                            to
                            CountlyKeyValueEnum.sleep_click_super.name
                )
                CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
            }
        }

    }
}
