/*
 * Hosts an activity-result launcher built on SelectAddressActivityResultConcat, which takes a
 * NewMarkLocation as input and passes any non-null result to onLocationSelected. The lifecycle
 * overrides report to ClickTracker before calling super.
 */
package com.daltato.water_camera.api

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.daltato.water_camera_provider.SelectAddressActivityResultConcat
import com.daltato.wm.entity.NewMarkLocation
import app.track.ClickTracker

class AddressLauncherFragment : Fragment() {
    var onLocationSelected: ((NewMarkLocation) -> Unit)? = null
    /**
     * registerForActivityResult must run before the fragment is created, so it sits in a property
     * initializer; null results are dropped.
     */
    val selectAddressLauncher: ActivityResultLauncher<NewMarkLocation> = registerForActivityResult(SelectAddressActivityResultConcat()) { location ->
        location?.let { deliverLocation(it) }
    }

    private fun deliverLocation(location: NewMarkLocation) {
        onLocationSelected?.invoke(location)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ClickTracker.onResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
