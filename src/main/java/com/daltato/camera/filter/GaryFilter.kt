/*
 * Draws the input texture with the base vertex shader and gary_fragment, with no uniforms of its
 * own.
 */
package com.daltato.camera.filter

import android.content.Context
import com.daltato.camera.R
import glfilter.Filter

class GaryFilter(
    context: Context,
) : Filter(context, R.raw.base_vertex, R.raw.gary_fragment) {
}
