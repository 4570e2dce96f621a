/*
 * Declares an ARouter-provided service that starts photo capture and address selection from a
 * FragmentActivity.
 */
package com.daltato.water_camera.api

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface AlnoRelService : IProvider {
    /**
     * The nullable flags default to false, and showTipDialog defaults to true.
     */
    fun takePhotoForResult(
        activity: FragmentActivity,
        requestCode: Int,
        entry: Int,
        fragment: Fragment?,
        alwaysSelectFirst: Boolean? = false,
        isVideo: Boolean? = false,
        isNoUse: Boolean? = false,
        showTipDialog: Boolean = true,
    )

    /**
     * The launcher takes an Intent, matching the StartActivityForResult launcher exposed by
     * SelectAddressFragment.
     */
    fun launchSelectAddress(activity: FragmentActivity, config: LaunchAlnoRelConfig, launcher: ActivityResultLauncher<Intent>)
}
