/*
 * Shows and dismisses dialog windows in one of three styles chosen by an integer. Style 1 animates
 * the window's decor view between invisible at zero scale and fully shown, while the background
 * dim moves between 0 and 0.55. Style 2 applies a bottom-sheet window animation resource on show
 * and dismisses plainly. Any other style shows with no extra effect and dismisses plainly. In
 * style 1 the dialog is dismissed only after its fade-out ends.
 */
package app.permission2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.daltato.permissionx.R

class DialogAnimator {

    companion object {
        /**
         * For style 2 and the default style, dismissal exceptions are swallowed; style 1 catches
         * them and prints them when its animation ends.
         */
        fun dismissDialog(style: Int, window: Window, dialogFragment: DialogFragment) {
            when (style) {
                // 居中缩放渐变模式
                1 -> {
                    // Resets the window to the fully shown state, so the fade-out starts from
                    // there whatever the current values are.
                    window.setDimAmount(0.55f)
                    window.decorView.alpha = 1f
                    window.decorView.scaleX = 1f
                    window.decorView.scaleY = 1f
                    val animator = DialogAnimator()
                    animator.animateDismiss(window, dialogFragment)
                }

                // 底部弹窗
                2 -> {
                    try {
                        dialogFragment.dismissAllowingStateLoss()
                    } catch (exception: Exception) {
                        // 增加异常捕获
                    }
                }

                else -> {//默认模式
                    try {
                        dialogFragment.dismissAllowingStateLoss()
                    } catch (exception: Exception) {
                        // 增加异常捕获
                    }
                }
            }
        }

        fun showDialog(style: Int, window: Window) {
            when (style) {
                // 居中缩放渐变模式
                1 -> {
                    // Starts hidden, at zero scale and undimmed, so the posted animation grows the
                    // dialog in from nothing.
                    window.setDimAmount(0f)
                    window.decorView.alpha = 0f
                    window.decorView.scaleX = 0f
                    window.decorView.scaleY = 0f
                    val animator = DialogAnimator()
                    animator.animateShow(window)
                }

                //底部弹窗需要单独处理
                2 -> {
                    window.setWindowAnimations(R.style.AnimBottomDialog)
                }


                else -> {
                }
            }
        }
    }

    /**
     * 获取一个固定动画时长 优化的弹窗dismiss
     */
    val duration: Long = 300

    // 贝塞尔曲线控制点
    private val curvePoints: List<Float> = listOf(.25f, .1f, .25f, 1f)

    /**
     * 获取一个用来动态控制弹窗显示问题
     */
    private var animating: Boolean = false

    /**
     * The decor view fades alpha from 1 to 0 over 300 ms after a 100 ms delay (300 / 3). The dim
     * drops from 0.55 to 0 starting at once, so the whole effect ends at 400 ms. The interpolator
     * set on the AnimatorSet is applied to both animators.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun startDismissAnimation(window: Window, dialogFragment: DialogFragment) {
        animating = true
        val decorViewAnimator = ObjectAnimator.ofFloat(window.decorView, "alpha", 1f, 0f)
        // Scale follows the animated alpha, so the dialog shrinks as it fades.
        decorViewAnimator.addUpdateListener { animation: ValueAnimator ->
            applyDismissScale(window, animation)
        }
        decorViewAnimator.setDuration(duration)
        decorViewAnimator.setStartDelay(duration / 3)
        val alphaAnimator = ObjectAnimator.ofFloat(window, "dimAmount", 0.55f, 0f)
        alphaAnimator.setDuration(duration)
        decorViewAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            // Cleared before dismissing, so a later animateDismiss on this instance is not
            // blocked.
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                try { // 增加异常捕获
                    dialogFragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        val set = AnimatorSet()
        set.interpolator = CubicBezierInterpolator(
            curvePoints[0],
            curvePoints[1],
            curvePoints[2],
            curvePoints[3]
        )
        set.play(decorViewAnimator).with(alphaAnimator)
        set.start()
    }

    /**
     * animatedValue is the current alpha, so for example 0.4 gives a scale of 0.4 on both axes.
     */
    private fun applyDismissScale(window: Window, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        window.decorView.scaleX = value
        window.decorView.scaleY = value
    }

    /**
     * 执行弹窗显示动画
     */
    private fun startShowAnimation(window: Window) {
        // Mirrors the dismiss animation: alpha goes from 0 to 1 after 100 ms and the dim from 0 to
        // 0.55 immediately. No AnimatorSet interpolator is set here, so each animator gets its own
        // interpolator built from curvePoints.
        val decorViewAnimator = ObjectAnimator.ofFloat(window.decorView, "alpha", 0f, 1f)
        decorViewAnimator.setInterpolator(
            CubicBezierInterpolator(
                curvePoints[0],
                curvePoints[1],
                curvePoints[2],
                curvePoints[3]
            )
        )
        decorViewAnimator.setDuration(duration)
        decorViewAnimator.setStartDelay(duration / 3)
        decorViewAnimator.addUpdateListener { animation: ValueAnimator ->
            applyShowScale(window, animation)
        }
        val alphaAnimator = ObjectAnimator.ofFloat(window, "dimAmount", 0f, 0.55f)
        alphaAnimator.setInterpolator(
            CubicBezierInterpolator(
                curvePoints[0],
                curvePoints[1],
                curvePoints[2],
                curvePoints[3]
            )
        )
        alphaAnimator.setDuration(duration)
        val set = AnimatorSet()
        set.play(decorViewAnimator).with(alphaAnimator)
        set.start()
    }

    private fun applyShowScale(window: Window, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        window.decorView.scaleX = value
        window.decorView.scaleY = value
    }

    /**
     * Ignored while this instance's dismiss animation is running. Posting to the decor view runs
     * the animation later on the view's message queue, after the caller returns.
     */
    @SuppressLint("ObjectAnimatorBinding", "Recycle")
    fun animateDismiss(window: Window, dialogFragment: DialogFragment) {
        // 避免多次点击或者cancel 和 dismiss 重复事件
        if (animating) {
            return
        }
        //异步执行
        window.decorView.post(Runnable { startDismissAnimation(window, dialogFragment) })
    }

    /**
     * Posted like animateDismiss, so the hidden start state that showDialog sets synchronously is
     * already in place when the animation begins.
     */
    @SuppressLint("ObjectAnimatorBinding", "Recycle")
    fun animateShow(window: Window) {
        //异步执行
        window.decorView.post(Runnable { startShowAnimation(window) })
    }
}
