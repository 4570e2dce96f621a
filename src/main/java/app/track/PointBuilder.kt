/*
 * Chainable setters shared by the click, close and exposure builders. Each setter returns T, the
 * builder's own interface type, so calls keep chaining.
 */
package app.track

import app.provider.TrackerEvent

interface PointBuilder<T> : TrackerEvent<T> {

    /**
     * 设置停留位置码
     */
    fun setLocationCode(locationCode: String): T

    /**
     * 设置resourceType
     */
    fun setResourceType(resourceType: String): T

    /**
     * 设置页面code
     */
    fun setPageCode(pageCode: String): T

    fun setResourceCodes(resourceCode: List<String>?): T
}
