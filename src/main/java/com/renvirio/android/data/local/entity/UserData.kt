/*
 * Room entity keeping one UserInformation row per token, made Parcelable so it can pass between
 * Android components.
 */
package com.renvirio.android.data.local.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "UserInformation")
data class UserData(@PrimaryKey @ColumnInfo(name = "token") val token: String, @ColumnInfo(name = "expire_time") val expireTime: String?):Parcelable
