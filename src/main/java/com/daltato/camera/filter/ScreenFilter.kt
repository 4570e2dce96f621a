/*
 * Draws a texture with the plain base vertex and fragment shaders, adding nothing to Filter.
 */
package com.daltato.camera.filter

import android.content.Context
import com.daltato.camera.R
import glfilter.Filter

class ScreenFilter(
    context: Context
) : Filter(context, R.raw.base_vertex, R.raw.base_fragment)
