/*
 * Adn carries a decoded callback URL; Other means none was found.
 */
package io.adn.sdk.internal.domain.model.ad

internal sealed class AttributionSource {
    data class Adn(val callbackUrl: String) : AttributionSource()

    object Other : AttributionSource()
}
