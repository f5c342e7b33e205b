// Stands in for the Open Measurement SDK: initialize() only marks it active.
package omsdk

import io.adn.sdk.internal.domain.repository.AdMeasurementInitializer

internal object OmSdk : AdMeasurementInitializer {
    var isActive = false
        private set

    override fun initialize() {
        isActive = true
    }
}
