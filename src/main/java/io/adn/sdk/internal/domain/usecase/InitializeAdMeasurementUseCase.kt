/*
 * Starts ad measurement setup in the background: on the given scope it initializes the measurement
 * SDK, then fetches the OM SDK script with a cache lifetime. A failure in either step is reported
 * as a diagnostic event and is not thrown.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.AdMeasurementInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InitializeAdMeasurementUseCase(
    val adMeasurementInitializer: AdMeasurementInitializer,
    val fetchOmSdkJsUseCase: FetchOmSdkJsUseCase,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    /**
     * Returns at once, so callers never see whether setup succeeded.
     */
    operator fun invoke() {
        scope.launch {
            // The script is fetched only if initialize() returns normally.
            runCatching {
                adMeasurementInitializer.initialize()
                // Cached OM SDK script is kept for 7 days
                fetchOmSdkJsUseCase(
                    "https://framework.measurement.example/omid/android/1.5.2/omsdk-v1.js",
                    604_800_000L,
                )
            }.onFailure { cause ->
                sdkComponents().createDiagnosticReporter().reportFailure(
                    DiagnosticEventBuilder.OmidSdkInit(),
                    cause.toAdException(),
                )
            }
        }
    }
}
