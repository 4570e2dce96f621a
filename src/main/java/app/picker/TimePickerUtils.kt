/*
 * Shows a date picker limited to 1 January 2020 through today, styled with the app's primary color
 * and sized against the system font scale. showTimePickerWithConfig checks the clock, sets the
 * preselected date to midnight, builds the picker, and moves it clear of a landscape navigation
 * bar before showing it. Selections reach the caller through a forwarder that accepts a null
 * listener.
 */
package app.picker

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.screen.StatusBarUtils
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.utils.view.R
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView

object TimePickerUtils {
    /**
     * Lets a null OnTimeSelectListener be handed to the builder, which then drops selections
     * silently.
     */
    private class TimeSelectForwarder internal constructor(private val listener: OnTimeSelectListener?) :
        OnTimeSelectListener {
        override fun onTimeSelect(date: Date, v: View) {
            listener?.onTimeSelect(date, v)
        }
    }


    /**
     * 获取系统的字体大小
     *
     * @return 字体比例
     */
    val fontScale: Float
        get() {
            try {
                val config = Configuration()
                // Reads the global configuration through the hidden ActivityManagerNative
                // singleton; getDefault is static, so the receiver passed to invoke is ignored.
                val c = Class.forName("android.app.ActivityManagerNative")
                // obtain the singleton object
                val `in` = c.getMethod("getDefault").invoke(c)
                // obtain the current Configuration object
                val conf = `in`.javaClass.getMethod("getConfiguration").invoke(`in`) as Configuration
                config.updateFrom(conf)
                return config.fontScale
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
            // Reached when the class or a method is missing or inaccessible, so callers get the
            // neutral scale 1.
            return 1f
        }

    /**
     * 是否有底部NavigationBar
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        try {
            val window = activity.window
            val decorView = window.decorView
            val viewGroup = decorView as ViewGroup
            // Searches the decor view's direct children for one whose resource entry name is
            // navigationBarBackground; children without an id are skipped.
            for (i in 0 until viewGroup.childCount) {
                val id = viewGroup.getChildAt(i).context.packageName
                if (viewGroup.getChildAt(i).id != -1) {
                    val resName = activity.resources.getResourceEntryName(viewGroup.getChildAt(i).id)
                    if ("navigationBarBackground" == resName) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
        }
        // Any exception, for example from an id with no entry name, ends here as false.
        return false
    }

    /**
     * 重新调整时间选择器的位置
     */
    private fun adjustNavigationBarMargin(pvTime: BasePickerView, activity: Activity) {
        val resources = activity.resources
        val configuration = resources.configuration
        val orientation = configuration.orientation
        // Only in landscape with a bar present is the container's right margin set to the bar
        // height; this runs before show, so the first layout uses it.
        if (hasNavigationBar(activity) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (pvTime.dialogContainerLayout?.layoutParams is FrameLayout.LayoutParams) {
                (pvTime.dialogContainerLayout?.layoutParams as FrameLayout.LayoutParams).rightMargin =
                    StatusBarUtils.getNavigationBarHeight(activity)
            }
        }
    }

    fun showTimePicker(activity: Activity?, selectedDate: Calendar?, listener: OnTimeSelectListener) {
        showTimePickerWithConfig(activity, selectedDate, listener, null)
    }

    fun showTimePickerWithConfig(activity: Activity?, selectedDate: Calendar?, listener: OnTimeSelectListener?, dismissListener: OnDismissListener?) {
        if (activity == null) {
            return
        }
        val systemTime = Calendar.getInstance()
        // The range ends now and starts in 2020, so an earlier clock would put the end before the
        // start.
        if (systemTime[Calendar.YEAR] < 2020) {
            ToastUtils(activity).showShort("系统时间有误，请校验后再试")
            return
        }
        // Mutates the caller's Calendar, dropping the time of day so the preselection is midnight.
        selectedDate?.set(Calendar.HOUR_OF_DAY, 0)
        selectedDate?.set(Calendar.MINUTE, 0)
        selectedDate?.set(Calendar.SECOND, 0)
        selectedDate?.set(Calendar.MILLISECOND, 0)
        val startDate = Calendar.getInstance()
        //按系统字体比例换算的字号
        val scale = 16 / fontScale

        // The scale above is 16 divided by the font scale: 1.0 gives 16 and 1.3 gives 12.3,
        // truncated to 12. startDate becomes 1 January 2020 (month 0) at the current time of day.
        startDate[2020, 0] = 1
        val endDate = Calendar.getInstance()
        val timePicker = TimePickerBuilder(activity, TimeSelectForwarder(listener))
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.WHITE)
            .setSubmitColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            .setCancelColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            .setDividerColor(Color.parseColor("#E5E5E5"))
            .setDecorView(null)
            .setLineSpacingMultiplier(2f)
            .setTitleText("选择时间")
            .setTitleSize(scale.toInt())
            .setContentTextSize(scale.toInt())
            .setRangDate(startDate, endDate) //起始时间和结束时间
            .setDate(selectedDate) //默认选择的时间
            .build() // 创建时间选择器
        dismissListener?.run {
            timePicker.setOnDismissListener(dismissListener)
        }
        adjustNavigationBarMargin(timePicker, activity)
        timePicker.show()
    }
}
