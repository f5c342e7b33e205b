/*
 * Returns a script from the expiring store, downloading it and storing it for keepMs only when no
 * unexpired copy exists.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.repository.RemoteDataRepository
import io.adn.sdk.internal.domain.repository.StorageRepository

internal class FetchOmSdkJsUseCase(
    private val remoteDataRepository: RemoteDataRepository,
    private val storageRepository: StorageRepository,
) {
    /**
     * A failing download throws before write, so nothing is stored.
     */
    operator fun invoke(url: String, keepMs: Long): String =
        storageRepository.read(url)
            ?: remoteDataRepository.download(url).also { storageRepository.write(url, it, keepMs) }
}
