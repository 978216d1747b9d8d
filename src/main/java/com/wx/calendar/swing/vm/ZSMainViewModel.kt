/*
 * A view model that only keeps the remote data source it is given.
 */
package com.wx.calendar.swing.vm

import androidx.lifecycle.ViewModel
import app.repository.datasource.ZSRemoteDataSource

class ZSMainViewModel(val remoteDataSource: ZSRemoteDataSource) : ViewModel()
