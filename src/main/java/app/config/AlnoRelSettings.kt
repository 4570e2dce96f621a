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
}
