package com.daltato.common.data.areazone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AreaZoneTest {

    @Test
    fun all_entry_of_an_exempt_zone_is_an_all_entry_for_that_zone() {
        val zone = AreaZone().apply { id = "2"; name = "北京" }

        val all = zone.getAll()!!

        assertTrue(all.isAll())
        assertEquals("2", all.getTypeId())
        assertEquals("北京", all.getTypeName())
    }
}
