/*
 * Server reply wrapper: isOk tests for errcode "ok", and isOk2 tests for "200".
 */
package com.base.http.entity

open class ApiResponse<T>(
    val errcode: String,
    val errmsg: String,
    val data: T,
    val tel: String,
) {
    val isOk: Boolean get() = "ok" == errcode
    val isOk2: Boolean get() = "200" == errcode

}
