package com.daltato.widget.view.bindingadapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.databinding.BindingAdapter
import com.daltato.widget.view.R
import q.rorbin.badgeview.QBadgeView

/**
 * com.daltato.widget.view.bindingadapter
 *
 * @param badgeGravity 显示位置
 * @param badgeBackgroundColor 背景色
 * @param badgeBackgroundColorRes 背景色，资源Id
 * @param badgePadding 背景View的内边距方法
 * @param badgeTextSize 文字大小
 * @param offsetX X轴偏移量
 * @param offsetY Y轴偏移量
 * @param shadow 是否显示阴影
 * @param strokeSize 线宽
 * @param strokeColor 描边色
 * @param strokeColorRes 描边色，资源Id
 * @param exact 当badge的text为 “1” 时是够宽高相等
 * @param defaultBadgeNumber Badge设为数值
 * @param defaultBadgeText Badge设为文字
 */
@BindingAdapter(value = [
    "badgeGravity",
    "badgeBackgroundColor",
    "badgeBackgroundColorRes",
    "badgePadding",
    "badgeTextSize",
    "offsetX",
    "offsetY",
    "shadow",
    "strokeSize",
    "strokeColor",
    "strokeColorRes",
    "exact",
    "defaultBadgeNumber",
    "defaultBadgeText"
], requireAll = false)
/**
 * Each call reuses the QBadgeView in the plain view tag, or creates a new one, binds it to this
 * view and stores it in the plain view tag, overwriting any other tag.
 */
fun View.bindQBadge(
    badgeGravity: Int?,
    badgeBackgroundColor: String?,
    badgeBackgroundColorRes: Int?,
    badgePadding: Float?,
    badgeTextSize: Float?,
    offsetX: Float?,
    offsetY: Float?,
    shadow: Boolean?,
    strokeSize: Float?,
    strokeColor: String?,
    strokeColorRes: Int?,
    exact: Boolean?,
    defaultBadgeNumber: Int?,
    defaultBadgeText: String?
) {
    ((tag as? QBadgeView) ?: QBadgeView(context)).apply {
        bindTarget(this@bindQBadge)
        setBadgeGravity(badgeGravity ?: Gravity.END or Gravity.TOP)
        if (badgeBackgroundColor != null) {
            setBadgeBackgroundColor(Color.parseColor(badgeBackgroundColor))
        }
        // The resource color is applied after the string color, so it wins when both are set.
        if (badgeBackgroundColorRes != null) {
            setBadgeBackgroundColor(resources.getColor(badgeBackgroundColorRes))
        }
        if (badgePadding != null) {
            setBadgePadding(badgePadding, true)
        }
        if (badgeTextSize != null) {
            setBadgeTextSize(badgeTextSize, true)
        }
        setGravityOffset(offsetX ?: 0F, offsetY ?: 0F, true)
        setShowShadow(shadow ?: false)
        // A stroke is drawn only when strokeSize is given.
        if (strokeSize != null) {
            var color = if (strokeColor != null) {
                Color.parseColor(strokeColor)
            } else {
                null
            }
            // The resource stroke color overrides the string one. With neither set, the stroke
            // falls back to white.
            if (strokeColorRes != null) {
                color = resources.getColor(strokeColorRes)
            }
            stroke(color ?: Color.WHITE, strokeSize, true)
        }
        // Exact mode defaults to on when unset.
        setExactMode(exact ?: true)

        defaultBadgeNumber?.let {
            setBadgeNumber(it)
        }

        // If both a number and text are given, the text is applied last.
        defaultBadgeText?.let {
            setBadgeText(it)
        }
    }.also {
        //保存实例
        tag = it
    }
}

/**
 * Reads the badge stored in the plain view tag by the first bindQBadge, not the R.id.widget_QBadge
 * tag. It does nothing when no badge was stored there or badgeNumber is null.
 */
@BindingAdapter(value = ["badgeNumber"])
fun View.updateBadge(badgeNumber: Int?) {
    ((this.tag as? QBadgeView)?.also { qBadgeView ->
        if (badgeNumber != null) {
            qBadgeView.setBadgeNumber(badgeNumber)
        }
    })
}

/**
 * 数据绑定View
 *
 * @param useRedPoint 是否启用badgeView，启用后转为qBadgeView
 * @param text 显示Badge的QBadgeView的文本内容
 */
@BindingAdapter(value = ["useRedPoint", "bindBadgeText"], requireAll = false)
fun View.bindQBadge(
    useRedPoint: Boolean? = false,
    text: String? = ""
) {
    // Any value other than true hides the badge saved under R.id.widget_QBadge and stops.
    if (useRedPoint != true) {
        ((getTag(R.id.widget_QBadge) as? QBadgeView)?.also { qBadgeView ->
            qBadgeView.hide(false)
        })
        return
    }
    // The badge saved under the keyed tag is reused, or a new one is built. It is always stored
    // under the keyed tag, even when not attached.
    (getTag(R.id.widget_QBadge) as? QBadgeView ?: QBadgeView(context))
        .setBadgeGravity(Gravity.END or Gravity.TOP)
        .setBadgeBackgroundColor(Color.parseColor("#FFF74742"))
        .setBadgePadding(3F, true)
        .setBadgeTextSize(10F, true)
        .setGravityOffset(0F, 0F, true)
        .setShowShadow(false)
        .stroke(Color.WHITE, 2F, true)
        .also { qBadgeView ->
            if (!text.isNullOrBlank() && text != "0") {
                // Attached only for non-blank text other than "0". Otherwise the badge is
                // hidden.
                qBadgeView.bindTarget(this)
                qBadgeView.setBadgeText(text)
            } else {
                qBadgeView.hide(false)
            }
        }.also { qBadgeView ->
            setTag(R.id.widget_QBadge, qBadgeView)
        }
}
