/*
 * Text store whose entries expire keepMs after writing; cleanup deletes expired ones.
 */
package io.adn.sdk.internal.domain.repository

internal interface StorageRepository {
    fun read(key: String): String?

    fun write(key: String, text: String, keepMs: Long)

    fun cleanup()
}
