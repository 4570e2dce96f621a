/*
 * Shows a list of watermark categories for a team or business id. onCreate binds the layout to
 * MyProjectViewModel, passes it the business id and album type, and then starts the load.
 * initObserve sends each emitted list to the adapter and reloads the data whenever a
 * PreDelRefreshEvent arrives. Tapping a row opens WaterMarkPhotoDetailActivity for that row's
 * watermark.
 */
package com.daltato.water_camera.business.cloud_photo.ac

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import app.error.dialog.ErrorDialogHandler
import com.daltato.widget.view.BR
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.WaterMarkClassifyAdapter
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.databinding.WtLayoutAcWaterMarkClassifyBinding
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import eventbus.EventBus

/**
 * FunctionName:文件夹水印界面
 */
@AndroidEntryPoint
class WaterMarkClassifyActivity : Hilt_WaterMarkClassifyActivity() {

    val viewModel: MyProjectViewModel by viewModels()

    lateinit var binding: WtLayoutAcWaterMarkClassifyBinding

    /**
     * Null when the intent has no "team" extra; the business id then falls back to "crop_id" and
     * the album type to 0.
     */
    val teamEntity by lazy {
        intent?.getParcelableExtra<TeamListEntity.TeamEntity>("team")
    }

    val adapter by lazy {
        WaterMarkClassifyAdapter()
    }

    override fun initObserve() {
        super.initObserve()
        // Every PreDelRefreshEvent triggers a full reload rather than a local list edit.
        EventBus.with(this).of(PreDelRefreshEvent::class.java).observe {
            viewModel.loadData()
        }
        val owner = this
        viewModel.getUseModelList().observe(owner) {
            // A null emission shows an empty list; the adapter gets its own mutable copy.
            adapter.setNewInstance(it.orEmpty().toMutableList())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this, BindingRequest(
                R.layout.wt_layout_ac_water_mark_classify, BR.vm, viewModel
            )
        )
        viewModel.commonUi().bindLifecycle(this)
        viewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())
        title = "水印分类"
        // Team's business id first, then the id passed in the intent
        val id = teamEntity?.busId ?: intent.getStringExtra("crop_id") ?: ""
        // Both setters run before loadData below.
        viewModel.setBusId(id)
        viewModel.setAlbumType(teamEntity?.albumType ?: 0)
        viewModel.loadData()

        binding.recyclerView.adapter = adapter
        val owner = this
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Holds at most one id: a wmId of 12 gives [12], and a null wmId sends an empty array.
            // A null name is passed as "".
            val ids = mutableListOf<Int>()
            item.wmId?.let { wmId ->
                ids.add(wmId.toInt())
            }
            WaterMarkPhotoDetailActivity.start(
                owner,
                teamEntity, ids.toIntArray(), item.name ?: ""
            )
        }
    }
}
