package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 62: the /common services other modules look up by interface resolve, through the generated
 * provider table, to a class of this app that implements the interface.
 */
class CommonProvidersTest {

    @Test
    fun everyCommonServiceRouteResolvesToItsImplementation() {
        val providers = HashMap<String, RouteMeta>()
        `ARouter$$Providers$$common`().loadInto(providers)

        val expected = mapOf(
            "com.daltato.common.api.IAdConfigProxy" to "/common/adconfig",
            "com.daltato.common.api.IContactDialog" to "/common/contact_dialog",
            "com.daltato.common.api.ICommonDialog" to "/common/dialog/service",
            "com.daltato.common.api.ICommonKvDataService" to "/common/kvdata",
            "com.daltato.common.api.IPushUriHandler" to "/common/push_uri_service",
            "com.daltato.common.api.IVestUtils" to "/common/vestutils_service",
            "com.daltato.common.eventlivedata.api.IEventViewModelService" to "/common/viewModel/sendEvTelNumberByFindWorkerId",
        )
        expected.forEach { (service, path) ->
            val meta = providers[service] ?: error("no provider for $service")
            assertEquals(path, meta.path)
            val api = Class.forName(service)
            assertTrue("$service -> ${meta.destination}", api.isAssignableFrom(meta.destination))
            assertTrue(IProvider::class.java.isAssignableFrom(meta.destination))
            // ARouter builds a provider with its no-argument constructor.
            meta.destination.getDeclaredConstructor().newInstance()
        }
    }
}
