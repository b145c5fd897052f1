/*
 * Runs a list of migrations over stored data in one pass, then runs the cleanup of each migration
 * that applied. All migrations run in list order inside the single lambda handed to
 * dataStore.OooO00o, and each one sees the output of the ones before it. Cleanups are only
 * gathered there and run after that call returns, so if it throws, no cleanup runs.
 */
package androidx.datastore.core

import androidx.lifecycle.Oooo000_2

internal class DataMigrationInitializer<T> {
    companion object {
        suspend fun <T> runMigrations(
            migrations: List<OooO0o_2<T>>,
            dataStore: OooOo00_2<T>
        ) {
            val cleanUpFunctionsChain: MutableList<suspend () -> Unit> = ArrayList()
            dataStore.OooO00o { currentData: T ->
                var translatedData = currentData
                for (migration in migrations) {
                    if (migration.shouldMigrate(translatedData)) {
                        // Cleanups are queued in the order their migrations applied, and a
                        // migration whose check returns false gets none.
                        cleanUpFunctionsChain.add { migration.cleanUp() }
                        translatedData = migration.migrate(translatedData)
                    }
                }
                translatedData
            }

            var cleanUpsFailure: Throwable? = null

            // Every cleanup runs; later failures are attached to the first one as suppressed.
            for (cleanUp in cleanUpFunctionsChain) {
                try {
                    cleanUp.invoke()
                } catch (e1: Throwable) {
                    if (cleanUpsFailure == null) {
                        cleanUpsFailure = e1
                    } else {
                        Oooo000_2.OooO0Oo(cleanUpsFailure, e1)
                    }
                }
            }

            if (cleanUpsFailure != null) {
                throw cleanUpsFailure
            }
        }
    }
}
