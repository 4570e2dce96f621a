/*
 * Helpers for dialog buttons. Two click dispatchers record the event through DialogTracker, then
 * send the click type and path to in-app routing, the hybrid web service or a caller callback;
 * activity dialogs go to CmsLinkRouter instead. The remaining functions turn configuration strings
 * into display values: color ints with fallbacks chosen by the white-background and
 * activity-dialog flags, rgb(...) text as hex, {key} templates and HTML as text. They also measure
 * buttons, place dividers and read a video frame.
 */
package app.dialog2

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.Spanned
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import app.cms2.CmsLinkRouter
import app.dialog.OnDialogButtonInterceptor
import app.dialog.OnDialogClickListener
import app.text2.TextHelper
import appcore.ArouterHelper
import com.daltato.block.cms.R
import com.daltato.hybrid.api.IHybridRouterService
import com.daltato.model.cms.resource_location.entity.BaseSRRouteEntity
import app.log.Logger
import app.prefs.AppContextHolder as AppContext
import java.util.regex.Matcher
import java.util.regex.Pattern

object DialogButtonHelper {

    //region 按钮点击
    fun handleButtonClick(
        identity: String?,
        buttonClickListener: OnDialogButtonInterceptor?,
        index: Int?,
        clickType: String?,
        path: String?,
        isFromService: Boolean,
        activity: FragmentActivity? = null,
        isActivityDialog: Boolean = false,
        srRouteEntity: BaseSRRouteEntity? = null
    ): Boolean {
        // Recorded before any check, so the click is counted even when a blank click type or path
        // means nothing runs.
        DialogTracker.recordShow(identity, isFromService)
        if (clickType.isNullOrBlank()) {
            return false
        }
        try {
            // Activity dialogs ignore clickType and path and route srRouteEntity through
            // CmsLinkRouter, but they still need a non-blank clickType to get past the check
            // above; with a null activity nothing runs.
            if(!isActivityDialog){
                when (clickType) {
                    "app_route" -> {
                        if (path.isNullOrBlank()) return false
                        ArouterHelper.navigateToUri(path)
                    }

                    "h5_url" -> {
                        if (path.isNullOrBlank()) return false
                        val iHybridRouterService = ArouterHelper.navigateToService(IHybridRouterService::class.java)
                        iHybridRouterService?.startWeb(path)
                    }

                    "custom" -> {
                        // Only this branch returns a real result: the interceptor's answer, or
                        // false when there is no interceptor; every other path, including
                        // successful navigation, ends in false.
                        return buttonClickListener?.intercept(index, path) ?: false
                    }
                }
            }else if(activity != null){
                CmsLinkRouter.route(activity,srRouteEntity )
            }
        } catch (e:Exception){
            // Failures in routing or in the interceptor are logged and swallowed, and false is
            // returned.
            Logger.log("DialogManager",e.message)
        }
        return false
    }
    //endregion

    //region 按钮点击 (OnDialogClickListener)
    fun performButtonAction(
        identity: String?,
        clickType: String?,
        path: String?,
        isFromService: Boolean,
        listener: OnDialogClickListener?,
        activity: FragmentActivity? = null,
        isActivityDialog: Boolean = false,
        srRouteEntity: BaseSRRouteEntity? = null
    ) {
        // Same dispatch as handleButtonClick, but it returns nothing and the custom type calls the
        // listener's onClick with no index.
        DialogTracker.recordShow(identity, isFromService)
        if (clickType.isNullOrBlank()) {
            return
        }
        try {
            if(!isActivityDialog){
                when (clickType) {
                    "app_route" -> {
                        if (path.isNullOrBlank()) return
                        ArouterHelper.navigateToUri(path)
                    }

                    "h5_url" -> {
                        if (path.isNullOrBlank()) return
                        val iHybridRouterService = ArouterHelper.navigateToService(IHybridRouterService::class.java)
                        iHybridRouterService?.startWeb(path)
                    }

                    "custom" -> {
                        // 执行自定义的方法
                        listener?.onClick()

                    }
                }
            }else if(activity != null){
                CmsLinkRouter.route(activity,srRouteEntity )
            }
        } catch (e:Exception){
            Logger.log("DialogManager",e.message)
        }
    }
    //endregion

    fun rgbToHex(colorContent: String): String {
        // Spaces are stripped and each decimal component is written as two-digit hex, e.g. "99,
        // 66, 13" gives 63, 42 and d padded to 0d, so "#63420d"; a non-integer component throws
        // NumberFormatException.
        val color = colorContent.replace(" ", "")
        val colorArray = color.split(",")
        val containerString = StringBuilder("#")
        for (colorString in colorArray) {
            var hexString = Integer.toHexString(colorString.toInt())
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            containerString.append(hexString)
        }
        return containerString.toString()
    }

    /**
     * Null content gives "" and null ext returns content unchanged; otherwise {key} placeholders
     * are filled from ext, and a null result falls back to content.
     */
    fun formatTemplate(content: String?, ext: Map<String, String>?): String {
        content ?: return ""
        ext ?: return content
        return TextHelper.replaceWildcards('{', '}', content, ext) ?: content
    }
    fun toSpannedText(title: String): Spanned {
        val self = HtmlCompat.fromHtml(
            title,
            HtmlCompat.FROM_HTML_MODE_COMPACT
                    or HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        if (self.isEmpty()) return self // 长度为0
        // At most one trailing newline is dropped, so parsed text "Hi\n" becomes "Hi".
        if (self[self.length - 1] != '\n') return self
        return self.subSequence(0, self.length - 1) as Spanned
    }

    /**
     * UNSPECIFIED in both directions lets the view report its unconstrained size; this overwrites
     * its measured width and height.
     */
    fun measureButton(button: View): Size {
        button.measure(
            View.MeasureSpec.makeMeasureSpec(
                ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED
            )
        )
        return Size(button.measuredWidth, button.measuredHeight)
    }

    @ColorInt
    fun getButtonBackgroundColor(isWhiteBg: Boolean, isActivityDialog: Boolean): Int {
        // A white background always wins; otherwise activity dialogs are transparent and other
        // dialogs use the base left-button color.
        return if (isActivityDialog) {
            if (isWhiteBg) {
                AppContext.getColor(R.color.white)
            } else {
                AppContext.getColor(R.color.transparent)
            }
        } else {
            if (isWhiteBg) {
                AppContext.getColor(R.color.white)
            } else {
                AppContext.getColor(R.color.base_dialog_left_btn_color)
            }
        }
    }

    @ColorInt
    fun getDefaultBackgroundColor(isActivityDialog: Boolean): Int {
        return if (isActivityDialog) {
            AppContext.getColor(R.color.white)
        } else {
            AppContext.getColor(R.color.base_dialog_left_btn_color)
        }
    }

    @ColorInt
    fun getDefaultTextColor(isWhiteBg: Boolean): Int {
        return if (isWhiteBg) {
            AppContext.getColor(R.color.base_dialog_left_btn_text_color)
        } else {
            AppContext.getColor(R.color.white)
        }
    }

    // 解析色值
    @ColorInt
    fun parseBackgroundColor(bgColor: String?, isWhiteBg: Boolean,isActivityDialog: Boolean = false): Int {
        // Blank input takes the default silently; only text that toColorInt rejects is logged,
        // e.g. "#FF5500" parses but "rgb(1,2,3)" throws and falls back.
        if (bgColor.isNullOrBlank()) {
            return getButtonBackgroundColor(isWhiteBg,isActivityDialog) // 默认颜色
        }
        return try {
            bgColor.toColorInt()
        } catch (e: Exception) {
            Logger.log("DialogManager", "button border color parse error ${e.message}")
            getButtonBackgroundColor(isWhiteBg,isActivityDialog) // 默认颜色
        }
    }

    @ColorInt
    fun parseBorderColor(borderColor: String?,isActivityDialog: Boolean = false): Int {
        if (borderColor.isNullOrBlank()) {
            return getDefaultBackgroundColor(isActivityDialog) // 默认颜色
        }
        return try {
            borderColor.toColorInt()
        } catch (e: Exception) {
            Logger.log("DialogManager", "button border color parse error ${e.message}")
            getDefaultBackgroundColor(isActivityDialog) // 默认颜色
        }
    }

    @ColorInt
    fun parseTextColor(textColor: String?, isWhiteBg: Boolean): Int {
        if (textColor.isNullOrBlank()) {
            return getDefaultTextColor(isWhiteBg) // 默认颜色
        }
        return try {
            textColor.toColorInt()
        } catch (e: Exception) {
            Logger.log("DialogManager", "button border color parse error ${e.message}")
            getDefaultTextColor(isWhiteBg) // 默认颜色
        }
    }

    //拿到视频的第一帧图片
    fun extractVideoFrame(videoUrl: String): Bitmap? {
        // A failure while setting the source or reading the frame gives null, as does
        // getFrameAtTime when it finds no frame.
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoUrl)
                // 获取第一帧（也可以指定时间戳）
                retriever.getFrameAtTime()
            } finally {
                // runCatching stops a failing release from replacing the frame or the original
                // exception.
                runCatching { retriever.release() }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将 rgb( 99, 66, 13); 转换为 #63420d
     */
    fun convertRgbFunctions(content: String?): String? {
        if (content.isNullOrBlank()) return content
        var resultContent = StringBuilder(content).toString()
        // The whole loop is inside runCatching, so a component rgbToHex cannot parse silently ends
        // the scan, keeping the replacements already made.
        runCatching {
            // 正则表达式匹配 rgb( ... ); 格式
            val pattern = "(rgb\\s*\\()(.*?)(\\);\\s*)"
            // The lazy group stops at the first ");" and whitespace after it is consumed, e.g.
            // "rgb( 99, 66, 13); x" becomes "#63420dx".
            val matcher: Matcher = Pattern.compile(pattern).matcher(content)
            while (matcher.find()) {
                // 获取色值字符串
                val colorContent = matcher.group(2)
                // 获取完整匹配的字符串用于替换
                val replaceStr = matcher.group(0)
                // 确保colorContent和replaceStr都不为空 避免为null时替换出错
                if (!colorContent.isNullOrBlank() && !replaceStr.isNullOrBlank()) {
                    // Matches come from the original content, but replace changes every identical
                    // occurrence in resultContent at once.
                    resultContent = resultContent.replace(replaceStr, rgbToHex(colorContent))
                }
            }
        }
        return resultContent
    }

    fun needsDivider(
        index: Int,
        buttonNum: Int,
        isVertical: Boolean
    ): Boolean {
        // Three vertical buttons give false, true, true for indices 0 to 2; two horizontal buttons
        // give true for index 0 and false for index 1.
        return when {
            // 只有一个按钮,不需要分隔线
            buttonNum == 1 -> false

            // 垂直排列时,第一个按钮之后需要
            isVertical -> index != 0

            // 水平排列时,index 为 1 的按钮不需要
            else -> index != 1
        }

    }


}
