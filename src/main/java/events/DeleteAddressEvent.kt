package events

/**
 * Posted on the event bus when a saved (common) address is deleted on the address screen; poiId
 * names the deleted address.
 */
data class DeleteAddressEvent(val poiId: String?)
