/*
 * Empty holder class whose companion object declares no members.
 */
package share.support

class ShareDefaults {
    companion object
}
