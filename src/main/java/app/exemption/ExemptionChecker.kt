/*
 * Tells whether an id is one of four fixed exempt ids. Null is never exempt.
 */
package app.exemption

object ExemptionChecker {
    val exemptIds = listOf("2", "27", "32","25")

    fun isExempt(id: String?): Boolean {
        return id!=null&&exemptIds.contains(id)
    }
}
