/*
 * String constants that tag the source of a work list or work details entry, with main-list and
 * search-list values for the same sorting and authentication choices.
 */
package com.daltato.entity

object WorkListAndDetailsSource {

    const val MAIN_ENTERPRISE_AUTHENTICATION = "enterprise_authentication"

    const val MAIN_INTELLIGENT_RECOMMEND = "intelligent_recommend"

    const val TODAY_RECOMMEND = "today_recommend"

    const val MAIN_LATEST_SORTING = "latest_sorting"

    // 最新 附近
    const val MAIN_LATEST_NEAR_BY = "listNearBy"

    const val MAIN_PERSONAL_AUTHENTICATION = "personal_authentication"

    /**
     * Each search value is the matching main value prefixed with "search_". The near-by and today
     * recommend values have no search form here.
     */
    const val SEARCH_ENTERPRISE_AUTHENTICATION = "search_enterprise_authentication"

    const val SEARCH_INTELLIGENT_RECOMMEND = "search_intelligent_recommend"

    const val SEARCH_LATEST_SORTING = "search_latest_sorting"

    const val SEARCH_PERSONAL_AUTHENTICATION = "search_personal_authentication"

    const val JOB_INFO_RECOMMEND = "job_info_recommend"

}
