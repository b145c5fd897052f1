/*
 * Bridges media-player, track-selection and token callbacks to single library calls, and offers
 * static helpers that name integer codes, format and log text, and record timings. The class
 * overrides hold no state. Each callback either delegates directly or casts its argument and fires
 * one listener method. displayResultName builds on resultName, so an unknown code in either one
 * throws instead of returning a name.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.anythink.core.common.b.p
import com.anythink.expressad.foundation.g.d.b
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.OooO0O0_2
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.perf.util.Timer
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage

import java.lang.reflect.Constructor
import java.util.Arrays

import kotlin.jvm.internal.OooOo00_2

import metric.MetricBuilder

import metriclog.MetricLogger

import version.LibraryVersion

/**
 * Implements seven interfaces; which override runs depends on the interface the caller uses.
 */
class MediaHelper : ListenerSet.Event<Any>, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    ExtractorsFactory, TrackSelector.InvalidationListener, Bundleable.Creator<Bundleable>,
    LibraryVersion.VersionExtractor, INativeTokenGeneratorListener {
    /**
     * ApplicationInfo.minSdkVersion only exists from API 24 (N), so older devices and a missing
     * applicationInfo both yield an empty string.
     */
    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) "" else applicationInfo.minSdkVersion.toString()
    }

    /**
     * Supplies the WAV extractor array from WavExtractor.OooO00o as this factory's default set.
     */
    override fun createExtractors(): Array<Extractor> = WavExtractor.OooO00o()

    override fun fromBundle(bundle: Bundle): Bundleable = TrackGroup.OooO00o(bundle)

    override fun getConstructor(): Constructor<out Extractor>? = DefaultExtractorsFactory.OooO00o()

    /**
     * Casts each listener in the set and signals that a seek was processed.
     */
    override fun invoke(obj: Any) = (obj as Player.Listener).onSeekProcessed()

    /**
     * Passes the generated token text through unchanged to InMemoryTokenStorage.OooO00o.
     */
    override fun onReady(ciphered: String?) {
        InMemoryTokenStorage.OooO00o(ciphered)
    }

    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.OooO0Oo()
    }

    /**
     * Passes this factory, the URI and the response headers to the shared delegate.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> =
        OooO0O0_2.OooO00o(this, uri, map)

    companion object {
        @JvmStatic
        fun registrationStatusName(i: Int): String {
            if (i == 1) {
                return "ATTEMPT_MIGRATION"
            }
            if (i == 2) {
                return "NOT_GENERATED"
            }
            if (i == 3) {
                return "UNREGISTERED"
            }
            if (i == 4) {
                return "REGISTERED"
            }
            if (i == 5) {
                return "REGISTER_ERROR"
            }
            return "null"
        }

        // Replaces the first underscore of the result name with a space.
        @JvmStatic
        fun displayResultName(i: Int): String {
            if (resultName(i).contains("_")) {
                var str = resultName(i)
                val underscore = str.indexOf("_")
                if (underscore >= 0) {
                    val j: Int = underscore + 1
                    if (j < underscore) {
                        throw IndexOutOfBoundsException("End index ($j) is less than start index ($underscore).")
                    }
                    str = StringBuilder().append(str, 0, underscore).append(" ").append(str, j, str.length).toString()
                }
                return str
            }
            return resultName(i)
        }

        @JvmStatic
        fun expressadInstance(): b {
            return b.a(p.a().f())
        }

        @JvmStatic
        fun formatArgs(args: Array<Any?>, count: Int, str: String, str2: String?): String {
            val formatted = String.format(str, *Arrays.copyOf(args, count))
            OooOo00_2.OooO0Oo(formatted, str2)
            return formatted
        }

        @JvmStatic
        fun recordAndLog(timerB: Timer, timerB2: MetricBuilder, timerB3: MetricBuilder) {
            timerB2.setElapsedTime(timerB.OooO00o())
            MetricLogger.log(timerB3)
        }

        @JvmStatic
        fun newBuilder(string: String?): StringBuilder {
            return StringBuilder().append(string)
        }

        @JvmStatic
        fun appendAndLog(stringBuilder: StringBuilder, string: String?, adapter: GoogleMediationAdapter) {
            stringBuilder.append(string)
            adapter.log(stringBuilder.toString())
        }

        @JvmStatic
        fun resultName(i: Int): String {
            if (i == 1) {
                return "SUCCESS"
            }
            if (i == 2) {
                return "ERROR"
            }
            if (i == 3) {
                return "WARNING"
            }
            if (i == 4) {
                return "INFO"
            }
            if (i == 5) {
                return "DELETE"
            }
            if (i != 6) {
                throw NullPointerException()
            }
            return "NO_INTERNET"
        }
    }
}
