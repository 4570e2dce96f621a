/*
 * Loads the native library "loki" once, on first use, and exposes two native entry points.
 */
package com.daltato.loki

class MagicLib {
    companion object{
        init {
            System.loadLibrary("loki")
        }
    }


    external fun convert(mode: Int, data: String): String

    external fun convertObject(mode: Int, timeOffset: Long, data1: String, data2: String): ResultData

}
