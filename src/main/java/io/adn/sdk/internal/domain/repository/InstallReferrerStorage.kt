/*
 * Remembers across runs whether the install referrer was sent, as a marker file.
 */
package io.adn.sdk.internal.domain.repository

internal interface InstallReferrerStorage {
    fun isAlreadySent(): Boolean

    fun markAsSent()
}
