/*
 * Forwards privacy consent and privacy-notice display state to the AMap location SDK, unpacking
 * each entity into its static call.
 */
package privacy

import com.amap.api.location.AMapLocationClient

/**
 * 高德隐私  更新
 */
class PrivacyUpdater {
    companion object Updater {
        /**
         * 更新隐私协议是否合规
         *
         * @param data 数据
         */
        fun updateAgree(data: PrivacyAgreeEntity) {
            AMapLocationClient.updatePrivacyAgree(data.context, data.isAgree)
        }

        /**
         * 更新隐私协议展示状态
         *
         * @param data 数据
         */
        fun updateShow(data: PrivacyShowEntity) {
            AMapLocationClient.updatePrivacyShow(data.context, data.isContains, data.isShow)
        }
    }
}
