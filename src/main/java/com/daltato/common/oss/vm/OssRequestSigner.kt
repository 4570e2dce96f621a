package com.daltato.common.oss.vm

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import app.oss.OssCredentials

/**
 * 使用 [OssCredentials] 中的密钥对待签内容签名。
 */
class OssRequestSigner : OSSCustomSignerCredentialProvider() {
    override fun signContent(content: String): String {
        val config = OssCredentials
        return OSSUtils.sign(config.getAccessKeyId(), config.getAccessKeySecret(), content)
    }
}
