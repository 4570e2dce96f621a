/*
 * Hashes a string into lowercase hex: the text is encoded as UTF-8, run through MessageDigest, and
 * each byte becomes two hex digits. md5Hex and md5 share one path and sha256Hex goes through
 * digest; each logs and returns an empty string when the algorithm is unavailable.
 */
package app.digest

import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object HashUtil {
    fun md5Hex(input: String): String {
        // Uses the default isByte16, so the result is 16 characters, not the full 32.
        return md5(input)
    }

    // With isByte16 only the middle 16 hex characters are returned
    @JvmStatic
    fun md5(input: String, isByte16: Boolean = true): String {
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(input.toByteArray(Charsets.UTF_8))
            val bytes = messageDigest.digest()
            val buffer = StringBuffer()
            for (b in bytes) {
                // The 0xFF mask stops negative bytes from sign-extending: byte -1 gives "ff",
                // while byte 10 gives "a", which is padded to "0a" below.
                var str = Integer.toHexString(0xFF and b.toInt())
                if (str.length < 2) {
                    buffer.append(0)
                }
                buffer.append(str)
            }
            return if (isByte16) {
                buffer.toString().substring(8, 24)
            } else buffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            Log.e(javaClass.simpleName, e.message ?: "")
            return ""
        }
    }

    @JvmStatic
    fun digest(input: String, algorithm: String): String {
        try {
            // An unknown algorithm name lands in the catch below and yields an empty string.
            val messageDigest = MessageDigest.getInstance(algorithm)
            messageDigest.update(input.toByteArray(Charsets.UTF_8))
            val bytes = messageDigest.digest()
            val buffer = StringBuffer()
            for (b in bytes) {
                val str = Integer.toHexString(0xFF and b.toInt())
                if (str.length < 2) {
                    buffer.append(0)
                }
                buffer.append(str)
            }
            return buffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            Log.e(javaClass.simpleName, e.message ?: "")
            return ""
        }
    }

    fun sha256Hex(decript: String): String {
        return digest(decript, "SHA-256")
    }
}
