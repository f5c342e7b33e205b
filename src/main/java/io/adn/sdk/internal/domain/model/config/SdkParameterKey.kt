/*
 * Keys of boolean SDK parameters looked up through ExternalDataSource.
 */
package io.adn.sdk.internal.domain.model.config

internal enum class SdkParameterKey {
    ENABLE_SELF_ATTRIBUTION_TRACKING,
}
