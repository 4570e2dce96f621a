/*
 * Snaps a horizontal LinearLayoutManager list so that the item nearest the start comes to rest
 * leftMargin pixels after the start padding, rather than flush against it. findSnapView picks the
 * first visible item, or the next one once more than half of it has scrolled off.
 * calculateDistanceToFinalSnap returns the horizontal offset needed to move that item into place.
 * For flings, findTargetSnapPosition turns the fling distance into a count of items, capped by how
 * many items fit across the width. createSnapScroller supplies a scroller with its own speed that
 * applies the same snap offset once the target item is laid out. The vertical offset it returns is
 * always 0.
 */
package com.daltato.block.cms.resource_location.quick_link.widget

import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * 滑动停止后让目标View对齐到起始位置
 * 带间距 这里直接用的 -leftMargin 实现 关键代码
 */
class GallerySnapHelper(private var leftMargin: Int = 0) : SnapHelper() {

    /**
     * Created from the first layout manager passed in and then reused for every later call.
     */
    private var mHorizontalHelper: OrientationHelper? = null
    private var mRecyclerView: RecyclerView? = null

    /**
     * The view is kept because the snap scroller built in createSnapScroller needs its context and
     * its layout manager.
     */
    override fun attachToRecyclerView(@Nullable recyclerView: RecyclerView?) {
        mRecyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }




    /**
     * 计算到达最终捕捉位置（当前元素）还有的距离
     */
    private fun computeDistanceFromStart(
        targetView: View,
        helper: OrientationHelper
    ): Int {
        // Subtracting leftMargin leaves a gap before the snapped item. For example, with a
        // decorated start of 40, no padding and a leftMargin of 16, the list scrolls 24 pixels and
        // the item rests 16 pixels in.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding - leftMargin
    }

    /**
     * 查找当前捕捉的View
     */
    private fun findCandidateSnapView(
        layoutManager: LayoutManager,
        helper: OrientationHelper
    ): View? {
        var target: View? = null

        if (layoutManager is LinearLayoutManager) {
            var position: Int = layoutManager.findFirstVisibleItemPosition()
            val isLastItem: Boolean =
                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
            // Returning null means no item is snapped. This happens when nothing is visible, or
            // when the last item is fully shown, so the list can rest at its end without being
            // pulled back.
            if (position == RecyclerView.NO_POSITION || isLastItem) {
                return null
            }

            val child: View? = layoutManager.findViewByPosition(position)
            // If less than half of the first item is still on screen, or none of it is, the next
            // item is chosen instead. For example, a 300-pixel item whose end is at 120 is past
            // the 150 midpoint, so the next position is used.
            if (helper.getDecoratedEnd(child) < helper.getDecoratedMeasurement(child) / 2 || helper.getDecoratedEnd(
                    child
                ) <= 0
            ) {
                position += 1
            }
            target = layoutManager.findViewByPosition(position)
        }
        return target
    }

    override fun calculateDistanceToFinalSnap(
        @NonNull layoutManager: LayoutManager,
        @NonNull targetView: View
    ): IntArray {
        val out = IntArray(2)
        // Only the x offset is ever filled in; the y slot keeps its default 0.
        if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            out[0] = computeDistanceFromStart(targetView, helper)
        } else {
            out[0] = 0
        }

        return out
    }

    private fun computeDistancePerChild(
        layoutManager: LayoutManager,
        helper: OrientationHelper
    ): Float {
        var minPosView: View? = null
        var maxPosView: View? = null
        var minPos = Int.MAX_VALUE
        var maxPos = Int.MIN_VALUE
        val childCount: Int = layoutManager.getChildCount()
        // Returning 1 for an empty layout, or when no child has a position, avoids dividing by
        // zero later.
        if (childCount == 0) {
            return 1f
        }

        for (i in 0 until childCount) {
            val child: View = layoutManager.getChildAt(i)!!
            val pos: Int = layoutManager.getPosition(child)
            if (pos == RecyclerView.NO_POSITION) {
                continue
            }
            if (pos < minPos) {
                minPos = pos
                minPosView = child
            }
            if (pos > maxPos) {
                maxPos = pos
                maxPosView = child
            }

        }
        if (minPosView == null || maxPosView == null) {
            return 1f
        }

        val start: Int = min(
            helper.getDecoratedStart(minPosView),
            helper.getDecoratedStart(maxPosView)
        )
        val end: Int = max(
            helper.getDecoratedEnd(minPosView),
            helper.getDecoratedEnd(maxPosView)
        )
        // The distance is the span from the lowest-position child to the highest, averaged over
        // that range. For example, children at positions 3 to 6 spanning 0 to 1200 pixels give
        // 1200 / 4 = 300 per item.
        val distance: Int = end - start
        return if (distance == 0) {
            1f
        } else 1f * distance / (maxPos - minPos + 1)
    }

    companion object {
        /**
         * 代表滚动速度
         */
        private const val MILLISECONDS_PER_INCH = 40f
    }

    @Nullable
    override fun createSnapScroller(@NonNull layoutManager: LayoutManager): LinearSmoothScroller? {
        // Layout managers that cannot report a scroll direction get no snap scroller.
        return if (layoutManager !is ScrollVectorProvider) {
            null
        } else object : LinearSmoothScroller(mRecyclerView!!.getContext()) {
            override fun onTargetFound(
                @NonNull targetView: View,
                @NonNull state: RecyclerView.State,
                @NonNull action: Action
            ) {
                val snapDistances: IntArray =
                    calculateDistanceToFinalSnap(mRecyclerView!!.layoutManager!!, targetView)
                val dx: Int = snapDistances[0]
                val dy: Int = snapDistances[1]

                // The duration comes from the larger of the two offsets; a zero offset gives no
                // time, and then the action is left unchanged.
                val time: Int = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Scroll speed is 40 milliseconds per inch, spread over the screen density; at 440
                // dpi that is about 0.091 ms per pixel.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
    }

    /**
     * @return 位置view.
     */
    @Nullable
    override fun findSnapView(layoutManager: LayoutManager): View? {
        return findCandidateSnapView(
            layoutManager,
            getHorizontalHelper(layoutManager)
        )
    }

    /**
     * 预测滑动之后最终会定位在哪个位置.
     */
    override fun findTargetSnapPosition(
        layoutManager: LayoutManager, velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        val itemCount: Int = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }

        val currentView: View? = findSnapView(layoutManager)
        if (currentView == null) {
            return RecyclerView.NO_POSITION
        }

        val currentPosition: Int = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        val vectorProvider: ScrollVectorProvider = layoutManager as ScrollVectorProvider
        val vectorForEnd: PointF? = vectorProvider.computeScrollVectorForPosition(itemCount - 1)
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION
        }

        val horizontalHelper = getHorizontalHelper(layoutManager)
        val itemLength: Int = horizontalHelper.getDecoratedMeasurement(currentView)
        val recyclerViewWidth: Int = layoutManager.width
        // The number of whole items that fit across the width caps a single fling. For example,
        // width 1080 and item length 300 give 3, so a fling moves at most 3 items either way.
        val maxPageRange: Int = recyclerViewWidth / itemLength

        var offsetPosition = 0

        // 如果recyclerview可以横向滚动
        if (layoutManager.canScrollHorizontally()) {
            offsetPosition = estimateNextPositionDiffForFling(
                layoutManager,
                getHorizontalHelper(layoutManager), velocityX, 0
            )
            if (offsetPosition > maxPageRange) {
                offsetPosition = maxPageRange
            }
            if (offsetPosition < -maxPageRange) {
                offsetPosition = -maxPageRange
            }
            // 反向布局时取反
            if (vectorForEnd.x < 0) {
                offsetPosition = -offsetPosition
            }
        }

        // 不滑动
        if (offsetPosition == 0) {
            return RecyclerView.NO_POSITION
        }

        // The result is clamped to the adapter range. For example, position 8 plus an offset of 3
        // in a 10-item list gives 9.
        var targetPos: Int = currentPosition + offsetPosition
        if (targetPos < 0) {
            targetPos = 0
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1
        }
        return targetPos
    }

    /**
     * Estimates a position to which SnapHelper will try to scroll to in response to a fling.
     *
     * @param layoutManager The [LayoutManager] associated with the attached
     *                      [RecyclerView].
     * @param helper        The [OrientationHelper] that is created from the LayoutManager.
     * @param velocityX     The velocity on the x axis.
     * @param velocityY     The velocity on the y axis.
     * @return The diff between the target scroll position and the current position.
     */
    private fun estimateNextPositionDiffForFling(
        layoutManager: LayoutManager,
        helper: OrientationHelper, velocityX: Int, velocityY: Int
    ): Int {
        // The fling velocity is converted to a pixel distance by SnapHelper's scroller, and only
        // the x part is used.
        val distances: IntArray = calculateScrollDistance(velocityX, velocityY)
        val distancePerChild: Float = computeDistancePerChild(layoutManager, helper)
        if (distancePerChild <= 0) {
            return 0
        }
        val distance: Int = distances[0]
        var offsetPosition = 0
        // Using floor for positive values and ceil for negative ones rounds toward zero. For
        // example, 750 / 300 gives 2, and -750 / 300 gives -2.
        offsetPosition = if (distance > 0) {
            floor(distance / distancePerChild.toDouble()).toInt()
        } else {
            ceil(distance / distancePerChild.toDouble()).toInt()
        }
        return offsetPosition
    }

    /**
     * 获取给定布局管理器方向的helper
     *
     * @param layoutManager The [LayoutManager] attached to the
     *                      [RecyclerView].
     * @return The [OrientationHelper] for the provided LayoutManager.
     */
    private fun getHorizontalHelper(
        layoutManager: LayoutManager
    ): OrientationHelper {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper!!
    }
}
