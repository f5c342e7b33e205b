/*
 * Reports a failed diagnostic event by logging its error under the event's name as the tag.
 */
package io.adn.sdk.internal.data.analytics

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder

internal class DiagnosticReporter {
    fun reportFailure(event: DiagnosticEventBuilder, error: AdException) {
        Logger.e(event.name, error)
    }
}
