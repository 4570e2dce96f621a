/*
 * The two media kinds a preview item can be: video or image.
 */
package media.preview

enum class MediaType {
    VIDEO,
    IMAGE
}
