package com.google.android.orionstream.aws

import android.content.Context
import android.os.Build
import app.analytics.AnalyticsHub
import app.storage.MmkvHelper

/**
 * Classifies the install from its attribution (AppLinkReferrer): a paid-campaign ("CPC") install
 * is one whose install referrer names a campaign source or that came through a Facebook deferred
 * app link of the app's scheme. The flag is kept in MMKV, so it holds across starts.
 *
 * CPC users see the campaign features; "trigger" adds the activity count: after
 * setting.userActivity counted actions an interstitial is due, and a shown one resets the count.
 */
object UserRole {
    private const val KEY_DEEP_LINK = "user:deep:link"

    /** The source an install referrer names (see AppLinkReferrer.parseUTMSource). */
    enum class UTMSource {
        UTM_NONE,
        UTM_GCLID,
        UTM_FACEBOOK,
        UTM_TIKTOK,
        UTM_INVITE,
        UTM_UPDATE,
        UTM_NOTSET,
    }

    @Volatile
    private var deepLinkUser: Boolean? = null

    /** Review installs; nothing marks one on this build. */
    @Volatile
    private var review = false

    /** Counted user actions since the last interstitial. */
    @Volatile
    private var userActivity = 0

    fun isDeepLinkUser(): Boolean {
        deepLinkUser?.let { return it }
        val stored = try {
            MmkvHelper.getBoolean(KEY_DEEP_LINK)
        } catch (e: Exception) {
            false
        }
        deepLinkUser = stored
        return stored
    }

    fun setDeepLinkUser(value: Boolean) {
        deepLinkUser = value
        MmkvHelper.putBoolean(KEY_DEEP_LINK, value)
    }

    fun isReview(): Boolean = review

    val isCPCUser: Boolean
        @JvmName("currentCPCUser") get() = isDeepLinkUser() && !isReview()

    fun isCPCUser(): Boolean = isCPCUser

    val isCPCUserTrigger: Boolean
        @JvmName("currentCPCUserTrigger") get() = isCPCUser && userActivity >= AwsConfig.setting.userActivity

    fun isCPCUserTrigger(): Boolean = isCPCUserTrigger

    fun addUserActivity() {
        userActivity++
    }

    fun resetUserActivity() {
        userActivity = 0
    }

    /** Logs the app version and the install's user type once per start. */
    fun logAppInfo(context: Context) {
        try {
            val params = HashMap<String, String?>()
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            params["version"] = info.versionName
            params["sdk"] = Build.VERSION.SDK_INT.toString()
            params["cpc"] = isCPCUser.toString()
            params["deep_link"] = isDeepLinkUser().toString()
            AnalyticsHub.logEventWithParams("app_info", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
