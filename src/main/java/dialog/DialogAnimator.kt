/*
 * Animates a dialog window in and out according to a type: type 1 drives the decor view's alpha
 * and scale together with the window dim through property animators, type 2 uses a window
 * animation style and a plain dismiss, and any other type only dismisses. applyWindowStyle is
 * called while setting up the window and showOrDismissByType when closing it. Each creates a new
 * DialogAnimator whose instance methods post the real animation onto the decor view. For type 1
 * the starting alpha, scale and dim are set before the animators run, so the first frame matches
 * their start values.
 */
package dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.daltato.mvvm.R

import io.reactivex.disposables.CompositeDisposable

import app.log.logException
import app.dialog.animation.BezierInterpolator

class DialogAnimator {

    companion object {
        /**
         * Shared length in milliseconds. The alpha animation waits a third of it (100 ms), so
         * alpha ends at 400 ms while dim ends at 300 ms.
         */
        private const val duration = 300L
        /**
         * Passed in this order to BezierInterpolator for both the show and the dismiss animations.
         */
        private val bezierPoints = listOf(0.25f, 0.1f, 0.25f, 1.0f)
        fun applyWindowStyle(type: Int, window: Window) {
            // Types other than 1 and 2 leave the window unchanged.
            when (type) {
                1 -> {
                    // Starting at dim 0, alpha 0 and scale 0 keeps the window hidden until the
                    // show animation raises them to 0.55, 1 and 1.
                    window.setDimAmount(0f)
                    window.decorView.apply {
                        alpha = 0f
                        scaleX = 0f
                        scaleY = 0f
                    }
                    DialogAnimator().showWithAnimation(window)
                }

                2 -> {
                    window.setWindowAnimations(R.style.AnimBottomDialog)
                }
            }
        }

        fun showOrDismissByType(type: Int, window: Window, dialogFragment: DialogFragment) {
            when (type) {
                1 -> {
                    // Resets the window to the dismiss animation's start values (dim 0.55, alpha
                    // and scale 1), so the fade does not jump from whatever state the window was
                    // left in.
                    window.setDimAmount(0.55f)
                    window.decorView.apply {
                        alpha = 1f
                        scaleX = 1f
                        scaleY = 1f
                    }
                    DialogAnimator().dismissWithAnimation(window, dialogFragment)
                }

                2 -> {
                    // Dismissing with state loss allowed lets this run after the host has saved
                    // its state. Any exception is only logged.
                    try {
                        dialogFragment.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        e.logException()
                    }

                }

                else -> {
                    try {
                        dialogFragment.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        e.logException()
                    }
                }
            }
        }

        private fun runDismissAnimation(
            animator: DialogAnimator,
            window: Window,
            dialogFragment: DialogFragment
        ) {
            animator.apply {
                // Marks this instance as busy, so dismissWithAnimation ignores further calls until
                // the alpha fade ends.
                this.animating = true
                val alphaAnim = ObjectAnimator.ofFloat(window.decorView, "alpha", 1f, 0f).apply {
                    // Each alpha frame is copied into the scale, so the window shrinks as it
                    // fades; at alpha 0.5 it is half size.
                    addUpdateListener { applyDismissScale(window, this) }
                    setDuration(duration)
                    setStartDelay(duration / 3)
                }
                val dimAmountAnim = ObjectAnimator.ofFloat(window, "dimAmount", 0.55f, 0f).apply {
                    setDuration(duration)
                }
                // Dismissal is tied to the alpha animator because it finishes last, at 400 ms
                // against 300 ms for the dim.
                alphaAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        this@apply.animating = false
                        try {
                            dialogFragment.dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            disposables.clear()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                })

                val set = AnimatorSet().apply {
                    // On an AnimatorSet the interpolator is applied to both child animators.
                    interpolator =
                        BezierInterpolator(
                            bezierPoints[0],
                            bezierPoints[1],
                            bezierPoints[2],
                            bezierPoints[3]
                        )
                    // Both animators start together, but the alpha one still waits its 100 ms
                    // delay.
                    play(alphaAnim).with(dimAmountAnim)
                }

                set.start()
            }
        }

        private fun applyDismissScale(window: Window, animation: ValueAnimator?) {
            // The cast holds because this listener is only attached to the float alpha animator.
            val alpha = animation?.animatedValue as Float
            window.decorView.apply {
                scaleX = alpha
                scaleY = alpha
            }
        }

        private fun applyShowScale(window: Window, animation: ValueAnimator?) {
            val alpha = animation?.animatedValue as Float
            window.decorView.apply {
                scaleX = alpha
                scaleY = alpha
            }
        }

        /**
         * Reverses the dismiss timing: dim rises from 0 to 0.55 over 300 ms, while alpha and scale
         * rise from 0 to 1 between 100 ms and 400 ms. During the delay the window stays at the
         * zero scale set by applyWindowStyle.
         */
        private fun runShowAnimation(window: Window, animator: DialogAnimator) {
            val alphaAnim = ObjectAnimator.ofFloat(window.decorView, "alpha", 0f, 1f).apply {
                interpolator =
                    BezierInterpolator(
                        bezierPoints[0],
                        bezierPoints[1],
                        bezierPoints[2],
                        bezierPoints[3]
                    )
                setDuration(duration)
                setStartDelay(duration / 3)
                addUpdateListener { applyShowScale(window, this) }
            }
            val dimAmountAnim = ObjectAnimator.ofFloat(window, "dimAmount", 0f, 0.55f).apply {
                interpolator =
                    BezierInterpolator(
                        bezierPoints[0],
                        bezierPoints[1],
                        bezierPoints[2],
                        bezierPoints[3]
                    )
                setDuration(duration)
            }
            val set = AnimatorSet().apply {
                play(alphaAnim).with(dimAmountAnim)
            }
            set.start()
        }
    }


    private val disposables = CompositeDisposable()
    /**
     * True from the start of a dismiss animation until its alpha animator ends. It is kept per
     * instance.
     */
    private var animating = false

    //通过 animating 确保同一时间只播放一次退出动画
    @SuppressLint("Recycle", "ObjectAnimatorBinding")
    fun dismissWithAnimation(window: Window, dialogFragment: DialogFragment) {
        if (animating) {
            return
        }
        // Posting defers the animation to the decor view's message queue, so it starts after work
        // already queued on the UI thread.
        window.decorView.post {
            runDismissAnimation(this, window, dialogFragment)
        }
    }

    //播放弹窗显示动画
    @SuppressLint("Recycle", "ObjectAnimatorBinding")
    fun showWithAnimation(window: Window) {
        // Posted for the same reason as the dismiss animation.
        window.decorView.post {
            runShowAnimation(window, this@DialogAnimator)
        }
    }
}
