/*
 * Keeps app-local settings in a singleton whose properties are backed by kvDelegate. These are a
 * first-visit flag for the team home and a puzzle configuration stored as a JSON string. Default
 * puzzle data is built from two fixed patterns and four styles.
 */
package com.daltato.water_camera.localdata

import androidx.annotation.Keep
import app.dynamickey.kvDelegate
import app.prefs.DynamicKeyHost
import com.daltato.water_camera.watermark.entity.PuzzleEntity
import com.daltato.water_camera.watermark.entity.PuzzlePatternEntity
import com.daltato.water_camera.watermark.entity.PuzzleStyleEntity
import app.json.JsonUtils

@Keep
object AlnoRelData : DynamicKeyHost {

    var isFirstIntoTeamHome by kvDelegate(true)

    private val patterns: List<PuzzlePatternEntity> by lazy {
        listOf(
            PuzzlePatternEntity(0, "默认", true),
            PuzzlePatternEntity(1, "工作汇报", false)
        )
    }

    private val styles: List<PuzzleStyleEntity> by lazy {
        listOf(
            PuzzleStyleEntity(1, 10, true),
            PuzzleStyleEntity(2, 10, false),
            PuzzleStyleEntity(3, 9, false),
            PuzzleStyleEntity(4, 12, false),
        )
    }


    /**
     * Built when the object is initialised, which forces both lazy lists. It becomes an empty
     * string if toJson returns null.
     */
    private val defaultPuzzle: String = JsonUtils.toJson(PuzzleEntity(patterns, styles)) ?: ""


    /**
     * The delegate is given defaultPuzzle as its starting value.
     */
    private var puzzleStr by kvDelegate(defaultPuzzle)

    fun getPuzzle(): PuzzleEntity {
        // If the stored string cannot be parsed, for example when it is empty, this rebuilds the
        // same two-pattern, four-style default instead of returning null.
        return JsonUtils.fromJson(puzzleStr, PuzzleEntity::class.java) ?: PuzzleEntity(patterns, styles)
    }

    fun savePuzzle(entity: PuzzleEntity) {
        // A null result from serialisation stores the default JSON, so a failed save resets the
        // puzzle to its defaults.
        puzzleStr = JsonUtils.toJson(entity) ?: defaultPuzzle
    }

}
