/*
 * Lets the user choose a picture resolution from the list CameraHelper gives for the stored camera
 * ratio, and returns the choice to the caller. start launches it through an
 * ActivityResultLauncher. onCreate marks the entry matching CameraKVData.currentResolution and
 * shows the list in a PictureQualityAdapter. Tapping an item makes it the only selected entry and
 * saves its resolution to CameraKVData at once, and back returns the selected entity as
 * "selectResolution".
 */
package com.daltato.water_camera.watermark.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.location.CameraHelper
import com.daltato.widget.view.BR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtActivityPictureQualityBinding
import com.daltato.water_camera.watermark.entity.PictureResolutionEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.adapter.PictureQualityAdapter
import dialog.BindingRequest

class PictureResolutionRatioActivity : BaseWaterActivity() {

    companion object {
        fun start(context: Context?, activityResultLauncher: ActivityResultLauncher<Intent>) {
            activityResultLauncher.launch(Intent(context, PictureResolutionRatioActivity::class.java))
        }
    }

    /**
     * Built once per activity from the ratio stored at first access; resolutions returns this same
     * list.
     */
    private val resolutionList:List<PictureResolutionEntity> by lazy {
        CameraHelper.getResolutionsForRatio(CameraKVData.cameraRatio)
    }

    private val resolutions: List<PictureResolutionEntity>
        get() {
            return resolutionList
        }


    private fun handleItemClick(
        adapter: PictureQualityAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the tapped entry stays selected: with four items and position 2, index 2 becomes
        // true, the other three false, and its resolution is saved immediately.
        adapter.data.forEachIndexed { index, entity ->
            entity.select = index == position
            if(entity.select){
                CameraKVData.currentResolution=entity.resolution
            }
        }
        baseAdapter.notifyDataSetChanged()
    }


    /**
     * The result is always RESULT_OK; the extra is null when nothing is selected, for example when
     * the stored resolution matches no entry in the list.
     */
    override fun onBackPressed() {
        val intent = Intent()
        // The adapter holds a copy of this list with the same entity objects, so taps made in
        // handleItemClick are seen here.
        intent.putExtra("selectResolution", resolutions.firstOrNull { it.select })
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            BindViewMangerV2.bindActivity(this, BindingRequest(R.layout.wt_activity_picture_quality,BR.vm, null)) as WtActivityPictureQualityBinding
        toolbarManager?.initToolBar("")
        val resolution = CameraKVData.currentResolution
        // Preselects the entry whose resolution equals the stored one; if none match, no item
        // starts selected.
        resolutions.forEach {
            it.select = resolution == it.resolution
        }

        val adapter = PictureQualityAdapter()
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            handleItemClick(adapter,baseAdapter,view,position)
        }
        binding.recyclerView.adapter = adapter
        adapter.setNewData(resolutions.toMutableList())

    }
}
