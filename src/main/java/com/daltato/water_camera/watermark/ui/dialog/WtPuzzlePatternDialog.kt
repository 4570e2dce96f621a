/*
 * Implements a bottom dialog in which the user picks a puzzle pattern and a style and sets how
 * many photos make up the puzzle. On view creation it loads the stored puzzle from AlnoRelData,
 * fills one adapter with its patterns and another with its styles, and reads photoCount from the
 * selected style. Clicks on either list or on the add and reduce buttons change the selection or
 * photoCount, report the selected pattern and style through onSelectChanged, and refresh the count
 * labels. After each count change and on dismiss, photoCount is written back into the selected
 * style and the whole puzzle is saved.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.util.setOnSingleClickListener
import com.daltato.widget.view.BR
import com.daltato.page.BaseDialogFragment
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.DialogWtPuzzlePatternBinding
import com.daltato.water_camera.localdata.AlnoRelData
import com.daltato.water_camera.watermark.entity.PuzzleEntity
import com.daltato.water_camera.watermark.entity.PuzzlePatternEntity
import com.daltato.water_camera.watermark.entity.PuzzleStyleEntity
import com.daltato.water_camera.watermark.ui.adapter.PuzzlePatternAdapter
import com.daltato.water_camera.watermark.ui.adapter.PuzzleStyleAdapter
import dialog.BindingRequest
import dialog.DialogAnimator
import app.track.ClickTracker

@SuppressLint("NotifyDataSetChanged")
class WtPuzzlePatternDialog : BaseDialogFragment() {

    companion object {

        /**
         * Does nothing when fragmentManager is null. Only num goes into the arguments bundle; both
         * callbacks are set as plain fields, so they do not survive a system rebuild of the
         * dialog.
         */
        fun show(
            fragmentManager: FragmentManager?,
            num: Int,
            onSelectChanged: ((PuzzlePatternEntity?, PuzzleStyleEntity?) -> Unit)?,
            onConfirm: (() -> Unit)?
        ) {
            fragmentManager?.run {
                val dialog = WtPuzzlePatternDialog()
                dialog.arguments = bundleOf("num" to num)
                dialog.onSelectChanged = onSelectChanged
                dialog.onConfirm = onConfirm
                dialog.show(this, "")
            }
        }
    }

    lateinit var binding: DialogWtPuzzlePatternBinding

    var onSelectChanged: ((PuzzlePatternEntity?, PuzzleStyleEntity?) -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    /**
     * Filled from AlnoRelData in onViewCreated and stays null until then.
     */
    var puzzle: PuzzleEntity? = null

    /**
     * The start value is replaced in onViewCreated by the selected style's num, or by 0 when no
     * style is selected.
     */
    var photoCount = 10

    /**
     * The number of photos passed in through show, or 0 when there are no arguments; 0 turns off
     * the checks that depend on photos already taken.
     */
    private val argNum: Int by lazy { arguments?.getInt("num") ?: 0 }

    /**
     * Single selection: the clicked row becomes the only selected pattern, and onSelectChanged
     * fires once, for that row.
     */
    private val patternAdapter: PuzzlePatternAdapter by lazy {
        PuzzlePatternAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, puzzlePatternEntity ->
                    puzzlePatternEntity.select = index == position
                    if (puzzlePatternEntity.select) {
                        onSelectChanged?.invoke(
                            puzzle?.pattern?.find { it.select },
                            puzzle?.style?.find { it.select }
                        )
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    private val styleAdapter: PuzzleStyleAdapter by lazy {
        PuzzleStyleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val selectItem = getItem(position) ?: return@setOnItemClickListener
                // Style 1 is capped at 16 photos by the add button, so it cannot be chosen once 16
                // or more photos exist.
                if (selectItem.style == 1 && argNum >= 16) {
                    ToastUtils(requireContext()).showShort("已拍摄${argNum}张图片，超过单列最多可拼数量，暂不能切换")
                    return@setOnItemClickListener
                }
                data.forEachIndexed { index, puzzleStyleEntity ->
                    puzzleStyleEntity.select = index == position
                    if (puzzleStyleEntity.select) {
                        // Keeps the target count above the photos already taken. For example,
                        // argNum 9 with a stored num of 6 raises num to 10, so photoCount becomes
                        // 10.
                        if (argNum != 0 && argNum >= puzzleStyleEntity.num) {
                            puzzleStyleEntity.num = argNum + 1
                        }
                        photoCount = puzzleStyleEntity.num
                        onSelectChanged?.invoke(
                            puzzle?.pattern?.find { it.select },
                            puzzle?.style?.find { it.select }
                        )
                        updateCountText()
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Both labels show photoCount and must be refreshed after every change to it.
     */
    fun updateCountText() {
        binding.tvTip.text = "拍摄完 $photoCount 张自动完成拼图"
        binding.tvNum.text = photoCount.toString()
    }

    /**
     * photoCount lives only in this dialog, so it is copied into the selected style's num before
     * the whole puzzle is saved. Nothing is saved while puzzle is null.
     */
    fun persistPuzzle() {
        // 更新持久数据
        puzzle?.style?.find { it.select }?.num = photoCount
        puzzle?.let { AlnoRelData.savePuzzle(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        persistPuzzle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (onConfirm == null) {
            dismissAllowingStateLoss()
            return
        }

        puzzle = AlnoRelData.getPuzzle()
        binding.rvPattern.adapter = patternAdapter
        patternAdapter.setList(puzzle?.pattern)
        binding.rvStyle.adapter = styleAdapter
        styleAdapter.setList(puzzle?.style)

        // Falls back to 0 when there are no styles or none is selected.
        photoCount = puzzle?.style?.find { it.select }?.num ?: 0
        updateCountText()

        binding.btnClose.setOnSingleClickListener {
            dismissSafely()
        }
        binding.btnReduce.apply {
            setOnClickListener {
                ClickTracker.trackClick(this)
                // 2 is the lowest count allowed.
                if (photoCount == 2) {
                    ToastUtils(requireContext()).showShort("最少需拼2张图片")
                    return@setOnClickListener
                }
                // Refuses to go down to the number of photos already taken. For example, with
                // argNum 5 and photoCount 6, the count stays at 6.
                if (argNum != 0 && argNum == photoCount - 1) {
                    ToastUtils(requireContext()).showShort("已拍摄${argNum}张图片，无法再减少")
                    return@setOnClickListener
                }
                // A count below 2, such as 0 when no style is selected, is left as it is, but it
                // is still saved and reported.
                if (photoCount > 2) {
                    photoCount--
                }
                persistPuzzle()
                updateCountText()
                onSelectChanged?.invoke(
                    puzzle?.pattern?.find { it.select },
                    puzzle?.style?.find { it.select }
                )
            }
        }
        binding.btnAdd.apply {
            setOnClickListener {
                ClickTracker.trackClick(this)
                val puzzleEntity = puzzle?.style?.find { it.select }
                // The upper limit depends on the selected style: 16 for style 1 and 20 for any
                // other style, including when no style is selected.
                if (puzzleEntity?.style == 1 && photoCount == 16) {
                    ToastUtils(requireContext()).showShort("最多可拼16张图片")
                    return@setOnClickListener
                }
                if (puzzleEntity?.style != 1 && photoCount == 20) {
                    ToastUtils(requireContext()).showShort("最多可拼20张图片")
                    return@setOnClickListener
                }
                photoCount++
                persistPuzzle()
                updateCountText()
                onSelectChanged?.invoke(
                    puzzle?.pattern?.find { it.select },
                    puzzle?.style?.find { it.select }
                )
            }
        }
        binding.btnConfirm.apply {
            setOnClickListener {
                ClickTracker.trackClick(this)
                // dismissSafely leads to onDismiss, which saves the puzzle once more after the
                // callback has run.
                onConfirm?.invoke()
                dismissSafely()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_wt_puzzle_pattern
    }

    override fun setupDialog(dialog: Dialog?) = Unit

    /**
     * Pins the window to the bottom edge at full width, with its height fitted to the content.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        window?.run {
            attributes = attributes?.apply {
                this.gravity = Gravity.BOTTOM
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            DialogAnimator.applyWindowStyle(2, this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created for the view lifecycle owner, so onCreateView must run before
        // onViewCreated uses binding.
        binding = BindViewMangerV2.inflateForLifecycle(
            viewLifecycleOwner, inflater, container,
            BindingRequest(
                R.layout.dialog_wt_puzzle_pattern,
                BR.dialogVariable, // 设置绑定的变量名
                null
            )
        )
        return binding.root
    }
}
