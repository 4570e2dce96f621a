/*
 * Implements PrefStore over one private SharedPreferences file, opened lazily through
 * AppContextHolder, so AppContextHolder.init must run before the first read or write. Each write
 * commits synchronously on the calling thread, and doubles are kept as floats.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import android.util.Log

class SharedPrefStore(val name:String) :PrefStore {

    private val preferences:Lazy<android.content.SharedPreferences> =
        lazy {  AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE) }

    fun getPreferences():SharedPreferences  =preferences.value
    override fun getString(key: String, default: String?): String? {
        return getPreferences().getString(key,default)
    }

    override fun putString(key: String, value: String?) {
        // commit blocks until the value is written. Its boolean result is dropped here and in the
        // other put methods, but remove returns it.
        getPreferences().edit().putString(key,value).commit()
    }

    override fun getInt(key: String, default: Int): Int {
        // Logs at error level and reads the value twice. A key stored as another type makes getInt
        // throw ClassCastException.
        Log.e("key","key:"+key+"   value:"+getPreferences().getInt(key,default) )
        return getPreferences().getInt(key,default)
    }

    override fun putInt(key: String, value: Int) {
        getPreferences().edit().putInt(key,value).commit()
    }

    override fun getBoolean2(key: String, default: Boolean): Boolean {
        return getPreferences().getBoolean(key,default)
    }

    override fun putBoolean2(key: String, value: Boolean) {
        getPreferences().edit().putBoolean(key,value).commit()
    }

    override fun getLong(key: String, default: Long): Long {
        return getPreferences().getLong(key,default)
    }

    override fun putLong(key: String, value: Long) {
        getPreferences().edit().putLong(key,value).commit()
    }

    override fun getFloat(key: String, default: Float): Float {
        return getPreferences().getFloat(key,default)
    }

    override fun putFloat(key: String, value: Float) {
        getPreferences().edit().putFloat(key,value).commit()
    }

    override fun getDouble(key: String, default: Double): Double {
        // Read and written as Float, so 0.1 comes back as about 0.10000000149. A key written by
        // putDouble can also be read with getFloat.
        return getPreferences().getFloat(key,default.toFloat()).toDouble()
    }

    override fun putDouble(key: String, value: Double) {
        getPreferences().edit().putFloat(key,value.toFloat()  ).commit()
    }

    override fun <T : Parcelable?> putParcelable(key: String, value: T) {
        // Throws for every value; a null value shows as null in the message.
        throw  java.lang.IllegalArgumentException("unSupport type :"+value?.javaClass  )
    }

    override fun remove(key: String): Boolean {
        return getPreferences().edit().remove(key).commit()
    }
}
