/*
 * Wraps a response's errcode, errmsg, tel and a payload of type T; each of the two checks tests
 * errcode against a different success literal.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep

@Keep
class NewIntegralErrorEntity<T> (val errcode:String, val errmsg:String, val data:T,val tel:String){

    /**
     * errcode 为 "ok" 时表示正常
     */
    fun isOk():Boolean{
        return "ok" == this.errcode
    }

    /**
     * errcode 为 "200" 时表示正常
     */
    fun isOk2():Boolean{
        return "200" == this.errcode
    }

}
