/*
 * Screen that shows the app name as its title and closes when the right-arrow icon is tapped. On
 * Android Lollipop or later it shows the watermark section and reads the package version; older
 * releases see only the unsupported notice. The click handler lives in the companion object,
 * receives the activity, and tracks the tap before finishing.
 */
package com.daltato.common.activity

import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.qrcode.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.common.R
import com.daltato.scafold.baseui.AbsActivity
import app.log.Logger
import app.track.ClickTracker

@Route(path = "/common/novelActivity")
class CommonNovelActivity : AbsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_novel)
        // Appending an empty string makes the title text a String.
        findViewById<TextView?>(R.id.tvTitle)?.text = ResourceUtils.getString2(this, R.string.app_name)+""
        findViewById<ImageView>(R.id.ivArrowRight)!!.setOnClickListener { onArrowRightClick(this,it) }
        // Exactly one of clWatermark and tvUnSupport ends up visible, whichever branch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<View>(R.id.clWatermark)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.tvUnSupport)!!.visibility = View.GONE
            getVersionInfo()
        } else {
            findViewById<View>(R.id.clWatermark)!!.visibility = View.GONE
            findViewById<View>(R.id.tvUnSupport)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the version name and, from Android P on, the long version code; any exception from the
     * package lookup is logged instead of propagating.
     */
    private fun getVersionInfo() {
        try {
            val pi: PackageInfo = baseContext.packageManager.getPackageInfo(baseContext.packageName, 0)
            var versionCode: String? = null
            val versionName: String? = pi.versionName
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pi.longVersionCode.toString()
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }


    companion object {
        @JvmStatic fun onArrowRightClick(activity: CommonNovelActivity, view: android.view.View) {
            
            ClickTracker.trackClick(view)
            
            (activity).finish()
        }
    }
}
