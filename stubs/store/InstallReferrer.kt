// Stands in for the store's install referrer service.
package store

internal object InstallReferrer {
    fun read(): String? = System.getProperty("install.referrer")
}
