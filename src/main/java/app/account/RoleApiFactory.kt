/*
 * Builds a RoleApi service from the shared DefaultNetClient instance.
 */
package app.account

import app.api.DefaultNetClient

fun createRoleApi(): RoleApi {
    return DefaultNetClient.instance.createService(RoleApi::class.java)
}
