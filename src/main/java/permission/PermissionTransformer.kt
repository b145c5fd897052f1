package permission

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Turns each trigger item into a request for the given permissions: emits true when all are
 * granted, false otherwise.
 */
class PermissionTransformer(
    private val helper: PermissionHelper,
    private val permissions: Array<String>
) : ObservableTransformer<Any, Boolean> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> {
        return upstream.flatMap { helper.request(permissions) }
    }
}
