/*
 * Supplies boolean SDK parameters by key; may return null despite a default.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.config.SdkParameterKey

internal fun interface ExternalDataSource {
    fun getSdkParameter(key: SdkParameterKey, default: Boolean): Boolean?
}
