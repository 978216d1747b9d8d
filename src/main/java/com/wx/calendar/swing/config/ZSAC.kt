/*
 * Eager singleton: the companion builds the only instance, and getInstance returns it.
 */
package com.wx.calendar.swing.config

/** The app's configuration holder. */
class ZSAC private constructor() {
    companion object {
        private val instance = ZSAC()

        @JvmStatic
        fun getInstance(): ZSAC = instance
    }
}
