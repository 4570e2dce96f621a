package com.daltato.model.config

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * The "my attention" page config kept by AppConfigRepository; nothing reads its content yet.
 */
@Keep
class MyAttentionConfigNetModel : BaseData()
