/*
 * When filterContext holds a watermark bitmap, renders the frame into this filter's framebuffer
 * and then blends the bitmap on top of it. With no watermark the pass is skipped and the input
 * texture id is returned as it is. onSizeChanged makes a fresh GL texture for the watermark.
 * drawWatermark uploads the bitmap only when a different instance arrives, and uses lastBitmap to
 * tell.
 */
package com.daltato.camera.filter

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import com.daltato.camera.R
import glfilter.FboFilter
import glfilter.FilterChain
import glutil.TextureUtils
import java.nio.Buffer

class WaterMarkFilter(
    context: Context?
) : FboFilter(context!!, R.raw.base_vertex, R.raw.base_fragment) {

    /**
     * Null until the first onSizeChanged; drawWatermark returns early while it is null or its id
     * is 0.
     */
    private var watermarkTextureId: IntArray? = null
    /**
     * The bitmap last uploaded to the texture; it is compared by reference.
     */
    private var lastBitmap : Bitmap? = null

    override fun onDraw(textureID: Int, filterChain: FilterChain): Int {
        if (filterChain.filterContext.watermark == null){
            return textureID
        }
        return super.onDraw(textureID, filterChain)
    }

    /**
     * lastBitmap is cleared so the next draw uploads the bitmap into the newly made texture.
     */
    override fun onSizeChanged(width: Int, height: Int) {
        super.onSizeChanged(width, height)
        watermarkTextureId = IntArray(1)
        TextureUtils.genTextures(watermarkTextureId!!)
        lastBitmap = null
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, watermarkTextureId!![0])
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    /**
     * Runs after the frame is drawn into the FBO, so the watermark is blended over the finished
     * frame.
     */
    override fun afterDraw(filterChain: FilterChain) {
        super.afterDraw(filterChain)
        drawWatermark(filterChain)
    }

    /**
     * 绘制水印
     */
    fun drawWatermark(filterChain: FilterChain){
        val watermarkInfo = filterChain.filterContext
        val bitmap = watermarkInfo.watermark?: return
        // 获取水印纹理ID
        val watermarkID = watermarkTextureId?: return
        if (watermarkID[0] == 0){
            return
        }
        // A recycled bitmap is not uploaded; any earlier upload is still drawn.
        if (bitmap != lastBitmap && !bitmap.isRecycled){
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, watermarkID[0])
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            lastBitmap = bitmap
        }
        // 开启混合
        GLES20.glEnable(GLES20.GL_BLEND)
        // Expects premultiplied alpha: result = src + dst × (1 − srcAlpha). For example, srcAlpha
        // 0.25 keeps 75% of the frame under the mark.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        //设置窗口（水印区域）
        GLES20.glViewport(0, 0, bitmap.width, bitmap.height)
        //设置使用离屏buffer
        val offscreen_buffers = frameBuffers!!
        // Draws into the same offscreen buffer that holds the frame, so the blend lands on it.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, offscreen_buffers[0])
        //使用程序 片元
        GLES20.glUseProgram(program)
        (vertexBuffer!! as Buffer).position(0)
        //顶点坐标赋值和通道关联
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        //启用
        GLES20.glEnableVertexAttribArray(positionHandle)
        (textureBuffer!! as Buffer).position(0)
        //纹理坐标赋值和通道关联
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer)
        GLES20.glEnableVertexAttribArray(texCoordHandle)
        // 绑定水印纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // Texture unit 0 is bound and passed to the sampler uniform.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, watermarkTextureId!![0])
        GLES20.glUniform1i(textureHandle, 0)
        // 绘制，并输出到离屏buffer上
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        //解绑纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        //解绑离屏buffer id
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        //关闭混合
        GLES20.glDisable(GLES20.GL_BLEND)
    }
}
