/*
 * toAdException returns existing AdExceptions unchanged and wraps any other throwable.
 */
package io.adn.sdk.internal.domain.error

internal class AdException(cause: Throwable) : Exception(cause)

internal fun Throwable.toAdException() = this as? AdException ?: AdException(this)
