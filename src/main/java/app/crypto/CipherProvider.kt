/*
 * Shared entry point that forwards encrypt and decrypt to a lazily created AesGcmCipher.
 */
package app.crypto

object CipherProvider {
    val cipher: TextCipher by lazy { AesGcmCipher() }

    fun encrypt(plaintext: String): String? {
        return cipher.encrypt(plaintext)
    }

    fun decrypt(ciphertext: String): String? {
        return cipher.decrypt(ciphertext)
    }
}
