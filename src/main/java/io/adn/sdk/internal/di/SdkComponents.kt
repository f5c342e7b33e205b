/*
 * Holds one process-wide SdkComponents, which builds a new DiagnosticReporter per call.
 */
package io.adn.sdk.internal.di

import io.adn.sdk.internal.data.analytics.DiagnosticReporter

internal class SdkComponents {
    fun createDiagnosticReporter() = DiagnosticReporter()
}

private val components = SdkComponents()

internal fun sdkComponents() = components
