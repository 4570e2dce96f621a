/*
 * Returns the instance holder read from AppDependencies.
 */
package app.impl

import app.holder.AppDependencies
import app.holder.InstanceHolder

class ImplFactory {

    fun createImpl(impl: AppDependencies): InstanceHolder {
        return AppDependencies.instanceHolder
    }
}
