package app.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Checks runtime permissions and asks Android for missing ones. */
class PermissionHelper(private val activity: ComponentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** A request for [permissions]; it is asked when a callback subscribes. */
    fun request(vararg permissions: String) = Request(permissions)

    inner class Request(private val permissions: Array<out String>) {
        /** [callback] gets true when every permission is granted (at once if already held). */
        fun subscribe(callback: (Boolean) -> Unit) {
            if (permissions.all { isGranted(it) }) return callback(true)
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "permission#" + seq++, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                callback(result.isNotEmpty() && result.values.all { it })
            }
            launcher.launch(arrayOf(*permissions))
        }
    }

    private companion object {
        var seq = 0
    }
}
