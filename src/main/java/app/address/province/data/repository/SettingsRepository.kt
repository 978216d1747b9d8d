/*
 * Wraps the ZSRemoteDataSource passed in and declares nothing else.
 */
package app.address.province.data.repository

import app.repository.datasource.ZSRemoteDataSource

class SettingsRepository(private val remoteDataSource: ZSRemoteDataSource)
