/*
 * Starts an ad measurement SDK; the OmSdk object implements it.
 */
package io.adn.sdk.internal.domain.repository

internal interface AdMeasurementInitializer {
    fun initialize()
}
