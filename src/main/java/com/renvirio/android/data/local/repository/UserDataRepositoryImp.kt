/*
 * Implements UserDataRepository by forwarding every call to a UserDao. The DAO is fetched once, in
 * the constructor, from AppDataBase.getDatabase. Each method passes its argument and result
 * straight through with no extra logic.
 */
package com.renvirio.android.data.local.repository

import android.app.Application

import com.renvirio.android.data.local.AppDataBase
import com.renvirio.android.data.local.dao.UserDao
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.entity.UserDataInformation

class UserDataRepositoryImp(application: Application):UserDataRepository {

    private var userDao: UserDao

    init {
        // Both !! operators make construction throw if the database or its DAO is null, so any
        // built instance holds a DAO.
        val db = AppDataBase.getDatabase(application)!!
        userDao =  db.userDao()!!
    }
    override suspend fun insert(userData: UserData): Long {
        return userDao.insert(userData)
    }

    override suspend fun delete(): Int {
        return userDao.delete()
    }

    override suspend fun getAll(): List<UserData> {
        return userDao.getAll()
    }

    override suspend fun insertUserDataInformation(userData: UserDataInformation): Long {
        return userDao.insertUserDataInformation(userData)
    }

    override suspend fun deleteUserDataInformation(): Int {
        return userDao.deleteUserDataInformation()
    }

    override suspend fun getAllUserDataInformation(): List<UserDataInformation> {
        return userDao.getAllUserDataInformation()
    }

    /**
     * This method is not declared in UserDataRepository and is not suspend. It can only be reached
     * through the concrete class, and it is called like a plain function.
     */
    fun getAllUserDataInformationWithMain(): List<UserDataInformation> {
        return userDao.getAllUserDataInformationWithMain()
    }

}
