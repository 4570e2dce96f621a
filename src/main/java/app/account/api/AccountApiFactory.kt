package app.account.api

import app.api.DefaultNetClient

/**
 * Builds the account service on the shared client.
 */
object AccountApiFactory {
    fun create(): AccountApi = DefaultNetClient.instance.createService(AccountApi::class.java)
}
