/*
 * Runs post-initialization four times on one directory with a fake remote that records every URL
 * and throws for the down callback; every run must still report success.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.repository.RemoteDataRepository
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import omsdk.OmSdk

internal class PostInitializationUseCaseTest {
    private val calls = mutableListOf<String>()
    private val remote =
        object : RemoteDataRepository {
            override fun triggerAdnAttributionCallback(callbackUrl: String) {
                calls += callbackUrl
                check(callbackUrl != "http://down/")
            }

            override fun download(url: String) = "script".also { calls += url }
        }

    @Test
    fun runsEachJobOnceAndRetriesAFailedCallback() {
        val dir = Files.createTempDirectory("sdk").toFile()
        // Last-modified 1 lies in the past, so old.js counts as expired and must be gone at the
        // end.
        dir.resolve("old.js").apply { writeText("") }.setLastModified(1)
        for ((enabled, host) in listOf(null to "up", true to "down", true to "up", true to "up")) {
            System.setProperty("install.referrer", "adn_callback=http%3A%2F%2F$host%2F")
            // Unconfined starts launched coroutines at once on this thread, so their work happens
            // before the next run unless they suspend.
            val scope = CoroutineScope(Dispatchers.Unconfined)
            assertTrue(postInitialization(dir, { _, _ -> enabled }, remote, scope)().isSuccess)
        }
        assertTrue(OmSdk.isActive)
        // After the skipped first call, only the failing down callback and one up callback may
        // appear, so the fourth run records nothing.
        assertEquals(listOf("http://down/", "http://up/"), calls.drop(1))
        assertEquals(setOf("omsdk-v1.js", "install-referrer-sent"), dir.list()!!.toSet())
    }
}
