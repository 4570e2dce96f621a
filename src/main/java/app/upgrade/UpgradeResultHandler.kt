/*
 * Singleton object exposing a callback for upgrade check results.
 */
package app.upgrade

import com.daltato.data.config.upgrade.UpgradeCheckEntity

object UpgradeResultHandler {

    /**
     * 版本更新检查结果
     */
    fun onUpgradeChecked(entity: UpgradeCheckEntity) {}

}
