/*
 * Fetches URLs over java.net connections; triggering the attribution callback is a download whose
 * body is discarded.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.repository.RemoteDataRepository
import java.net.URL

internal class HttpRemoteDataRepository : RemoteDataRepository {
    override fun triggerAdnAttributionCallback(callbackUrl: String) {
        download(callbackUrl)
    }

    override fun download(url: String): String = URL(url).readText()
}
