/*
 * Turns the raw store referrer into an attribution source by pulling out its adn_callback
 * parameter.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.model.ad.AttributionSource
import io.adn.sdk.internal.domain.repository.InstallReferrerRepository
import java.net.URLDecoder
import store.InstallReferrer

internal class StoreInstallReferrerRepository : InstallReferrerRepository {
    override fun getInstallReferrer(): AttributionSource =
        Regex("(^|&)adn_callback=([^&]+)").find(InstallReferrer.read().orEmpty())
            ?.let { AttributionSource.Adn(URLDecoder.decode(it.groupValues[2], Charsets.UTF_8)) }
            ?: AttributionSource.Other
}
