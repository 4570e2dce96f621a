/*
 * Runs the shared base vertex shader with lut_fragment. Every override only forwards to Filter, so
 * it draws exactly as the base class does.
 */
package com.daltato.camera.filter

import android.content.Context
import com.daltato.camera.R
import glfilter.Filter
import glfilter.FilterChain

class LutFilter(val context: Context) :
    Filter(context, R.raw.base_vertex, R.raw.lut_fragment) {

    private var lutTextureId = -1
    override fun setTransformMatrix(filterChain: FilterChain) {
        super.setTransformMatrix(filterChain)
    }

    override fun initHandles() {
        super.initHandles()
    }

    override fun onSizeChanged(width: Int, height: Int) {
        super.onSizeChanged(width, height)
    }
}
