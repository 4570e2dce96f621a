package app.config

import com.daltato.water_camera.api.LaunchAlnoRelConfig

/**
 * Process-wide mutable defaults. A change is seen by every later reader.
 */
object AlnoRelSettings {
    var enabled: Boolean = false
    var config: LaunchAlnoRelConfig = LaunchAlnoRelConfig(1)
    var uploadLimit : Int = 500
    var cdnBaseUrl : String = "https://staticscdn.example"
    var watermarkEnabled : Boolean = true

    val instance: AlnoRelSettings get() = this

    /** From the launch config: the JPEG size limit in KB (0: no limit). */
    val compressSize: Int? get() = config.compressSize

    val entryId: Int get() = config.entryId

    val isWatermarkEnabled: Boolean get() = watermarkEnabled

    fun isEnabled(): Boolean = enabled

    fun isOnlyTakeNoUse(): Boolean = config.isOnlyTakeNoUse

    /** The user picks the sync teams unless the launch config always takes the first one. */
    fun isSelectTeamEnabled(): Boolean = !config.isAlwaysSelectFirst
}
