package push

/**
 * The extras of a push notification (n_extras in the push payload): its keys and values as sent.
 */
class PushExtras : HashMap<String, Any?>()
