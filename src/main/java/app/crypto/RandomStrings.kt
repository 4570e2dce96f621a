/*
 * Builds random strings from ASCII letters and digits using SecureRandom.
 */
package app.crypto

import java.security.SecureRandom

object RandomStrings {

    fun randomString(length: Int): String {
        val random = SecureRandom()
        val stringBuffer = StringBuffer()
        var i = 0
        while (i < length) {
            // Each character first picks one of three classes with equal odds: A–Z (65 + 0..25),
            // a–z (97 + 0..25), or a digit 0–9.
            when (random.nextInt(3)) {
                0 -> stringBuffer.append((random.nextInt(26) + 65).toChar())
                1 -> stringBuffer.append((random.nextInt(26) + 97).toChar())
                2 -> stringBuffer.append("${random.nextInt(10)}")
            }
            i++
        }
        return stringBuffer.toString()
    }
}
