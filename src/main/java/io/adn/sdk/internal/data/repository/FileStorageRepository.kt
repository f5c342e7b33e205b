/*
 * Keeps expiring text entries and a sent marker as files in one directory, storing each entry's
 * expiry as its last-modified time.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.repository.InstallReferrerStorage
import io.adn.sdk.internal.domain.repository.StorageRepository
import java.io.File

internal class FileStorageRepository(
    private val dir: File,
) : StorageRepository, InstallReferrerStorage {
    private val sentMarker = File(dir, "install-referrer-sent")

    /**
     * A missing file reports lastModified 0, so it counts as expired and read gives null.
     */
    override fun read(key: String): String? = entry(key).takeUnless(::isExpired)?.readText()

    override fun write(key: String, text: String, keepMs: Long) {
        dir.mkdirs()
        entry(key).apply {
            writeText(text)
            setLastModified(System.currentTimeMillis() + keepMs)
        }
    }

    override fun cleanup() {
        // The marker's timestamp is its creation time, never in the future, so it must be excluded
        // to survive cleanup.
        dir.listFiles { file -> file != sentMarker && isExpired(file) }?.forEach { it.delete() }
    }

    override fun isAlreadySent() = sentMarker.exists()

    override fun markAsSent() {
        dir.mkdirs()
        sentMarker.createNewFile()
    }

    /**
     * Only the text after the last slash names the file, so a URL ending in omsdk-v1.js is stored
     * as omsdk-v1.js.
     */
    private fun entry(key: String) = File(dir, key.substringAfterLast('/'))

    private fun isExpired(file: File) = file.lastModified() <= System.currentTimeMillis()
}
