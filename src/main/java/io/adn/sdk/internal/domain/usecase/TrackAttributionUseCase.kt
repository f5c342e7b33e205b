package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.model.ad.AttributionSource
import io.adn.sdk.internal.domain.repository.InstallReferrerRepository
import io.adn.sdk.internal.domain.repository.InstallReferrerStorage
import io.adn.sdk.internal.domain.repository.RemoteDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TrackAttributionUseCase(
    private val installReferrerRepository: InstallReferrerRepository,
    private val remoteDataRepository: RemoteDataRepository,
    private val installReferrerStorage: InstallReferrerStorage,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    /**
     * Returns before any step runs. Once a run has marked the referrer as sent, later calls do
     * nothing.
     */
    operator fun invoke() {
        scope.launch {
            try {
                // Check if attribution has already been sent to avoid duplicate calls
                if (installReferrerStorage.isAlreadySent()) {
                    return@launch
                }

                // Read install referrer to extract callback URL
                val attributionSource = installReferrerRepository.getInstallReferrer()

                // Only call ADN callback for ADN attributions.
                if (attributionSource !is AttributionSource.Adn) {
                    // Mark as sent even if we don't make the call
                    installReferrerStorage.markAsSent()
                    return@launch
                }

                // If this throws, markAsSent is not reached, so the next invoke retries the
                // callback.
                remoteDataRepository.triggerAdnAttributionCallback(attributionSource.callbackUrl)

                // Mark as sent after successful callback
                installReferrerStorage.markAsSent()
            } catch (error: Throwable) {
                // Failures from storage, referrer reading or the callback are only logged and
                // nothing is marked sent.
                logError(error)
            }
        }
    }

    private fun logError(error: Throwable) {
        Logger.e("TrackAttributionUseCase", error)
    }
}
