/*
 * Wires file storage, the store referrer, OmSdk and a given remote into one post-initialization
 * use case, and runs it once from the command line.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.data.repository.FileStorageRepository
import io.adn.sdk.internal.data.repository.HttpRemoteDataRepository
import io.adn.sdk.internal.data.repository.StoreInstallReferrerRepository
import io.adn.sdk.internal.domain.repository.ExternalDataSource
import io.adn.sdk.internal.domain.repository.RemoteDataRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import omsdk.OmSdk

internal fun postInitialization(
    storageDir: File,
    externalDataSource: ExternalDataSource,
    remoteDataRepository: RemoteDataRepository,
    scope: CoroutineScope,
): PostInitializationUseCase {
    // One FileStorageRepository serves as script store, sent-marker store and the storage given to
    // PostInitializationUseCase, so all share one directory.
    val storage = FileStorageRepository(storageDir)
    return PostInitializationUseCase(
        InitializeAdMeasurementUseCase(OmSdk, FetchOmSdkJsUseCase(remoteDataRepository, storage), scope),
        TrackAttributionUseCase(StoreInstallReferrerRepository(), remoteDataRepository, storage, scope),
        storage,
        externalDataSource,
    )
}

fun main(args: Array<String>) = runBlocking {
    // Only exactly "true" or "false" parse; anything else gives null, which the lambda returns for
    // every key, ignoring the default.
    val enabled = args[1].toBooleanStrictOrNull()
    // runBlocking makes main wait for coroutines launched in its scope before returning.
    println(postInitialization(File(args[0]), { _, _ -> enabled }, HttpRemoteDataRepository(), this)())
}
