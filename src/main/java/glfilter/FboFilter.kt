package glfilter

import android.content.Context
import android.opengl.GLES20
import glutil.TextureUtils

/**
 * A [Filter] that draws into its own frame buffer, so the next filter reads its result as a
 * texture.
 */
open class FboFilter(context: Context, vertexShaderId: Int, fragmentShaderId: Int) :
    Filter(context, vertexShaderId, fragmentShaderId) {

    protected var frameBuffers: IntArray? = null
    protected var frameTextures: IntArray? = null

    override fun onSizeChanged(width: Int, height: Int) {
        super.onSizeChanged(width, height)
        releaseFrame()
        val textures = IntArray(1)
        TextureUtils.genTextures(textures)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
        )
        val buffers = IntArray(1)
        GLES20.glGenFramebuffers(1, buffers, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffers[0])
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[0], 0
        )
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        frameTextures = textures
        frameBuffers = buffers
    }

    override fun onDraw(textureID: Int, filterChain: FilterChain): Int {
        val buffers = frameBuffers ?: return textureID
        GLES20.glViewport(0, 0, outputWidth, outputHeight)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffers[0])
        drawQuad(textureID, filterChain)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return frameTextures!![0]
    }

    private fun releaseFrame() {
        frameBuffers?.let { GLES20.glDeleteFramebuffers(it.size, it, 0) }
        frameTextures?.let { GLES20.glDeleteTextures(it.size, it, 0) }
        frameBuffers = null
        frameTextures = null
    }

    override fun release() {
        releaseFrame()
        super.release()
    }
}
