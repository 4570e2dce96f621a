/*
 * Applies a chosen puzzle pattern and style to the fragment and to its puzzle view, then redraws
 * the view.
 */
package com.daltato.water_camera.watermark.ui.fragment

import com.daltato.water_camera.watermark.entity.PuzzlePatternEntity
import com.daltato.water_camera.watermark.entity.PuzzleStyleEntity

    internal class PuzzleStyleSelectionHandler(private val fragment: HomeCameraFragment) :
        (PuzzlePatternEntity?, PuzzleStyleEntity?) -> Unit {
        override fun invoke(pattern: PuzzlePatternEntity?, style: PuzzleStyleEntity?) {
            // The selection is stored on the fragment first, and the view setters follow. A null
            // pattern or style is passed through as null.
            fragment.setPuzzlePattern(pattern)
            fragment.setPuzzleStyle(style)
            fragment.binding.puzzleView.setHeaderVis(pattern?.pattern)
            fragment.binding.puzzleView.setStyle(style?.style)
            // Gives the view the count already taken plus the style's count, e.g. 2 bitmaps with
            // num 4. The count is null without a style.
            fragment.binding.puzzleView.updatePuzzleCount(
                fragment.puzzleBitmaps.size,
                style?.num,
            )
            // Runs last so the redraw follows all the updates above.
            fragment.refreshPuzzleView()
        }
    }
