package com.daltato.wm.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A custom address the user added (user_address); address is the POI as JSON.
 */
@Keep
@Entity(tableName = "user_address")
data class UserAddress(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var address: String?,
    var createTime: Long
)
