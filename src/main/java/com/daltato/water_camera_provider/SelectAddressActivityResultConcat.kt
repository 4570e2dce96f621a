package com.daltato.water_camera_provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.daltato.wm.business.address.ac.WatermarkSelectAddressActivity
import com.daltato.wm.entity.NewMarkLocation

/**
 * Opens the watermark address picker with the current location (the picker locates the phone
 * itself) and gives back the location picked there; null when the picker was left without a pick.
 */
class SelectAddressActivityResultConcat : ActivityResultContract<NewMarkLocation, NewMarkLocation?>() {

    override fun createIntent(context: Context, input: NewMarkLocation): Intent =
        Intent(context, WatermarkSelectAddressActivity::class.java)
            .putExtra(WatermarkSelectAddressActivity.MARK_LOCATION, input)
            .putExtra("need_location", true)

    override fun parseResult(resultCode: Int, intent: Intent?): NewMarkLocation? {
        if (resultCode != Activity.RESULT_OK) return null
        @Suppress("DEPRECATION")
        return intent?.getParcelableExtra(WatermarkSelectAddressActivity.MARK_LOCATION)
    }
}
