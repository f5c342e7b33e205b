package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.repository.InstallReferrerStorage
import io.adn.sdk.internal.domain.repository.StorageRepository
import java.io.File

/** Each entry's file carries the moment it expires as its modification time. */
internal class FileStorageRepository(
    private val dir: File,
) : StorageRepository, InstallReferrerStorage {
    private val sentMarker = File(dir, "install-referrer-sent")

    override fun read(key: String): String? =
        entry(key).takeIf { it.lastModified() > System.currentTimeMillis() }?.readText()

    override fun write(key: String, text: String, keepMs: Long) {
        dir.mkdirs()
        entry(key).apply {
            writeText(text)
            setLastModified(System.currentTimeMillis() + keepMs)
        }
    }

    override fun cleanup() {
    }

    override fun isAlreadySent(): Boolean = sentMarker.exists()

    override fun markAsSent() {
        dir.mkdirs()
        sentMarker.createNewFile()
    }

    private fun entry(key: String) = File(dir, key.substringAfterLast('/'))
}
