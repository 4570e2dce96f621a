package me

/**
 * Review state of a piece of member data (real name, id card, company, avatar) as the account
 * server reports it in its "...Status"/"...Check" fields.
 */
enum class AuditStatus(val status: String?) {
    /** Not submitted (or no status given). */
    NONE(null),

    /** Submitted and waiting for review. */
    AUDITING("1"),

    /** Review passed. */
    PASS("2"),

    /** Review refused. */
    FAIL("3");

    companion object {
        @JvmStatic
        fun fromStatus(status: String?): AuditStatus =
            entries.firstOrNull { it.status != null && it.status == status } ?: NONE
    }
}
