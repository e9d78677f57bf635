/*
 * Keeps a token in the app's private file storage in encrypted form and reads it back. writeToFile
 * runs encrypt, which applies the PBE cipher and then Base64, and writes the resulting text.
 * readFromFile reads that text back and decrypt reverses both steps. Both directions build the key
 * and parameters from PASSWORD, SALT and ITERATION_COUNT, so changing any of them makes tokens
 * saved earlier unreadable. Neither public function throws: failures are logged, and a failed or
 * missing read returns null.
 */
package com.renvotec.framwork.network

import android.content.Context
import android.util.Base64
import android.util.Log
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec

/**
 * The same file name is used for writing and reading, so renaming it makes an existing token look
 * absent.
 */
const val tokenFilePath = "token"

// Encryption-related constants
private const val ENCRYPTION_ALGORITHM = "PBEWithMD5AndDES"
val PASSWORD = "PASSWORD_PLACEHOLDER".toCharArray()
val SALT = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
/**
 * This is passed with SALT into PBEParameterSpec, and encrypt and decrypt must agree on it.
 */
private const val ITERATION_COUNT = 20

// Function for encrypting and writing the token to a file
fun writeToFile(token: String, context: Context) {
    try {
        // MODE_PRIVATE truncates any existing file, so each save replaces the previous token.
        val outputStreamWriter = OutputStreamWriter(context.openFileOutput(tokenFilePath, Context.MODE_PRIVATE))
        val byteString = encrypt(token)
        outputStreamWriter.write(byteString)
        outputStreamWriter.close()
    } catch (e: Exception) {
        // Encryption and write failures are only logged, so the caller cannot tell whether the
        // save worked.
        Log.e("Token save error: ", e.stackTraceToString())
    }
}

// Function to read, decrypt, and return token
fun readFromFile(context: Context): String? {
    try {
        val inputStream: FileInputStream = context.openFileInput(tokenFilePath)
        // The file holds Base64 text, which is ASCII, so decoding each chunk separately cannot
        // split a character.
        val buffer = ByteArray(1024)
        val content = StringBuilder()
        while (true) {
            val read = inputStream.read(buffer)
            if (read == -1) {
                break
            }
            content.append(String(buffer, 0, read, Charsets.UTF_8))
        }
        inputStream.close()
        // A cipher or Base64 error here falls into the generic catch and yields null.
        return decrypt(content.toString())
    } catch (_: FileNotFoundException) {
        // No token has been saved yet
    } catch (e: Exception) {
        Log.e("Error in read file", e.stackTraceToString())
    }
    return null
}

@Throws(GeneralSecurityException::class, UnsupportedEncodingException::class)
private fun encrypt(property: String): String {
    // The key is derived again on every call, and decrypt repeats the same derivation.
    val keyFactory = SecretKeyFactory.getInstance(ENCRYPTION_ALGORITHM)
    val key = keyFactory.generateSecret(PBEKeySpec(PASSWORD))
    val pbeCipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
    pbeCipher.init(Cipher.ENCRYPT_MODE, key, PBEParameterSpec(SALT, ITERATION_COUNT))
    return base64Encode(
        pbeCipher.doFinal(property.toByteArray(Charset.forName("UTF-8")))
    )
}

private fun base64Encode(property: ByteArray): String {
    // The DEFAULT flag line-wraps the output and ends it with a newline, and base64Decode decodes
    // with the same flag.
    return Base64.encodeToString(property, Base64.DEFAULT)
}

@Throws(GeneralSecurityException::class, IOException::class)
private fun decrypt(token: String): String {
    val keyFactory = SecretKeyFactory.getInstance(ENCRYPTION_ALGORITHM)
    val key = keyFactory.generateSecret(PBEKeySpec(PASSWORD))
    val pbeCipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
    pbeCipher.init(Cipher.DECRYPT_MODE, key, PBEParameterSpec(SALT, ITERATION_COUNT))
    // doFinal throws when the password, salt or data do not match, and readFromFile turns that
    // into null.
    return String(
        pbeCipher.doFinal(base64Decode(token)),
        Charset.forName("UTF-8")
    )
}

@Throws(IOException::class)
private fun base64Decode(property: String): ByteArray {
    return Base64.decode(property, Base64.DEFAULT)
}
