/*
 * Holds one process-wide flag that stays false until initialize sets it; only this object can
 * write it.
 */
package appcore

object FeatureFlags {
    var enabled: Boolean = false
        private set // 只能内部修改

    fun initialize(isEnabled: Boolean) {
        this.enabled = isEnabled
    }

}
