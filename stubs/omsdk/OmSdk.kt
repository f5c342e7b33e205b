// Stands in for the Open Measurement SDK.
package omsdk

import io.adn.sdk.internal.domain.repository.AdMeasurementInitializer

internal object OmSdk : AdMeasurementInitializer {
    var isActive = false

    override fun initialize() {
        isActive = true
    }
}
