/*
 * Computes hex digests of the running app's own signing certificates, one string per certificate,
 * by reading package info for the context's own package name. Which certificate list is read
 * depends on the API level and on the number of signers. Any exception yields an empty list rather
 * than a partial one.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

object SignatureHasher {

    fun getSigningHashes(context: Context): List<String> {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                // With several signers, the current signer set is hashed; with a single signer,
                // its certificate history is hashed instead.
                if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners.map { signature ->
                        val digest = MessageDigest.getInstance("SHA")
                        digest.update(signature.toByteArray())
                        toHexString(digest.digest())
                    }
                } else {
                    signingInfo.signingCertificateHistory.map { signature ->
                        val digest = MessageDigest.getInstance("SHA")
                        digest.update(signature.toByteArray())
                        toHexString(digest.digest())
                    }
                }
            } else {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures.map { signature ->
                    val digest = MessageDigest.getInstance("SHA")
                    digest.update(signature.toByteArray())
                    toHexString(digest.digest())
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun toHexString(bytes: ByteArray): String {
        val symbols = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF maps a negative byte into 0..255. For example, byte -1 becomes 255
            // and prints as FF, which keeps both symbol indexes within 0..15.
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = symbols[v ushr 4]
            hexChars[j * 2 + 1] = symbols[v and 0x0F]
        }
        return String(hexChars)
    }
}
