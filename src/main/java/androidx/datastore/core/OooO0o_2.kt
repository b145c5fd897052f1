package androidx.datastore.core

/** A migration that can be applied to stored data. */
interface OooO0o_2<T> {
    /** Checks the current data to determine whether or not this migration should run. */
    suspend fun shouldMigrate(currentData: T): Boolean

    /** Migrates the current data to the new data. */
    suspend fun migrate(currentData: T): T

    /** Cleans up after the migration has been applied. */
    suspend fun cleanUp()
}
