/*
 * An empty view model with no state or behaviour of its own.
 */
package com.wx.calendar.swing.vm

import androidx.lifecycle.ViewModel

class ZSSplashViewModel : ViewModel()
