package app.config2

class DomainConfig {
    val defaultDomain = "https://m.jobsite.example/"
    val testDomain = "https://m-test.jobsite-net.example/"

    val hybridProdDomain = "https://h5hybridprod.jobsite-net.example/"
    val hybridTestDomain = "https://h5hybridtest.jobsite-net.example/"

    fun getDomainUrl(): String {
        val domain = AppConfigRepository().getAppConfigLiveData().value?.domainName
        val url = if (domain.isNullOrBlank()) {
            defaultDomain
        } else {
            domain
        }
        return if (url.last() != '/') "$url/" else url
    }

    /**
     * The hybrid domain follows the same fallback and slash rules.
     */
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
