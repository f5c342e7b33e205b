package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.model.ad.AttributionSource
import io.adn.sdk.internal.domain.repository.InstallReferrerRepository
import java.net.URLDecoder
import store.InstallReferrer

internal class StoreInstallReferrerRepository : InstallReferrerRepository {
    override fun getInstallReferrer(): AttributionSource {
        val callbackUrl =
            InstallReferrer.read().orEmpty().split('&')
                .find { it.startsWith("adn_callback=") }
                ?.substringAfter('=')
        return if (callbackUrl.isNullOrEmpty()) {
            AttributionSource.Other
        } else {
            AttributionSource.Adn(URLDecoder.decode(callbackUrl, Charsets.UTF_8))
        }
    }
}
