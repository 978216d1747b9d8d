/*
 * Keeps the given ZSRemoteDataSource privately and declares no other members.
 */
package app.address.province.data.repository

import app.repository.datasource.ZSRemoteDataSource

class AddressRepository(private val remoteDataSource: ZSRemoteDataSource)
