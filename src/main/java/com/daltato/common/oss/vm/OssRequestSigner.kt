package com.daltato.common.oss.vm

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import ossconfig.OssConfig

/**
 * 使用 [OssConfig] 中的密钥对待签内容签名。
 */
class OssRequestSigner : OSSCustomSignerCredentialProvider() {
    override fun signContent(content: String): String {
        val config = OssConfig
        return OSSUtils.sign(config.accessKeyId(), config.accessKeySecret(), content)
    }
}
