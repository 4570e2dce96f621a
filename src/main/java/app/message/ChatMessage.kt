/*
 * Interface exposing one Int type code; the implementations shown use 0, 1, 3 and 5.
 */
package app.message

interface ChatMessage {
    val type: Int

}
