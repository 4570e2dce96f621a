/*
 * Lets the user mark watermark models from a list passed in the intent and sends the whole list
 * back as the result. The list is shown in a two-column grid. Tapping an item flips its isSelect
 * flag in place. The toolbar's confirm button returns every item, selected or not, under the same
 * extra key, so the caller reads the flags itself.
 */
package com.daltato.water_camera.business.cloud_photo.ac

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.error.dialog.ErrorDialogHandler
import com.daltato.widget.view.BR
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.UseWaterModelAdapter
import com.daltato.water_camera.business.cloud_photo.entity.UseWaterMarkModelListEntity.UserWMModelEntity
import com.daltato.water_camera.databinding.WtLayoutAcUseWaterModelListBinding
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest

@AndroidEntryPoint
class UseModelListActivity : Hilt_UseModelListActivity() {
  private val viewModel: MyProjectViewModel by viewModels()
  lateinit var binding: WtLayoutAcUseWaterModelListBinding
  /**
   * The click lambda works on the activity's lazy adapter, which exists by the time any click
   * arrives, and it redraws only the tapped row.
   */
  private val adapter: UseWaterModelAdapter by lazy {
    UseWaterModelAdapter().apply {
      setOnItemClickListener { _, _, position ->
        (adapter.data[position] as UserWMModelEntity).let {
          it.isSelect = !it.isSelect
          adapter.notifyItemChanged(position)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = BindViewMangerV2.bindActivity(
      this, BindingRequest(
        layoutId = R.layout.wt_layout_ac_use_water_model_list,
        variableId = BR.vm, variableValue = viewModel,
      )
    ) as WtLayoutAcUseWaterModelListBinding
    viewModel.commonUi().bindLifecycle(this)
    viewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())

    title = "选择水印"
    toolbarManager?.setRightVisibility(true)
    toolbarManager?.setRightEnabled(true)
    toolbarManager?.setRightText("确定")
    toolbarManager?.setRightClickListener {
      // The cast assumes the adapter's backing list is an ArrayList; the list is returned as it
      // is, with unselected items still in it.
      val data = adapter.data as ArrayList<UserWMModelEntity>
      setResult(
        RESULT_OK,
        Intent().putParcelableArrayListExtra(USE_WATER_MARK_MODEL_LIST, data)
      )
      finish()
    }

    // 设置RecyclerView
    binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
    adapter.setHasStableIds(true)
    binding.recyclerView.adapter = adapter
    // With a zero change duration, notifyItemChanged swaps the selection state at once, with no
    // crossfade.
    binding.recyclerView.itemAnimator?.apply {
      changeDuration = 0
    }


    // 设置数据
    adapter.setNewInstance(intent.getParcelableArrayListExtra<UserWMModelEntity>(USE_WATER_MARK_MODEL_LIST))
  }

  companion object {
    /**
     * The same key is used for the incoming extra and for the result extra.
     */
    const val USE_WATER_MARK_MODEL_LIST = "use_water_mark_model_list"
  }
}
