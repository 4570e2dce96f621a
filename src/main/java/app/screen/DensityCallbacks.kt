/*
 * Keeps the scaled density cached in DensityUtils in step with font-size changes.
 * DensityUtils.init registers it.
 */
package app.screen

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

class DensityCallbacks(private val application: Application) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        //字体发生更改
        if (newConfig.fontScale > 0) {
            DensityUtils.setScaledDensity(application.resources.displayMetrics.scaledDensity)
        }
    }

    override fun onLowMemory() {

    }
}
