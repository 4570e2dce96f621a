/*
 * Encrypts and decrypts strings with AES-GCM, using the key and AAD from CipherKeys. Encryption
 * output is a fresh 12-character random IV followed by the NO_WRAP Base64 of the ciphertext with
 * its 128-bit tag. Decryption reverses that layout. Any exception in either direction returns null
 * instead of throwing.
 */
package app.crypto

import android.util.Base64
import androidx.annotation.RequiresApi
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesGcmCipher : TextCipher {

    @RequiresApi(19)
    override fun encrypt(plaintext: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val secretKeySpec = SecretKeySpec(CipherKeys.aesKey.toByteArray(), "AES")
            // The IV characters are ASCII letters and digits, so 12 characters become exactly 12
            // IV bytes.
            val iv = RandomStrings.randomString(12).also {
                val gcmParameterSpec = GCMParameterSpec(128, it.toByteArray())
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, gcmParameterSpec)
                cipher.updateAAD(CipherKeys.aad.toByteArray())
            }
            // Decrypt splits this string at index 12, so the IV length used here and there must
            // stay equal.
            iv + String(Base64.encode(cipher.doFinal(plaintext.toByteArray()), Base64.NO_WRAP))
        } catch (e: Exception) {
            null
        }
    }

    @RequiresApi(19)
    override fun decrypt(ciphertext: String): String? {
        val aad = CipherKeys.aad
        return try {
            // Input shorter than 12 characters throws here and yields null. A changed IV, AAD or
            // ciphertext fails the tag check and also yields null.
            val iv = ciphertext.substring(0, 12)
            val encrypted = ciphertext.substring(12, ciphertext.length)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val secretKeySpec = SecretKeySpec(CipherKeys.aesKey.toByteArray(), "AES")
            val gcmParameterSpec = GCMParameterSpec(128, iv.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmParameterSpec)
            cipher.updateAAD(aad.toByteArray())
            String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)))
        } catch (e: Exception) {
            null
        }
    }

    companion object
}
