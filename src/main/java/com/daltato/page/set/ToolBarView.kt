/*
 * Builds a Toolbar whose children are all created in code while it is constructed: a centered
 * title, a right-side ConstraintLayout holding a bubble over a text, a second right-aligned text,
 * and a row of three icon-and-label items. The init block runs the create methods, and each one
 * assigns its lateinit fields and adds its views to the toolbar in call order. The bubble, the row
 * and every item in the row start as GONE. Callers set the content and visibility through the
 * public fields.
 */
package com.daltato.page.set

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.screen.DensityUtils

/**
 * 标准toolbar
 */
class ToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    /**
     * Each of these fields is assigned by exactly one create method, and all of them are set once
     * the constructor returns.
     */
    lateinit var tvTitle: TextView
    lateinit var clRight: ViewGroup
    lateinit var tvBubble: TextView
    lateinit var tvRight: TextView // 文字 有图标
    lateinit var tvRightTwo: TextView
    lateinit var llVerticalMenu: LinearLayout
    lateinit var llOne: LinearLayout
    lateinit var ivOne: ImageView
    lateinit var tvOne: TextView
    lateinit var llTwo: LinearLayout
    lateinit var ivTwo: ImageView
    lateinit var tvTwo: TextView
    lateinit var llThree: LinearLayout
    lateinit var ivThree: ImageView
    lateinit var tvThree: TextView

    /**
     * Every call passes null attrs, so the children get no XML attributes, and the constructor's
     * attrs go only to Toolbar. Calling any create method again adds a second set of views and
     * points the fields at the new ones, leaving the old views attached.
     */
    init {
        createTitle(context, null)
        createRightSection(context, null)
        createRightTwoText(context, null)
        createVerticalMenu(context, null)
    }

    fun createTitle(context: Context, attrs: AttributeSet?) {
        // Every child is built with the attrs passed here, so attributes in them reach it too.
        // The values set in apply override those.
        tvTitle = TextView(context, attrs).apply {
            gravity = Gravity.CENTER
            // Together with maxLines 1, this keeps the title to a single line no wider than 280dp.
            maxWidth = DensityUtils.dp2px(context, 280f)
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // These are Toolbar.LayoutParams, so gravity CENTER centers the title across the whole
            // toolbar instead of placing it at the start.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(tvTitle)
    }

    fun createRightSection(context: Context, attrs: AttributeSet?) {
        clRight = ConstraintLayout(context, attrs).apply {
            // The full height lets tvRight's top and bottom constraints center it vertically,
            // while the bubble pins to the top.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                // END gravity places the container at the toolbar's right end, and the 16dp end
                // margin insets it from the edge.
                gravity = Gravity.END
                setMargins(0, 0, DensityUtils.dp2px(context, 16f), 0)
            }
        }

        // The bubble is hidden until a caller shows it. It is pinned to the container's top-end
        // corner, the same end edge as tvRight, so the two overlap when both are visible.
        tvBubble = TextView(context, attrs).apply {
            setBackgroundColor(Color.parseColor("#FF9800"))
            gravity = Gravity.CENTER
            setPadding(DensityUtils.dp2px(context, 5f), 0, DensityUtils.dp2px(context, 5f), 0)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            visibility = View.GONE
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(context, 16f)
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        tvRight = TextView(context, attrs).apply {
            // This padding only takes effect once a caller sets a compound drawable on the text.
            compoundDrawablePadding = DensityUtils.dp2px(context, 8f)
            gravity = Gravity.CENTER
            // The color is ARGB: alpha 0xD9 is 217 of 255, which makes it roughly 85% opaque
            // black.
            setTextColor(Color.parseColor("#D9000000"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        // Views are drawn in the order they are added, so tvRight draws above the bubble where the
        // two overlap.
        clRight.addView(tvBubble)
        clRight.addView(tvRight)
        addView(clRight)
    }

    /**
     * Unlike the other right-side views, this text starts visible, though it has no content. It
     * uses the same END gravity and 16dp end margin as clRight, so both sit on the toolbar's right
     * side.
     */
    fun createRightTwoText(context: Context, attrs: AttributeSet?) {
        tvRightTwo = TextView(context, attrs).apply {
            compoundDrawablePadding = DensityUtils.dp2px(context, 8f)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#D9000000"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                setMargins(0, 0, DensityUtils.dp2px(context, 16f), 0)
            }
        }
        addView(tvRightTwo)

    }

    /**
     * The row and each of its three items start as GONE, so a caller must show both the row and
     * every item it wants to display.
     */
    fun createVerticalMenu(context: Context, attrs: AttributeSet?) {
        llVerticalMenu = LinearLayout(context, attrs).apply {
            visibility = View.GONE
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                setMargins(0, 0, DensityUtils.dp2px(context, 16f), 0)
            }
        }

        // The add order sets the left-to-right order of the items: One, Two, Three.
        llVerticalMenu.addView(createOneItem(context, attrs))
        llVerticalMenu.addView(createTwoItem(context, attrs))
        llVerticalMenu.addView(createThreeItem(context, attrs))
        addView(llVerticalMenu)
    }

    /**
     * This method assigns llOne, ivOne and tvOne and returns the container without attaching it.
     * createVerticalMenu adds it to the row.
     */
    fun createOneItem(context: Context, attrs: AttributeSet?): View {
        llOne = LinearLayout(context, attrs).apply {
            gravity = Gravity.CENTER
            // The vertical orientation stacks the 20dp icon above its label.
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The 24dp end margin spaces this item from the next one in the row.
                    setMargins(0, 0, DensityUtils.dp2px(context, 24f), 0)
                }
        }

        ivOne = ImageView(context, attrs).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    DensityUtils.dp2px(context, 20f),
                    DensityUtils.dp2px(context, 20f)
                )
        }

        tvOne = TextView(context, attrs).apply {
            gravity = Gravity.CENTER
            // The 20dp minimum height keeps the label as tall as the icon even when its text is
            // empty.
            minHeight = DensityUtils.dp2px(context, 20f)
            setTextColor(Color.parseColor("#D9000000"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }

        llOne.addView(ivOne)
        llOne.addView(tvOne)

        return llOne
    }

    /**
     * This method builds the same structure as createOneItem, but assigns the Two fields.
     */
    fun createTwoItem(context: Context, attrs: AttributeSet?): View {
        llTwo = LinearLayout(context, attrs).apply {
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, DensityUtils.dp2px(context, 24f), 0)
                }
        }

        ivTwo = ImageView(context, attrs).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    DensityUtils.dp2px(context, 20f),
                    DensityUtils.dp2px(context, 20f)
                )
        }

        tvTwo = TextView(context, attrs).apply {
            gravity = Gravity.CENTER
            minHeight = DensityUtils.dp2px(context, 20f)
            setTextColor(Color.parseColor("#D9000000"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }

        llTwo.addView(ivTwo)
        llTwo.addView(tvTwo)

        return llTwo
    }

    /**
     * This method matches createOneItem, except the container has no end margin, because it is the
     * last item in the row.
     */
    fun createThreeItem(context: Context, attrs: AttributeSet?): View {
        llThree = LinearLayout(context, attrs).apply {
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            // The item has no margin, so it sits flush against the row's end, and the row's own
            // 16dp margin insets it from the toolbar edge.
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }

        ivThree = ImageView(context, attrs).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    DensityUtils.dp2px(context, 20f),
                    DensityUtils.dp2px(context, 20f)
                )
        }

        tvThree = TextView(context, attrs).apply {
            gravity = Gravity.CENTER
            minHeight = DensityUtils.dp2px(context, 20f)
            setTextColor(Color.parseColor("#D9000000"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }

        llThree.addView(ivThree)
        llThree.addView(tvThree)

        return llThree
    }
}
