/*
 * Lists the camera capture modes along the home screen's bottom bar and marks the active one. The
 * active mode is held in selectedFunc and compared with each item's cameraFunc on bind. Calling
 * updateSelectedFunc or setColors stores the new value and then rebinds every row, so the bar
 * never needs a partial refresh.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.CameraFuncEntity

class HomeBottomMenuAdapter :
    BaseQuickAdapter<CameraFuncEntity, BaseViewHolder>(R.layout.wt_item_home_botton_menu) {

    /**
     * 选中的拍照类型
     */
    var selectedFunc = 3
        private set

    /**
     * Colour resource IDs, resolved to real colours with ContextCompat each time a row is bound.
     */
    @ColorRes
    private var normalColor = R.color.color_8A8A99

    @ColorRes
    private var selectedColor = R.color.colorBlack32


    override fun convert(holder: BaseViewHolder, item: CameraFuncEntity) {
        val tv = holder.getView<TextView>(R.id.tvMenu)
        tv.text = item.funcName
        val viewPoint = holder.getView<View>(R.id.viewPoint)
        val bg = viewPoint.background
        // The dot is tinted with the selected colour on every row. If its background is not a
        // GradientDrawable, the safe cast yields null and the dot is left with no background.
        viewPoint.background = (bg as? GradientDrawable)?.apply {
            setColor(
                ContextCompat.getColor(
                    context,
                    selectedColor
                )
            )
        }

        holder.setGone(R.id.viewPoint, selectedFunc == item.cameraFunc)
        // The selected mode gets the selected colour in bold. Every other mode gets the normal
        // colour in plain weight, and both branches set both values so recycled rows are reset.
        if (selectedFunc == item.cameraFunc) {
            tv.setTextColor(ContextCompat.getColor(context, selectedColor))
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv.setTextColor(ContextCompat.getColor(context, normalColor))
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setColors(@ColorRes normalColor: Int, @ColorRes selectedColor: Int) {
        this.normalColor = normalColor
        this.selectedColor = selectedColor
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedFunc(value: Int) {
        selectedFunc = value
        notifyDataSetChanged()
    }
}
