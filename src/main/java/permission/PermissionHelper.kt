package permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Runtime-permission requests of an activity (RxJava 3): request(permissions) emits true when
 * every permission is granted (at once if they already are, otherwise after the system prompt
 * answers), false when one is denied.
 */
class PermissionHelper(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun request(permissions: Array<String>): Observable<Boolean> {
        if (permissions.all { isGranted(it) }) {
            return Observable.just(true)
        }
        val result = PublishSubject.create<Boolean>()
        val key = "permission.PermissionHelper#" + System.nanoTime()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { answers ->
            launcher.unregister()
            result.onNext(permissions.all { answers[it] == true || isGranted(it) })
            result.onComplete()
        }
        return result.doOnSubscribe { launcher.launch(permissions) }
    }

    companion object {
        /** The item that starts a request: Observable.just(TRIGGER).compose(PermissionTransformer(..)). */
        @JvmField
        val TRIGGER: Any = Any()
    }
}
