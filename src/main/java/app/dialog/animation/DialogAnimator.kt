/*
 * Animates dialog windows in and out. The companion entry points pick a style. For style 1, they
 * first set the decor view and the dim to the animation's start values, then run a scale-and-fade
 * plus dim animation on a new DialogAnimator. On show, style 2 uses a window animation resource.
 * On dismiss, style 2 and any other value close the dialog at once. Animations are posted to the
 * decor view's queue so they run on the UI thread after the current work, and the animated dismiss
 * closes the dialog only when the fade ends.
 */
package app.dialog.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.log.Logger
import com.daltato.feature_block.common_dialog.R

class DialogAnimator {

    /**
     * Length of each animation in ms; the fade animations also wait a third of it, 100 ms, before
     * starting, while the dim runs from time zero.
     */
    private val duration = 300L

    /**
     * Control points x1, y1, x2, y2 passed to every BezierInterpolator built in this class.
     */
    private val bezierPoints = listOf<Float>(0.25F, 0.1F, 0.25F, 1.0F)
    /**
     * Set when a dismiss animation starts and cleared when it ends, so another dismiss call on the
     * same instance is ignored meanwhile.
     */
    private var animating = false

    companion object {

        /**
         * 应用关闭的样式动画
         * @param styleType 动画类型
         * @param window 窗口
         * @param dialogFragment 弹窗
         */
        fun applyDismissStyle(styleType: Int, window: Window, dialogFragment: DialogFragment) {
            when (styleType) {
                1 -> {
                    // Start values match the start of the dismiss animation (dim 0.55, full alpha
                    // and scale), so the first frame does not jump.
                    window.setDimAmount(0.55F)
                    window.decorView.apply {
                        alpha = 1.0F
                        scaleX = 1.0F
                        scaleY = 1.0F
                    }
                    DialogAnimator().dismissWithAnimation(window, dialogFragment)
                }

                2 -> {
                    // Any exception from dismissing is logged rather than rethrown; the else
                    // branch does the same for every other style value.
                    try {
                        dialogFragment.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }

                else -> {
                    try {
                        dialogFragment.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }
            }

        }

        /**
         * 对窗口显示的样式的设置
         * @param styleType 动画类型
         * @param window 窗口
         */
        fun applyShowStyle(styleType: Int, window: Window) {
            // Any style other than 1 or 2 changes nothing here.
            when (styleType) {
                1 -> {
                    // Start hidden, with no dim, zero alpha and zero scale, which are the start
                    // values of the show animation.
                    window.setDimAmount(0.0F)
                    window.decorView.apply {
                        alpha = 0.0F
                        scaleX = 0.0F
                        scaleY = 0.0F
                    }
                    DialogAnimator().showWithAnimation(window)
                }

                2 -> {
                    // Style 2 relies on a window animation style instead of the animators in this
                    // class.
                    window.setWindowAnimations(R.style.AnimBottomDialog)
                }
            }
        }
    }

    /**
     * 关闭弹窗，设置关闭动画
     * @param window 弹窗
     * @param dialogFragment 弹窗
     */
    @SuppressLint("Recycle", "ObjectAnimatorBinding")
    fun dismissWithAnimation(window: Window, dialogFragment: DialogFragment) {
        if (animating) {
            return
        }
        //缩放动画
        window.decorView.post {
            // Posting defers the start until the decor view's queue runs it, after the current UI
            // work.
            runDismissAnimation(window, dialogFragment)
        }
    }

    /**
     * 显示弹窗，设置显示动画
     * @param window 弹窗
     */
    @SuppressLint("Recycle", "ObjectAnimatorBinding")
    fun showWithAnimation(window: Window) {
        window.decorView.post {
            runShowAnimation(window)
        }
    }

    /**
     * 执行退出动画
     */
    private fun runDismissAnimation(window: Window, dialogFragment: DialogFragment) {
        animating = true

        val decorView = window.decorView

        // 内容区域的动画（渐隐，缩放）
        val alphaOutAnim = ObjectAnimator.ofFloat(decorView, "alpha", 1.0F, 0.0F)
            .apply {
                // The alpha value (1 to 0) doubles as the scale, so the dialog shrinks while it
                // fades out.
                addUpdateListener {
                    applyDismissScale(window, it)
                }
                interpolator = BezierInterpolator(
                    bezierPoints[0],
                    bezierPoints[1],
                    bezierPoints[2],
                    bezierPoints[3],
                )
                duration = this@DialogAnimator.duration
                // The fade waits 100 ms (300 / 3) while the dim starts at once, so the background
                // lightens before the content starts to fade.
                startDelay = this@DialogAnimator.duration / 3
            }

        // ObjectAnimator reaches the window's dim through the property name, calling setDimAmount
        // on each frame.
        val translucentOutAnim = ObjectAnimator.ofFloat(window, "dimAmount", 0.55F, 0.0F)
            .apply {
                interpolator = BezierInterpolator(
                    bezierPoints[0],
                    bezierPoints[1],
                    bezierPoints[2],
                    bezierPoints[3],
                )
                duration = this@DialogAnimator.duration
            }

        alphaOutAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // The dialog is dismissed only after the fade ends, about 400 ms after start (100 ms
            // delay plus 300 ms); errors are printed, not rethrown.
            override fun onAnimationEnd(animator: Animator) {
                animating = false
                try {
                    dialogFragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })

        // Both animators start together as one set, and the fade's start delay still applies
        // inside the set.
        AnimatorSet().apply {
            // Each child animator keeps its own interpolator.
            play(alphaOutAnim).with(translucentOutAnim)
            start()
        }
    }

    /**
     * 关闭弹窗所对应的动画
     *
     * @param window 窗口
     * @param it 属性动画某个属性更新
     */
    private fun applyDismissScale(window: Window, it: ValueAnimator) {
        // The cast holds because the animator was built with ofFloat; the scale equals the current
        // alpha, so 0.5 gives half size.
        val scale = it.animatedValue as Float

        window.decorView.scaleX = scale
        window.decorView.scaleY = scale
    }

    /**
     * 执行显示动画
     *
     * @param window 窗口
     */
    private fun runShowAnimation(window: Window) {
        // Show mirrors dismiss: alpha goes from 0 to 1 after a 100 ms delay, with scale following
        // alpha, while the dim rises from 0 to 0.55 from the start.
        val alphaInAnim = ObjectAnimator.ofFloat(window.decorView, "alpha", 0.0F, 1.0F)
            .apply {
                interpolator = BezierInterpolator(
                    bezierPoints[0],
                    bezierPoints[1],
                    bezierPoints[2],
                    bezierPoints[3],
                )
                duration = this@DialogAnimator.duration
                startDelay = this@DialogAnimator.duration / 3
                addUpdateListener {
                    applyShowScale(window, it)
                }
            }

        val translucentInAnim = ObjectAnimator.ofFloat(window, "dimAmount", 0.0F, 0.55F)
            .apply {
                interpolator = BezierInterpolator(
                    bezierPoints[0],
                    bezierPoints[1],
                    bezierPoints[2],
                    bezierPoints[3],
                )
                duration = this@DialogAnimator.duration
            }

        // No end listener is attached, and animating is never set on show, so only dismiss calls
        // are guarded.
        AnimatorSet().apply {
            play(alphaInAnim).with(translucentInAnim)
            start()
        }
    }

    /**
     * 显示弹窗所对应的动画
     *
     * @param window 窗口
     * @param it 属性动画某个属性更新
     */
    private fun applyShowScale(window: Window, it: ValueAnimator) {
        // Scale follows alpha, so the dialog grows from zero to full size as it fades in.
        val scale = it.animatedValue as Float

        window.decorView.scaleX = scale
        window.decorView.scaleY = scale
    }
}
