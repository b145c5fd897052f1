/*
 * One listener object plays several callback roles, and each role casts the single stored target
 * to the type that role needs. The type flag only affects onChanged: 0 writes the emitted Boolean
 * into a PhotoState's isLoaded, and any other value logs a non-null ErrorInfo under the target's
 * class name. The other callbacks ignore type: they deliver a Unity token as a signal, wrap an
 * ExtractorsFactory in a bundled extractor adapter, or load and show a consent form. If a target
 * is paired with the wrong callback, a ClassCastException is thrown when that callback runs.
 */
package com.flyjingfish.openimagelib.photoview

import android.app.Activity
import android.util.Log
import androidx.lifecycle.Observer
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.orionstream.utils.ConsentFormDismissLogger
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.lib_common.base.BaseViewModelBottomDialogFragment
import com.unity3d.ads.IUnityAdsTokenListener
import errors.ErrorInfo

class CallbackAdapter : Observer<Any?>, IUnityAdsTokenListener, ProgressiveMediaExtractor.Factory,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    val target: Any

    // 0: photo load state observer, any other value: dialog error observer
    val type: Int

    constructor(target: Any, type: Int) {
        this.target = target
        this.type = type
    }

    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                (target as PhotoState).isLoaded = o as Boolean?
            }

            else -> {
                // This bare cast throws at once if the target is not that dialog fragment, even
                // though only its class name is used afterwards.
                target as BaseViewModelBottomDialogFragment
                val event = o as ErrorInfo?
                if (event != null) {
                    Log.w(target.javaClass.simpleName, "error: " + event)
                }
            }
        }
    }

    override fun onUnityAdsTokenReady(signal: String?) {
        UnityMediationAdapter.deliverSignal(target as SignalCallbacks, signal)
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        val extractorsFactory = target as ExtractorsFactory
        return com.google.android.exoplayer2.source.BundledExtractorsAdapter(
            extractorsFactory
        )
    }

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            target as Activity,
            ConsentFormDismissLogger()
        )
    }
}
