package upload

import app.oss.OssCredentials
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils

class OssSignerProvider : OSSCustomSignerCredentialProvider() {
    /**
     * Signs each request locally with the access key pair, which is read from OssCredentials on
     * every call.
     */
    override fun signContent(content: String): String {
        return OSSUtils.sign(
            OssCredentials.getAccessKeyId(),
            OssCredentials.getAccessKeySecret(),
            content
        )
    }

}
