/*
 * Takes the camera frame from an external OES texture and renders it through an FBO with camera
 * shaders. It uploads the orientation matrix from filterContext on every draw.
 */
package com.daltato.camera.filter

import android.content.Context
import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.daltato.camera.R
import glfilter.FboFilter
import glfilter.FilterChain

class CameraFilter(
    context: Context
) : FboFilter(context, R.raw.camera_vertex, R.raw.camera_fragment) {
    // 4 * 4 的矩阵，专门用来控制 camera 图像方向的
    private var vMatrixLocation = 0

    // The camera writes into an external (OES) texture.
    override val textureTarget: Int = GLES11Ext.GL_TEXTURE_EXTERNAL_OES

    /**
     * The base class sets up its own state first; vMatrix is then filled from the chain's shared
     * context, which turns and flips the camera image.
     */
    override fun setTransformMatrix(filterChain: FilterChain) {
        super.setTransformMatrix(filterChain)
        // camera 设置图像的方向、旋转
        GLES20.glUniformMatrix4fv(vMatrixLocation, 1, false, filterChain.filterContext.matrix, 0)
    }

    /**
     * vMatrixLocation stays 0 until the program exists and this lookup runs.
     */
    override fun initHandles() {
        // vMatrix 属性的地址值
        vMatrixLocation = GLES20.glGetUniformLocation(program, "vMatrix")
    }
}
