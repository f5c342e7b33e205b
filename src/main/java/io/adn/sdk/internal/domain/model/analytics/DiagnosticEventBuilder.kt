/*
 * Diagnostic event kinds, each with a fixed name used as log tag.
 */
package io.adn.sdk.internal.domain.model.analytics

internal sealed class DiagnosticEventBuilder(val name: String) {
    class OmidSdkInit : DiagnosticEventBuilder("OmidSdkInit")
}
