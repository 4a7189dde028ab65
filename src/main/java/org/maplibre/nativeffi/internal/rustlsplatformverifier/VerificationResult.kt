/*
 * Holds a verification outcome as a status code's integer value plus an optional message.
 */
package org.maplibre.nativeffi.internal.rustlsplatformverifier

class VerificationResult(
    code: StatusCode,
    val message: String? = null,
) {
    private val code: Int = code.value
}
