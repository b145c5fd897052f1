/*
 * Adapts a range of library callback and factory interfaces onto a single class whose overrides
 * each forward to one library routine or set a shared flag, plus static string and lookup helpers.
 * Most overrides keep no state of their own. onNativeAdLoaded writes into NativeAdLoader's shared
 * retry counter and ad list, and OooO0Oo toggles the shared FeatureState flag. The companion
 * helpers turn integer codes into fixed names, build strings on caller-supplied builders and
 * forward arguments to SDK calls, with no ordering required between calls.
 */
package app.ads

import android.content.Context
import android.net.Uri
import android.view.View

import com.adcolony.sdk.o0000Ooo_2
import com.anythink.basead.ui.ThirdPartyBannerATView
import com.anythink.core.common.q.i
import com.applovin.impl.ql
import com.applovin.impl.sdk.ad.b
import com.facebook.internal.o00Ooo_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.OooO0O0_2
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.abt.component.AbtRegistrar
import com.mbridge.msdk.foundation.tools.ad

import java.io.File
import java.lang.reflect.Constructor

import kotlin.jvm.internal.OooOo00_2

import features.FeatureState

import logging.FacebookLogger

import ads.NativeAdLoader

import core.ComponentFactory
import core.ComponentContainer

import transform.Mapper

import version.LibraryVersion

/**
 * Implements eight interfaces at once, so the method the caller reaches depends on which interface
 * reference it holds.
 */
class AdHelper : Mapper, o00Ooo_2.OooO00o_2, ListenerSet.Event<Any>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory,
    NativeAd.OnNativeAdLoadedListener, LibraryVersion.VersionExtractor, ComponentFactory {

    /**
     * Hands the container straight to AbtRegistrar.OooO00o and returns its result without keeping
     * it.
     */
    override fun buildComponent(componentContainer: ComponentContainer): Any {
        return AbtRegistrar.OooO00o(componentContainer)
    }

    /**
     * Returns the target SDK level as decimal text, for example 33 becomes "33", or an empty
     * string when the context has no applicationInfo.
     */
    override fun extract(context: Context): String {
        context.applicationInfo?.let {
            return it.targetSdkVersion.toString()
        } ?: return ""
    }

    /**
     * Both branches differ only in the value stored. Nothing is written while FacebookLogger
     * reports FeatureState as crashing, and a throwable from the write goes to handleThrowable
     * instead of propagating.
     */
    override fun OooO0Oo(enabled: Boolean) {
        if (enabled) {
            if (!FacebookLogger.isCrashing(FeatureState::class.java)) {
                try {
                    FeatureState.enabled.set(true)
                } catch (e: Throwable) {
                    FacebookLogger.handleThrowable(FeatureState::class.java, e)
                }
            }
        } else {
            if (!FacebookLogger.isCrashing(FeatureState::class.java)) {
                try {
                    FeatureState.enabled.set(false)
                } catch (e: Throwable) {
                    FacebookLogger.handleThrowable(FeatureState::class.java, e)
                }
            }
        }
    }

    /**
     * The unchecked cast means any argument that is not a ql fails with ClassCastException before
     * delegation.
     */
    override fun apply(obj: Any): Any {
        return b.OooO0OO(obj as ql)
    }

    override fun createExtractors(): Array<Extractor> {
        return TsExtractor.OooO00o()
    }

    override fun getConstructor(): Constructor<out Extractor>? {
        return DefaultExtractorsFactory.OooO0O0()
    }

    /**
     * Used as a ListenerSet event: each registered listener is cast and told that the first frame
     * was rendered.
     */
    override fun invoke(obj: Any) {
        (obj as Player.Listener).onRenderedFirstFrame()
    }

    /**
     * A successful load clears the retry counter before the ad joins the shared list.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        NativeAdLoader.retryCount = 0
        NativeAdLoader.loadedNativeAds.add(nativeAd)
    }

    /**
     * Passes this factory along with the URI and response headers so the delegate can build the
     * extractor set.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return OooO0O0_2.OooO00o(this, uri, map)
    }

    companion object {
        @JvmStatic
        fun findViewByName(packet: ThirdPartyBannerATView, str: String?, defaultPackageStr: String?): View? {
            val resourceIdByName = i.a(
                packet.getContext(), str, defaultPackageStr
            )
            return packet.findViewById(resourceIdByName)
        }

        @JvmStatic
        fun logNumber(str: String?, number: Int, str2: String?) {
            val stringBuilder = StringBuilder()
            stringBuilder.append(str)
            stringBuilder.append(number)
            ad.a(str2, stringBuilder.toString())
        }

        @JvmStatic
        fun statusName(value: Int): String {
            val str: String
            str = "BAD_CONFIG"
            if (value == 1) {
                return "OK"
            } else if (value == 2) {
                return str
            } else if (value == 3) {
                return "AUTH_ERROR"
            }
            return "null"
        }

        @JvmStatic
        fun notifyAdColony(i: Int, value: Int, str: String?, flag: Boolean) {
            o0000Ooo_2.OooO0Oo().OooOOO().OooO0Oo(i, value, str, flag)
        }

        @JvmStatic
        fun appendBoth(stringBuilder: StringBuilder, obj: Any?, str: String?): String {
            stringBuilder.append(obj)
            stringBuilder.append(str)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun appendAbsolutePath(localFileObj: File, stringBuilder: StringBuilder): String {
            stringBuilder.append(localFileObj.absolutePath)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun appendToBuffer(
            stringBuilder: StringBuilder,
            number: Int,
            str: String?,
            stringBuffer2: StringBuffer,
            str2: String?
        ): StringBuilder {
            stringBuilder.append(number)
            stringBuilder.append(str)
            stringBuffer2.append(stringBuilder.toString())
            return StringBuilder(str2)
        }

        @JvmStatic
        fun stateName(value: Int): String {
            val str: String
            str = "IDLE"
            if (value == 1) {
                return str
            } else if (value == 2) {
                return "QUEUING"
            } else if (value == 3) {
                return "QUEUED"
            } else if (value == 4) {
                return "RUNNING"
            }
            return "null"
        }

        @JvmStatic
        fun checkedBuilder(tag: String?, className: String?, from: String?): StringBuilder {
            OooOo00_2.OooO0Oo(tag, className)
            return StringBuilder(from)
        }
    }
}
