package builder

import android.content.Context
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.WaterMarkLayout

/**
 * Builds a WaterMarkLayout for one template: what a tap on the mark does, what a change of the
 * shown time does, where the mark is placed and whether the verified time/location tip shows.
 */
class WatermarkLayoutBuilder(private val context: Context, private val watermarkBean: NewWatermarkBean) {

    private var markClick: ((NewWatermarkBean) -> Unit)? = null
    private var markChange: (() -> Unit)? = null
    private var touchListen: (() -> Unit)? = null
    private var scaleX: Float = -1f
    private var scaleY: Float = -1f
    private var isSwitch = false
    private var showTakeTime = true
    private var showTakeLocation = true

    /** A tap on the mark passes its template. */
    fun setOnMarkClickListener(listener: (NewWatermarkBean) -> Unit) = apply { markClick = listener }

    /** A tap on the mark opens the editor. */
    fun onEditClick(listener: () -> Unit) = apply { markClick = { listener() } }

    /** Called when the time shown on the mark changes. */
    fun setOnMarkChangeListener(listener: () -> Unit) = apply { markChange = listener }

    /** Called on every touch of the mark, also when it can't be moved. */
    fun setCloseCallback(listener: () -> Unit) = apply { touchListen = listener }

    /** Position of the mark in the container (px); negative keeps the default place. */
    fun scaleX(x: Float) = apply { scaleX = x }

    fun scaleY(y: Float) = apply { scaleY = y }

    /** The template was just switched: the mark flashes once. */
    fun setIsSwitch(switch: Boolean?) = apply { isSwitch = switch == true }

    fun showTakeTime(show: Boolean) = apply { showTakeTime = show }

    fun showTakeLocation(show: Boolean) = apply { showTakeLocation = show }

    fun build(): WaterMarkLayout = WaterMarkLayout(
        context,
        watermarkBean,
        markClick,
        markChange,
        scaleX,
        scaleY,
        isSwitch,
        touchListen,
        !(showTakeTime && showTakeLocation),
        false
    )
}
