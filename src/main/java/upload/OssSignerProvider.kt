package upload

import app.oss.OssCredentials
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider

class OssSignerProvider : OSSCustomSignerCredentialProvider() {
    /**
     * Has the app's server sign each request (OssCredentials.sign); the key pair stays there.
     */
    override fun signContent(content: String): String {
        return OssCredentials.sign(content)
    }

}
