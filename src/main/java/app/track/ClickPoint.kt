/*
 * Click event builder that adds a link URL to the shared setters.
 */
package app.track

interface ClickPoint : PointBuilder<ClickPoint> {
    /**
     * 设置链接url
     */
    fun setLinkUrl(linkUrl: String): ClickPoint
}
