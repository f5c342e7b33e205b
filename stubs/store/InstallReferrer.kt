// Stands in for the store's install referrer service: the referrer is the install.referrer property.
package store

internal object InstallReferrer {
    fun read(): String? = System.getProperty("install.referrer")
}
