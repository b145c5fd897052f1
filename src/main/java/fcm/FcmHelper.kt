package fcm

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Turns on Firebase Cloud Messaging for this install, so push messages reach
 * MyFirebaseMessagingService. Without a configured Firebase app nothing happens.
 */
object FcmHelper {
    @JvmStatic
    fun subscribeMessage(context: Context) {
        try {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
