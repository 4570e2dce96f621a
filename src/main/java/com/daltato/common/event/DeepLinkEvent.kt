package com.daltato.common.event

import androidx.annotation.Keep
import com.daltato.pointer.volcengine.deeplink.entity.ALinkEntity
import com.daltato.pointer.volcengine.deeplink.entity.AttributionEntity

/**
 * 深度联链的对象
 */
@Keep
class DeepLinkEvent(val alink: ALinkEntity? = null, val attr: AttributionEntity? = null)
