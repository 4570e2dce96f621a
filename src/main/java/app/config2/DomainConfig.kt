/*
 * Builds the web and hybrid base URLs from the shared app config, falls back to the base-URL
 * holder when the configured name is null or blank, and makes sure the result ends in a slash.
 */
package app.config2

import app.api.BaseUrlHolder

class DomainConfig {
    /** The web pages come from the app's base-URL setting (the server replacement on 127.0.0.1 in runs and tests). */
    val defaultDomain: String get() = BaseUrlHolder.instance.getBaseUrl()
    val testDomain = "https://m-test.jobsite-net.example/"

    val hybridProdDomain: String get() = BaseUrlHolder.instance.getBaseUrl()
    val hybridTestDomain = "https://h5hybridtest.jobsite-net.example/"

    fun getDomainUrl(): String {
        // A fresh repository is enough here because it reads the shared companion LiveData, so
        // this sees the latest posted config or null.
        val domain = AppConfigRepository().getAppConfigLiveData().value?.domainName
        val url = if (domain.isNullOrBlank()) {
            defaultDomain
        } else {
            domain
        }
        return if (url.last() != '/') "$url/" else url
    }

    fun getHybridDomainUrl(): String {
        val hyDomain = AppConfigRepository().getAppConfigLiveData().value?.hybridDomainName
        val url = if (hyDomain.isNullOrBlank()) {
            hybridProdDomain
        } else {
            hyDomain
        }

        return if (url.last() != '/') "$url/" else url
    }
}
