/*
 * Signs OSS requests by passing each content string to OssCredentials.sign and returning its
 * result unchanged.
 */
package com.daltato.common.oss.vm

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import app.oss.OssCredentials

/**
 * 把待签内容交给应用服务器签名（[OssCredentials.sign]），密钥不在客户端。
 */
class OssRequestSigner : OSSCustomSignerCredentialProvider() {
    override fun signContent(content: String): String {
        return OssCredentials.sign(content)
    }
}
