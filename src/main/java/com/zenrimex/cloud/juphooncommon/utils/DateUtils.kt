/*
 * Formats call durations and timestamps as text.
 */
package com.zenrimex.cloud.juphooncommon.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    /**
     * Gives mm:ss under an hour and hh:mm:ss from then on, so 65 gives "01:05" and 3661 gives
     * "01:01:01".
     */
    fun formatTimeLen2(seconds: Int): String {
        val time = "%02d:%02d".format(seconds % 3600 / 60, seconds % 60)
        return if (seconds < 3600) time else "%02d:%s".format(seconds / 3600, time)
    }

    /**
     * Uses the default time zone and locale, with a new formatter on each call.
     */
    fun getTimeStringX(millis: Long, withSeconds: Boolean): String =
            SimpleDateFormat(if (withSeconds) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd HH:mm").format(Date(millis))
}
