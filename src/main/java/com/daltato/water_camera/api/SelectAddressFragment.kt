/*
 * Receives the chosen NewMarkLocation in two ways: through a StartActivityForResult launcher and
 * through the older onActivityResult callback. Both paths read the "MARK_LOCATION" parcelable
 * extra and pass any non-null value to onLocationSelected. The lifecycle overrides report to
 * ClickTracker before calling super.
 */
package com.daltato.water_camera.api

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.daltato.wm.entity.NewMarkLocation
import app.track.ClickTracker

class SelectAddressFragment: Fragment() {

    var onLocationSelected: ((NewMarkLocation) -> Unit)? = null
    val selectAddressLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        deliverResult(result)
    }

    /**
     * The result code is not checked here, so a location is delivered whenever the returned data
     * carries the extra.
     */
    private fun deliverResult(result: ActivityResult) {
        val location = result.data?.getParcelableExtra<NewMarkLocation>("MARK_LOCATION")
        if (location != null) {
            onLocationSelected?.invoke(location)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK and request code 1003 are handled, so the selection activity
        // must be started with that code.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            val location = data?.getParcelableExtra<NewMarkLocation>("MARK_LOCATION")
            if (location != null) {
                onLocationSelected?.invoke(location)
            }
        }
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
