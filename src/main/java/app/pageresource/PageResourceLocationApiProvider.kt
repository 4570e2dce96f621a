/*
 * Creates a Retrofit implementation of PageResourceLocationApi through DefaultNetClient.
 */
package app.pageresource

import app.api.DefaultNetClient

fun createPageResourceLocationApi():PageResourceLocationApi = DefaultNetClient.createService(PageResourceLocationApi::class.java)
