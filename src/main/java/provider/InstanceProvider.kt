package provider

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Hands out an instance the application's Hilt component provides through an entry-point
 * interface (e.g. AccountRepoProvider), for classes Hilt does not inject.
 */
object InstanceProvider {

    fun <T : Any> getInstance(context: Context, type: Class<T>): T =
        EntryPointAccessors.fromApplication(context.applicationContext, type)
}
