/*
 * Defines the Room database over the UserInformation and UserDataInformation tables and hands out
 * one shared instance, built on first request from the application context, through which callers
 * reach the DAO.
 */
package com.renvirio.android.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renvirio.android.data.local.dao.UserDao
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.helpers.utils.TypeConverter

/**
 * Raising version without a supplied migration makes the destructive fallback below drop and
 * recreate both tables, losing stored rows.
 */
@Database(
    entities = [UserData::class,
        UserDataInformation::class], version = 8, exportSchema = false
)
@TypeConverters(TypeConverter::class)
abstract class AppDataBase : RoomDatabase() {
    abstract fun userDao(): UserDao?

    companion object {
        // Volatile makes a write from one thread visible to threads reading outside the lock.
        @Volatile
        private var INSTANCE: AppDataBase? = null

        // Lazily builds the shared database instance with double-checked locking.
        fun getDatabase(context: Context): AppDataBase? {
            if (INSTANCE == null) {
                synchronized(AppDataBase::class.java) {
                    // Rechecking inside the lock stops a thread that waited there from building a
                    // second instance.
                    if (INSTANCE == null) {
                        INSTANCE =
                            Room.databaseBuilder(
                                context.applicationContext,
                                AppDataBase::class.java,
                                "app-database"
                            )
                                .fallbackToDestructiveMigration()
                                .allowMainThreadQueries()
                                .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
