/*
 * download returns a URL's body; the callback method just requests a URL.
 */
package io.adn.sdk.internal.domain.repository

internal interface RemoteDataRepository {
    fun triggerAdnAttributionCallback(callbackUrl: String)

    fun download(url: String): String
}
