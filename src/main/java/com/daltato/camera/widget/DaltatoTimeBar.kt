package com.daltato.camera.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * The player's progress bar (id exo_progress in the player's controls): ExoPlayer's DefaultTimeBar.
 */
open class DaltatoTimeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : DefaultTimeBar(context, attrs)
