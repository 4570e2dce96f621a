/*
 * Handles a location-permission result. On grant, it opens the system location settings if
 * location is off, and otherwise starts locating. A denial does nothing.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.content.Intent
import android.provider.Settings

internal class LocationPermissionResultHandler(private val fragment: HomeCameraFragment) :
    (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val activity = fragment.requireActivity()
            if (!fragment.isLocationEnabled(activity)) {
                // Fragment.startActivityForResult is deprecated, hence the suppression, and
                // request code 0 is passed.
                @Suppress("DEPRECATION")
                fragment.startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    0
                )
            } else {
                // Location is already enabled, so locating can begin straight away.
                fragment.startLocating()
            }
        }
    }
}
