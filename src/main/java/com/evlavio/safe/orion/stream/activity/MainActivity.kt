/*
 * Hosts the app's single-activity fragment stack: on creation it strips any saved fragment state,
 * applies the theme and the stored language, calls AwsConfig.request(), shows WelcomeFragment, and
 * initializes the ad SDK picked by AwsConfig.mediation. The activity registers on the default
 * EventBus in onCreate and unregisters in onDestroy, so its three onMessage handlers run only
 * between those calls. Back presses are handed to the top entry of fragmentStack for a fixed set
 * of screens. onDestroy removes listeners, records an exit time and then ends the whole process,
 * so no new instance of this activity is created in the same process.
 */
package com.evlavio.safe.orion.stream.activity

import com.google.android.orionstream.service.NotifyService
import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.o0OoOo0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.o000oOoO_2

import com.anythink.core.api.ATSDK
import com.applovin.impl.o00O00_2
import com.applovin.sdk.AppLovinSdk
import com.cine.cloud.movie.free.taballa.R
import com.flyjingfish.openimagelib.photoview.CallbackAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.orionstream.ad.api.NativeAdLoadTask
import com.google.android.orionstream.ad.api.PlatformAdSwitchMonitor
import com.google.android.orionstream.aws.AdProbabilityUtils
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.MainFragment
import com.google.android.orionstream.fragment.WelcomeFragment
import com.google.android.orionstream.fragment.stream.MovieDetailsFragment
import com.google.android.orionstream.fragment.stream.MoviePlayWebFragment
import com.google.android.orionstream.fragment.stream.PeopleDetailsFragment
import com.google.android.orionstream.fragment.stream.StreamSearchFragment
import com.google.android.orionstream.fragment.stream.TvDetailsFragment
import com.google.android.orionstream.fragment.stream.TvPlayFragment
import com.google.android.orionstream.fragment.stream.TvSeasonsFragment
import com.google.android.orionstream.unit.ResultUtils
import com.google.android.orionstream.unit.UpdateInfoDialogAction
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.google.lib_common.base.BaseMultiFragment
import com.google.lib_common.base.BaseToolbarActivity.ActivityAttribute
import com.google.lib_common.base.MultiFragActivity
import com.google.lib_common.util.LifecycleHandler

import io.reactivex.rxjava3.core.Observable

import java.util.Locale

import kotlin.system.exitProcess

import theme.ThemeHelper

import launcher.FragmentLauncher

import adconfig.AdUnitConfig

import app.analytics.AnalyticsHub
import events.MediationInitEvent
import events.AdReloadEvent
import events.UpdateEvent

import ads.AdSingleton
import ads.MediationManager
import ads.NativeAdLoader

import app.ads.ui.AdmobInitListener
import app.ads.ui.DefaultSdkInitListener
import app.ads.ui.SdkInitializer

import app.storage.MmkvHelper

import permission.PermissionHelper
import permission.PermissionTransformer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import fcm.FcmHelper

class MainActivity : MultiFragActivity() {
    override fun initViews() {

    }

    /**
     * Key of the saved-state bundle that onCreate opens in order to delete its
     * "android:support:fragments" entry.
     */
    private val savedStateKey = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    /**
     * super runs first, so the layout and the hidden title set here override whatever the base
     * class put into the ActivityAttribute.
     */
    override fun readIntentExtras(attr: ActivityAttribute) {
        super.readIntentExtras(attr)
        attr.layoutId = R.layout.activity_main
        attr.hasTitle = false
    }

    override fun onPreFragmentAdd() {

    }

    /**
     * Removes every attached fragment in a single transaction. With zero fragments no transaction
     * is begun, and the commit is skipped if the FragmentManager is already destroyed.
     */
    private fun removeAllFragments() {
        val fm = supportFragmentManager
        val fragments: List<Fragment> = fm.fragments
        if (fragments.size > 0) {
            val transaction = fm.beginTransaction()
            fragments.forEach {
                transaction.remove(it)
            }
            if (!fm.isDestroyed) {
                transaction.commit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment entries are deleted before super.onCreate reads them. After a recreation
        // the FragmentManager therefore starts with no restored fragments, and the stack begins
        // again from the WelcomeFragment pushed below.
        savedInstanceState?.getBundle(savedStateKey)?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)

        AnalyticsHub.logEventAll("app_open")

        // The theme is applied once. isApplied is set before apply(false), so a later onCreate
        // that gets the same ThemeHelper skips this step.
        if (themeHelperBase != null) {
            val themeHelper = themeHelperBase as ThemeHelper
            if (!themeHelper.isApplied) {
                themeHelper.isApplied = true
                themeHelper.apply(false)
            }
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 切换应用语言
        val hasLang = MmkvHelper.containsKeyOrNull("app:lang")
        // containsKeyOrNull returns a nullable Boolean, so null counts as no stored language. A
        // stored tag such as "fr" becomes the default Locale and is written into the resources
        // configuration, so strings loaded after this use it.
        if (hasLang == true) {
            val lang = MmkvHelper.getString("app:lang")
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val configuration = resources?.configuration
            configuration?.locale = locale
            resources?.updateConfiguration(configuration, resources?.displayMetrics)
        }

        AdProbabilityUtils.addOpenDate()

        // mediation is read right after request() returns, so the branch below depends on the
        // value AwsConfig holds at that moment.
        val request = AwsConfig
        request.request()
        pushFragment(WelcomeFragment())


        val sdkInitializer = SdkInitializer.instance
        val mediationId = request.mediation
        // Mediation code 1 starts AppLovin with "max" as its provider. Code 2 starts TopOn and
        // then posts MediationInitEvent. Any other value, including 0, falls back to Google Mobile
        // Ads.
        when(mediationId){
            1 -> { // applovin
                sdkInitializer.retryCount = 0
                AppLovinSdk.getInstance(this).mediationProvider = "max"
                AppLovinSdk.initializeSdk(this, DefaultSdkInitListener())
            }
            2 -> { // topon
                ATSDK.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY", null, o0OoOo0_2())
                EventBus.getDefault().post(MediationInitEvent())
            }
            else -> MobileAds.initialize(this, AdmobInitListener(true))
        }


        // Registers the @Subscribe handlers below, which stay active until onDestroy unregisters
        // them.
        EventBus.getDefault().register(this)


        // Runs ten seconds (1000 * 10 ms) after onCreate. The subscription to the "base" topic
        // happens only while the stored "fcm_browser_topic" flag is false, and any exception is
        // printed instead of propagating.
        LifecycleHandler(this).postDelayed(
            {
                FcmHelper.subscribeMessage(this)
                try {
                    val topicName = "fcm_browser_topic"
                    val has = MmkvHelper.getBoolean(topicName)
                    if (!has) {
                        val instance = FirebaseMessaging.getInstance()
                        instance.subscribeToTopic("base").addOnCompleteListener(o000oOoO_2())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000 * 10
        )

        ContextCompat.startForegroundService(this, Intent(this, NotifyService::class.java))
        UserRole.logAppInfo(this)

        // Builds a consent request from default debug settings, not tagged as under the age of
        // consent, and asks the User Messaging Platform to refresh consent info. The result goes
        // to the two listener objects passed in.
        val debugSettings = ConsentDebugSettings.Builder(this).build()
        val params = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings)
            .setTagForUnderAgeOfConsent(false).build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, params, CallbackAdapter(this, 4), o00O00_2(6))


        // On Android 13 and later the request adds POST_NOTIFICATIONS and READ_MEDIA_IMAGES. Once
        // "notify:tiramisu:granted" is true, onCreate returns here and no prompt is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasGranted = MmkvHelper.getBoolean("notify:tiramisu:granted")
            if (hasGranted) { // granted
                return
            }
            val permissionHelper = PermissionHelper(this)
            val permissions = arrayOf(
                "android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES"
            )
            // The single TRIGGER item goes through PermissionTransformer, which yields a Boolean.
            // Only true stores the grant flag, so after a denial the prompt comes back on the next
            // creation.
            Observable.just(PermissionHelper.TRIGGER)
                .compose(PermissionTransformer(permissionHelper, permissions))
                .doOnError { it.printStackTrace() }
                .subscribe {
                    if (it) {
                        MmkvHelper.putBoolean("notify:tiramisu:granted", true)
                    }
                }
        } else { // low version
            // Below Android 13 only the storage permissions are requested. The result is never
            // stored, so this request runs on every creation.
            val permissionHelper = PermissionHelper(this)
            val permissions = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            Observable.just(PermissionHelper.TRIGGER)
                .compose(PermissionTransformer(permissionHelper, permissions))
                .doOnError { it.printStackTrace() }
                .subscribe { it }
        }


    }

    /**
     * Cleanup runs after super.onDestroy. Each step sits inside try, so a failure still reaches
     * the finally block, which ends the process with status -1 in every case.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)

            val monitor = PlatformAdSwitchMonitor.instance
            val application = monitor.application
            // The monitor's lifecycle callbacks and receiver are removed only when it holds an
            // application. The receiver field is set to null afterwards, so a second pass does not
            // unregister it again.
            application?.let {
                try {
                    it.unregisterActivityLifecycleCallbacks(monitor)
                    monitor.closeDialogReceiver?.let { receiver ->
                        monitor.application.unregisterReceiver(receiver)
                        monitor.closeDialogReceiver = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Stores the exit time in epoch milliseconds under "key:exit:time". When getMmkv
            // returns null, nothing is written.
            val time = System.currentTimeMillis()
            MmkvHelper.getMmkv()?.encode("key:exit:time", time)

            removeAllFragments()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            exitProcess(-1)
        }
    }

    /**
     * With a null or empty fragmentStack, the default handling applies. For WelcomeFragment the
     * back key returns false without calling super, so nothing happens. For the listed screens the
     * key code goes to onIndexChanged and the fragment decides what to do. Any other key or
     * fragment falls through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragmentStack == null || fragmentStack.isEmpty()) {
                return super.onKeyDown(keyCode, event)
            }
            val fragment: BaseMultiFragment = fragmentStack.peek()
            if (fragment is WelcomeFragment) {
                // 当是第一个 fragment 的时候按下返回键，则不操作任何事件
                return false
            }
            // 这些页面自行处理返回键
            if (fragment is MainFragment ||
                fragment is TvSeasonsFragment ||
                fragment is TvDetailsFragment ||
                fragment is TvPlayFragment ||
                fragment is MovieDetailsFragment ||
                fragment is MoviePlayWebFragment ||
                fragment is PeopleDetailsFragment ||
                fragment is StreamSearchFragment
            ) {
                fragment.onIndexChanged(keyCode)
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Resets ad state: cached native ads and both providers are cleared before a fresh request for
     * the main ad unit. A native ad is then loaded on a new thread, but only when the user is not
     * subscribed.
     */
    @Subscribe
    fun onMessage(event: AdReloadEvent) {
        FragmentLauncher.runSafely(this) {
            NativeAdLoader.loadedNativeAds.clear()
            val mediationManager = MediationManager.INSTANCE
            mediationManager.provider?.clear()
            AdSingleton.INSTANCE.provider?.clear()
            mediationManager.requestAd(this, null, AdUnitConfig.getAdUnitId())
            val adUnitId = AdUnitConfig.getNativeAdUnitId()
            if (!AwsConfig.isSubscribed) {
                Thread(NativeAdLoadTask(this, adUnitId)).start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Clears everything the base classes just saved, so a recreated activity receives an empty
     * bundle in onCreate. Together with the removal in onCreate, this keeps fragments from being
     * restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Builds the update dialog from AwsConfig's updateInfo. force is passed on unchanged, the
     * confirm action receives updateInfo, and cancel uses a shared instance.
     */
    @Subscribe
    fun onMessage(event: UpdateEvent) {
        FragmentLauncher.runSafely(this) {
            val updateInfo = AwsConfig.awsModel.updateInfo
            val title = getString(R.string.str_update_required)
            val msg = getString(R.string.str_new_version_msg)
            val force = updateInfo.force
            val dialog = UpdateInfoDialogAction(this, msg, title, force, SureClickAction(this, updateInfo), CancelClickAction.INSTANCE)
            FragmentLauncher.runSafely(ResultUtils, dialog)
        }
    }

    /**
     * The block given to runSafely is empty, so this event causes no work in this activity.
     */
    @Subscribe
    fun onMessage(event: MediationInitEvent) {
        FragmentLauncher.runSafely(this) {
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
