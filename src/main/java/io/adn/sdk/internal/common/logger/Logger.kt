/*
 * Prints errors to standard error as "E/tag: error".
 */
package io.adn.sdk.internal.common.logger

internal object Logger {
    fun e(tag: String, error: Throwable) {
        System.err.println("E/$tag: $error")
    }
}
