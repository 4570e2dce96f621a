package com.daltato.camera.ui.preview

import com.daltato.page.BaseActivity

/**
 * Base of the camera module's full-screen preview pages (VideoPreviewActivity).
 */
abstract class PreviewActivity : BaseActivity()
