/*
 * Builds the nationwide AreaZone root, with id "-1", parent "0" and level 0, and holds a fixed
 * list of three code strings.
 */
package app.area

import com.daltato.common.data.areazone.AreaZone

class AreaConstants {
    companion object {
        /**
         * 全国
         */
        fun createNationalZone(): AreaZone {
            val zone = AreaZone()
            zone.id = "-1"
            zone.pid = "0"
            zone.name = "全国"
            zone.level = 0
            return zone
        }

        val codes = arrayOf(
            "33",
            "34",
            "35"
        )
    }
}
