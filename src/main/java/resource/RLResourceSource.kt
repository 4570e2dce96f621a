/*
 * Exposes a type, a code and lists of resource codes; every getter may return null.
 */
package resource

interface RLResourceSource {
    fun getRLType(): String?
    fun getRLCode(): String?
    fun getRLResourceCodeList(): List<String>?
    fun getRLResourceCodeList(mFirst: Int, mLast: Int): List<String>?
}
