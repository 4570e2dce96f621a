/*
 * Declares the Room database with seven tables, covering watermark categories and items, field
 * edit and config history, and user addresses, and gives one DAO accessor per area. Room generates
 * the implementation at build time. WaterMarkModule builds it and registers the migration from
 * version 1 to 2.
 */
package com.daltato.wm.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.watermark.dao.FieldConfigHistoryDao
import app.watermark.dao.FieldEditHistoryDao
import app.watermark.dao.NewWatermarkDao
import app.watermark.dao.UserAddressDao
import app.watermark.dao.WaterItemDao
import app.watermark.dao.WaterMarkConfigHistoryDao
import app.watermark.dao.WatermarkClassifyDao
import com.daltato.wm.entity.FieldConfigHistory
import com.daltato.wm.entity.FieldEditHistory
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.NewWatermarkClassifyBean
import com.daltato.wm.entity.UserAddress
import com.daltato.wm.entity.WaterMarkConfigHistory

/**
 * Changing any listed entity needs a higher version and a matching Migration. With exportSchema
 * false, no schema file is written.
 */
@Database(
    entities = [NewWatermarkClassifyBean::class, NewWatermarkBean::class, FieldEditHistory::class, NewWaterItemBean::class, WaterMarkConfigHistory::class, FieldConfigHistory::class, UserAddress::class],
    version = 2,
    exportSchema = false
)
abstract class WaterMarkDatabase : RoomDatabase() {

    abstract fun classifyDao(): WatermarkClassifyDao

    abstract fun watermarkDao(): NewWatermarkDao

    abstract fun fieldEditHistoryDao(): FieldEditHistoryDao

    abstract fun waterItemDao(): WaterItemDao

    abstract fun configHistoryDao(): WaterMarkConfigHistoryDao

    abstract fun fieldConfigHistoryDao(): FieldConfigHistoryDao

    abstract fun userAddressDao(): UserAddressDao
}
