/*
 * Contract for sending a named event with any payload object.
 */
package app.tracking3

interface EventReporter {
    fun report(eventName: String, value: Any)
}
