/*
 * Runs the post-initialization steps in order: it starts ad measurement, cleans up storage, then
 * tracks install attribution only when the SDK parameter enables it.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.model.config.SdkParameterKey
import io.adn.sdk.internal.domain.repository.ExternalDataSource
import io.adn.sdk.internal.domain.repository.StorageRepository

internal class PostInitializationUseCase(
    private val initializeAdMeasurementUseCase: InitializeAdMeasurementUseCase,
    private val trackAttributionUseCase: TrackAttributionUseCase,
    private val storageRepository: StorageRepository,
    private val externalDataSource: ExternalDataSource,
) {
    operator fun invoke(): Result<Unit> =
        runCatching {
            initializeAdMeasurementUseCase()
            storageRepository.cleanup()
            trackInstallAttributionIfEnabled()
        }

    private fun trackInstallAttributionIfEnabled() {
        val enableSelfAttribution =
            externalDataSource.getSdkParameter(
                SdkParameterKey.ENABLE_SELF_ATTRIBUTION_TRACKING,
                false,
            )

        // Comparing with true treats a null parameter value as disabled.
        if (enableSelfAttribution == true) {
            trackAttributionUseCase()
        }
    }
}
