/*
 * Holds a date and time as separate Calendar field values, each defaulting to the current moment,
 * and turns them back into a Date or a formatted text.
 */
package com.cysalor.engage.modules.session.core.presentation

import com.cysalor.engage.core.extension.convertToUiDate

import java.util.Calendar
import java.util.Date

/**
 * Month is zero-based like Calendar.MONTH, so month 0 with day 5 means 5 January.
 */
data class DateTimeUI(val year:Int = Calendar.getInstance().get(Calendar.YEAR),
                      val month: Int = Calendar.getInstance().get(
                          Calendar.MONTH),
                      val day: Int = Calendar.getInstance().get(
                          Calendar.DAY_OF_MONTH),
                      val hour: Int = Calendar.getInstance().get(
                          Calendar.HOUR_OF_DAY),
                      val minute: Int = Calendar.getInstance().get(
                          Calendar.MINUTE)) {

    /**
     * Both getters share this Calendar and call set on it, which leaves seconds and milliseconds
     * untouched, so those keep the values from the moment the Calendar was first read.
     */
    private val calendar by lazy { Calendar.getInstance() }

    fun getDateUI():String {
        calendar.set(year, month, day, hour, minute)
        return calendar.time.convertToUiDate("dd MMM yyyy hh:mm a")
    }

    fun getDate(): Date {
        calendar.set(year, month, day, hour, minute)
        return calendar.time
    }

}
