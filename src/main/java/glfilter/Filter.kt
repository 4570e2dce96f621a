package glfilter

import android.content.Context
import android.opengl.GLES20
import java.io.InputStreamReader
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * One GL pass of the camera pipeline: draws a texture with the vertex and fragment shaders read
 * from raw resources, full screen (on screen, or into a frame buffer in [FboFilter]). The program
 * is built lazily on the GL thread at the first [setSize].
 */
open class Filter(
    private val context: Context,
    private val vertexShaderId: Int,
    private val fragmentShaderId: Int
) {
    protected var program = 0
    protected var positionHandle = 0
    protected var texCoordHandle = 0
    protected var textureHandle = 0
    protected var matrixHandle = 0
    protected var vertexBuffer: FloatBuffer? = null
    protected var textureBuffer: FloatBuffer? = null
    protected var outputWidth = 0
    protected var outputHeight = 0

    /** What the input texture is bound as; the camera's own texture is an external one. */
    protected open val textureTarget: Int = GLES20.GL_TEXTURE_2D

    private fun floatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            (this as Buffer).position(0)
        }

    private fun readRaw(id: Int): String =
        InputStreamReader(context.resources.openRawResource(id)).use { it.readText() }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private fun ensureProgram() {
        if (program != 0) return
        val vertex = loadShader(GLES20.GL_VERTEX_SHADER, readRaw(vertexShaderId))
        val fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, readRaw(fragmentShaderId))
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertex)
        GLES20.glAttachShader(program, fragment)
        GLES20.glLinkProgram(program)
        GLES20.glDeleteShader(vertex)
        GLES20.glDeleteShader(fragment)
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition")
        texCoordHandle = GLES20.glGetAttribLocation(program, "vCoord")
        textureHandle = GLES20.glGetUniformLocation(program, "vTexture")
        matrixHandle = GLES20.glGetUniformLocation(program, "vMatrix")
        vertexBuffer = floatBuffer(VERTEX)
        textureBuffer = floatBuffer(TEXTURE)
        initHandles()
    }

    /** Reads the locations of the filter's own uniforms; called once the program is linked. */
    open fun initHandles() {}

    fun setSize(width: Int, height: Int) {
        ensureProgram()
        onSizeChanged(width, height)
    }

    open fun onSizeChanged(width: Int, height: Int) {
        outputWidth = width
        outputHeight = height
    }

    /** Sets the transform of this pass; the base sets identity. */
    open fun setTransformMatrix(filterChain: FilterChain) {
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, IDENTITY, 0)
    }

    /** Draws [textureID] and returns the texture the next filter reads. */
    fun draw(textureID: Int, filterChain: FilterChain): Int {
        val out = onDraw(textureID, filterChain)
        afterDraw(filterChain)
        return out
    }

    open fun onDraw(textureID: Int, filterChain: FilterChain): Int {
        GLES20.glViewport(0, 0, outputWidth, outputHeight)
        drawQuad(textureID, filterChain)
        return textureID
    }

    /** Runs after [onDraw] with the same chain, for overlays drawn on the result. */
    open fun afterDraw(filterChain: FilterChain) {}

    protected fun drawQuad(textureID: Int, filterChain: FilterChain) {
        GLES20.glUseProgram(program)
        (vertexBuffer!! as Buffer).position(0)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        GLES20.glEnableVertexAttribArray(positionHandle)
        (textureBuffer!! as Buffer).position(0)
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer)
        GLES20.glEnableVertexAttribArray(texCoordHandle)
        setTransformMatrix(filterChain)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureTarget, textureID)
        GLES20.glUniform1i(textureHandle, 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glBindTexture(textureTarget, 0)
    }

    open fun release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
    }

    companion object {
        private val VERTEX = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        private val TEXTURE = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
        private val IDENTITY = FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }
    }
}
