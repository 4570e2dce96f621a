/*
 * Renders camera frames through an OpenGL ES 2 filter chain into a window surface, with an EGL
 * context that shares objects with a given context. The constructor sets up the EGL display,
 * config, context and surface, makes them current on the calling thread, and seeds the chain with
 * a ScreenFilter sized to width by height. drawFrame runs the chain on a camera texture, stamps
 * the frame's time and swaps buffers. applyWatermark swaps one extra filter in at the head of the
 * chain. Since EGL binding is per thread, drawing and release belong on the constructing thread,
 * and release comes last.
 */
package app.camera2

import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.view.Surface
import glfilter.Filter
import glfilter.FilterChain
import glfilter.FilterContext
import app.filter.FilterItem
import app.watermark.factory.FilterFactory
import com.daltato.camera.filter.ScreenFilter

class GlRenderer(eglCtx: EGLContext, surface: Surface?, val context: Context?, private val width: Int, private val height: Int) {

    private val eglSurface: EGLSurface
    private var eglDisplay: EGLDisplay? = null
    private var eglConfig: EGLConfig? = null
    private var eglContext: EGLContext? = null

    /**
     * The one watermark filter that applyWatermark currently has in the chain, or null; it is
     * replaced on each enable and released on removal.
     */
    private var filterChain: Filter? = null

    private val filterChainLazy by lazy {
        FilterChain(ArrayList<Filter>(), FilterContext(), 0)
    }


    init {
        initEgl(eglCtx)

        val surfaceAttribs = intArrayOf(
            EGL14.EGL_NONE
        )

        /** 创建EGL表面（对应屏幕窗口，MediaCodec的Surface） */
        eglSurface = EGL14.eglCreateWindowSurface(
            eglDisplay,
            eglConfig,
            surface, surfaceAttribs, 0
        )

        if (!EGL14.eglMakeCurrent(
                eglDisplay,
                eglSurface,
                eglSurface,
                eglContext
            )
        ) {
            throw RuntimeException("eglMakeCurrent fail: ${EGL14.eglGetError()}")
        }

        // A null context makes construction throw here, after the EGL objects already exist.
        getFilterChain().filters.add(ScreenFilter(context!!))

        getFilterChain().setSize(width, height)

    }

    /**
     * 增加滤镜
     */
    fun addFilter(cameraFilter: Filter?, index: Int) {
        cameraFilter?.let {
            // Inserting at index shifts later filters back; applyWatermark uses 0, so the
            // watermark goes ahead of the ScreenFilter added in init.
            getFilterChain().filters.add(index, it)

            it.setSize(width, height)
        }
    }


    private fun initEgl(eglContext1: EGLContext) {
        /** 获取显示设备，EGL 表面（屏幕窗口）绘图在显示设备上 */
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)

        // eglInitialize writes the major version into version[0] and the minor into version[1].
        val version = IntArray(2)

        /** 初始化显示设备 */
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw RuntimeException("eglInitialize fail")
        }

        // EGL_RECORDABLE_ANDROID asks for a config whose surfaces can feed a video encoder, with
        // 8-bit RGBA and ES 2 rendering.
        val attr = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE,
            EGL14.EGL_OPENGL_ES2_BIT,
            EGLExt.EGL_RECORDABLE_ANDROID,
            1,
            EGL14.EGL_NONE
        )

        /** 获取eglConfig */
        val configs = arrayOfNulls<EGLConfig>(1)
        val configNum = IntArray(1)

        if (!EGL14.eglChooseConfig(
                eglDisplay, attr, 0, configs, 0,
                configs.size, configNum, 0
            )) {
            throw RuntimeException("eglChooseConfig fail")
        }
        // Only one config slot was requested, so the first match is used.
        eglConfig = configs[0]

        /** 创建EGL上下文 */
        val context = intArrayOf(
            EGL14.EGL_CONTEXT_CLIENT_VERSION,
            2,
            EGL14.EGL_NONE
        )

        eglContext =
            EGL14.eglCreateContext(
                eglDisplay,
                eglConfig,
                eglContext1,context,0)

        if (eglContext == null || eglContext === EGL14.EGL_NO_CONTEXT) {
            eglContext = null
            throw RuntimeException("eglCreateContext fail")
        }
    }

    fun drawFrame(cameraTex: Int, timestamp: Long) {
        /** 处理显示数据 */
        getFilterChain().draw(cameraTex)

        /** 设置显示时间戳，时间单位纳秒，若不设置就是系统时间戳，
         * 会导致最终合成视频变速 */
        EGLExt.eglPresentationTimeANDROID(
            eglDisplay, eglSurface,
            timestamp
        )

        //切换显示图像
        EGL14.eglSwapBuffers(eglDisplay, eglSurface)
    }

    /**
     * 开始绘制水印
     */
    fun applyWatermark(enable: Boolean, watermarkConfig: FilterItem?) {
        // With no context no filter can be built, so the call does nothing.
        val context = context ?: return

        if(enable) {
            // The old watermark is removed and released before the new one is created, so
            // applyWatermark leaves at most one in the chain.
            removeFilter(filterChain)
            filterChain = FilterFactory.createFilter(context, watermarkConfig?.filterType)
            addFilter(filterChain, 0)
        } else {
            removeFilter(filterChain)
            filterChain = null
        }
    }


    private fun getFilterChain(): FilterChain {
        return filterChainLazy
    }

    fun release() {
        // Unbinding first lets the surface and context be destroyed at once rather than deferred
        // while still current.
        EGL14.eglMakeCurrent(
            eglDisplay, EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT
        )
        EGL14.eglDestroySurface(eglDisplay, eglSurface)
        EGL14.eglDestroyContext(eglDisplay, eglContext)
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(eglDisplay)
    }

    private fun removeFilter(cameraFilter: Filter?) {
        cameraFilter?.let {
            getFilterChain().filters.remove(it)
            it.release()
        }
    }
}
