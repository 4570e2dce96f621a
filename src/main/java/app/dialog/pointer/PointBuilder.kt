/*
 * Shared setter contract for the three dialog event builders, where T is the concrete builder each
 * setter returns for chaining.
 */
package app.dialog.pointer

import app.provider.TrackerEvent

interface PointBuilder<T> : TrackerEvent<T> {

    /** 设置展示位名称 */
    fun setLocationCode(locationCode: String): T

    /** 设置资源类型*/
    fun setResourceType(resourceType: String?): T

    /** 设置页面唯一标识 */
    fun setPageCode(pageCode: String): T

    /** 设置资源ID */
    fun setResourceCode(resourceCode: String?): T

    /** 资源子类型 */
    fun setResourceSubType(resourceSubType: String?): T
}
