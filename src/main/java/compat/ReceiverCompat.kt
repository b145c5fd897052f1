package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver of system broadcasts; from API 33 on with the flag that lets broadcasts
 * from outside the app (the system's CLOSE_SYSTEM_DIALOGS) reach it.
 */
object ReceiverCompat {
    @JvmStatic
    fun registerReceiver(context: Context?, receiver: BroadcastReceiver?, filter: IntentFilter): Intent? {
        if (context == null || receiver == null) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
