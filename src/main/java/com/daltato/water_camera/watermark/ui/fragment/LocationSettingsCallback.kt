package com.daltato.water_camera.watermark.ui.fragment

import android.content.Intent
import android.provider.Settings

internal class LocationSettingsCallback(
    private val fragment: TakeVideoCameraFragment
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        onLocationSettingsResult(isGranted)
    }

    /**
     * A denied permission does nothing.
     */
    private fun onLocationSettingsResult(isGranted: Boolean) {
        if (isGranted) {
            val activity = fragment.requireActivity()
            // Locating starts here only if location is already on; otherwise only the settings
            // screen opens (as the fragment's own location-permission button does).
            if (!fragment.isLocationEnabled(activity)) {
                // Location is off: open the system location settings.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The result comes back through onActivityResult with request code 0.
                @Suppress("DEPRECATION")
                fragment.startActivityForResult(intent, 0)
            } else {
                fragment.initLocation()
            }
        }
    }
}
