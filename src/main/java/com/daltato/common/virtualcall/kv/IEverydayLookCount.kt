/*
 * Describes a per-user, per-day count that is obtained through ServiceManager.getService. The
 * default arguments fill in the current user id, today's date as yyyy-MM-dd and the fixed key, so
 * callers usually pass nothing. The companion wraps this as a read and an increment.
 */
package com.daltato.common.virtualcall.kv

import androidx.annotation.Keep
import app.session.UserSession as UserHelper
import annotation.ParameterTag as Body
import annotation.ParameterMarker as Field
import annotation.MethodGet as Get
import annotation.CellItem as Post
import annotation.ParameterFlag as Query
import app.date.formatTimestamp
import storage.ServiceManager

@Keep
interface IEverydayLookCount {

    @Get
    fun get(
        @Field userId: String = UserHelper.getInstance().userId,
        @Field date: String = System.currentTimeMillis().formatTimestamp("yyyy-MM-dd"),
        @Field key: String = "look_tel_count",
        @Query count: Int = 1,
    ): Int

    @Post
    fun save(
        @Field userId: String = UserHelper.getInstance().userId,
        @Field date: String = System.currentTimeMillis().formatTimestamp("yyyy-MM-dd"),
        @Field key: String = "look_tel_count",
        @Body count: Int,
    )

    companion object {
        fun incrementCount() {
            val service = getService()
            // Reads and then writes back one more; for example, a stored 3 is saved as 4.
            service.save(count = service.get() + 1)
        }

        // A new service is looked up on every call, and none is cached here.
        fun getService(): IEverydayLookCount = ServiceManager.getService(IEverydayLookCount::class.java)

        fun getCount(): Int = getService().get()
    }
}
