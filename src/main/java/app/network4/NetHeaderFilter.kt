/*
 * Carries one nullable version string, compared by value as a data class.
 */
package app.network4

data class NetHeaderFilter(val version: String?)
