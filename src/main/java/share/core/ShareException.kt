/*
 * Exception type for share failures that carries only a message.
 */
package share.core

class ShareException(msg: String) : Exception(msg)
