/*
 * Carries out one reflected method call against MMKV storage. The constructor derives the store id
 * from the declaring package, and a key from the class name plus part-key arguments. invoke then
 * dispatches on the first recognised method annotation to read, write or remove the key, clear the
 * store, or clear its memory cache. Reads and writes go through MmkvHelper; reads pass the
 * method's return type and an optional default argument.
 */
package app.kvstore

import android.text.TextUtils
import annotation.CellItem
import annotation.MethodFlag
import annotation.MethodGet
import annotation.MethodMarker
import annotation.MethodTag
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import com.tencent.mmkv.MMKV
import java.lang.reflect.Method
import app.mmkv.MmkvHelper

class MmkvInvocation(private val method: Method, private val args: Array<Any?>) {

    private val returnType = method.returnType.kotlin
    private val declaredAnnotations = method.declaredAnnotations
    private val parameterAnnotations = method.parameterAnnotations
    private var mmkvId: String = ""
    private val keyName: String

    init {
        // MMKV id: at most the first three segments of the declaring package
        method.declaringClass.getPackage()?.let {
            val sb = StringBuilder()
            val packageMembers = it.name.split(".")
            for (i in packageMembers.indices) {
                // Example: package "a.b.c.d" gives id "a.b.c". A shorter package is used whole,
                // and a class with no package leaves the id empty, which selects the default MMKV.
                if (i >= 3) break
                if (i > 0) sb.append(".")
                sb.append(packageMembers[i])
            }
            mmkvId = sb.toString()
        }
        // Key: declaring class name followed by every part-key argument
        val sb = StringBuilder(method.declaringClass.simpleName)
        for (i in parameterAnnotations.indices) {
            for (pa in parameterAnnotations[i]) {
                if (pa is ParameterMarker) {
                    // Each @ParameterMarker argument is appended in parameter order, so class
                    // Settings with arguments "u1" and "dark" gives key "Settings_u1_dark". A null
                    // or non-String argument throws.
                    val partKey = args[i]
                    if (partKey is String) {
                        sb.append("_").append(partKey)
                    } else {
                        throw IllegalArgumentException("the type of `PartKey` must be `java.lang.String`")
                    }
                }
            }
        }
        keyName = sb.toString()
    }

    @Throws(Exception::class)
    operator fun invoke(): Any? {
        // Only the first recognised annotation is handled, and only MethodGet returns a value.
        // Unknown annotations are skipped, and if none match, the call returns null.
        for (a in declaredAnnotations) {
            when (a) {
                is MethodGet -> return handleGet()
                is CellItem -> handleSet()
                is MethodMarker -> clearAll()
                is MethodFlag -> removeValue()
                is MethodTag -> clearMemoryCache()
                else -> continue
            }
            break
        }
        return null
    }

    private fun getMmkv() = if (TextUtils.isEmpty(mmkvId)) {
        MMKV.defaultMMKV()
    } else MMKV.mmkvWithID(mmkvId)

    private fun clearAll() {
        getMmkv()!!.clearAll()
    }

    private fun clearMemoryCache() {
        getMmkv()!!.clearMemoryCache()
    }

    @Throws(Exception::class)
    private fun handleSet() {
        var isValueWritten = false
        for (i in parameterAnnotations.indices) {
            for (pa in parameterAnnotations[i]) {
                if (pa is ParameterTag) {
                    writeValue(args[i])
                    isValueWritten = true
                    break
                }
            }
            // Only the first @ParameterTag argument is written, even if it is null.
            if (isValueWritten) break
        }
        if (!isValueWritten) throw RuntimeException("`Value` annotation not found!")
    }

    private fun handleGet(): Any? {
        var defVal: Any? = null
        for (i in parameterAnnotations.indices) {
            for (pa in parameterAnnotations[i]) {
                if (pa is ParameterFlag) {
                    defVal = args[i]
                    break
                }
            }
            // A flagged argument that is null does not stop the search, so a later flagged
            // non-null argument can become the default. With none, the default is null.
            if (null != defVal) break
        }
        return readValue(defVal)
    }

    private fun readValue(defVal: Any?): Any? {
        // Fails with IllegalArgumentException when the method's return type is Void.
        require(returnType != Void::class) { "must have return type!" }
        return MmkvHelper.getValue(getMmkv(), keyName, defVal, null, returnType)
    }

    private fun writeValue(value: Any?) {
        MmkvHelper.putValue(getMmkv(), keyName, value)
    }

    private fun removeValue() {
        MmkvHelper.removeKey(getMmkv(), keyName)
    }
}
