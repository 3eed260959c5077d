/*
 * Declares suspending insert, delete and get-all operations for two record types, UserData and
 * UserDataInformation. Both inserts return a Long and both deletes return an Int.
 */
package com.renvirio.android.data.local.repository

import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.entity.UserDataInformation

interface UserDataRepository {
    suspend fun insert(userData: UserData):Long

    suspend fun delete():Int

    suspend fun getAll(): List<UserData>

    suspend fun insertUserDataInformation(userData: UserDataInformation):Long

    suspend fun deleteUserDataInformation():Int

    suspend fun getAllUserDataInformation(): List<UserDataInformation>

}
