/*
 * Reads where the install came from, as an AttributionSource.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.AttributionSource

internal interface InstallReferrerRepository {
    fun getInstallReferrer(): AttributionSource
}
