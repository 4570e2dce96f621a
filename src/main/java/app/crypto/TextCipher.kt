/*
 * String encryption contract in which null results are allowed.
 */
package app.crypto

interface TextCipher {
    fun encrypt(plaintext: String): String?
    fun decrypt(ciphertext: String): String?
}
