package com.daltato.common.data.occ.entity.net

import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Test

class NetFilterEntityTest {

    @Test
    fun response_without_staff_tree_parses_and_can_be_used() {
        val entity = Gson().fromJson("""{"occupations":[]}""", NetFilterEntity::class.java)

        assertNull(entity.staffTree)
        entity.hashCode()
    }
}
