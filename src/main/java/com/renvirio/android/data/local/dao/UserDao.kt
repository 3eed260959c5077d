/*
 * Declares read-all, replace-on-conflict insert and delete-all queries for both local tables,
 * where only one read blocks instead of suspending.
 */
package com.renvirio.android.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.entity.UserDataInformation

@Dao
interface UserDao {
    @Query("SELECT * FROM UserInformation")
    suspend fun getAll(): List<UserData>

    /**
     * A row whose token already exists replaces the old row; returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userData: UserData): Long

    @Query("DELETE FROM UserInformation")
    suspend fun delete(): Int

    @Query("SELECT * FROM UserDataInformation")
    suspend fun getAllUserDataInformation(): List<UserDataInformation>

    /**
     * Runs on the calling thread and works on the main thread only because the builder allows
     * main-thread queries.
     */
    @Query("SELECT * FROM UserDataInformation")
    fun getAllUserDataInformationWithMain(): List<UserDataInformation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserDataInformation(userData: UserDataInformation): Long

    @Query("DELETE FROM UserDataInformation")
    suspend fun deleteUserDataInformation(): Int
}
