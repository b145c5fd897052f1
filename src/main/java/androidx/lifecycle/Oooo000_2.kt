/*
 * Collects stateless helpers in the companion object: a device-and-app header for feedback text,
 * dp-to-pixel conversion, lenient "%s" formatting, an overflow-safe nanosecond difference,
 * stack-trace capture, and the error raised when serialized fields are missing. The helpers share
 * no mutable state, and @JvmStatic exposes each one to Java as a static method. The instance side
 * is a file store that keeps nothing: writes are dropped, lookups return null and clearing does
 * nothing, so callers always take their no-cache path.
 */
package androidx.lifecycle

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import appcontext.AppContext
import cache.FileStore
import com.bumptech.glide.manager.OooOOOO_2
import com.tencent.bugly.R
import keys.FileKey
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import payload.FilePayload
import platform.PlatformSupport
import provider.ContextProvider
import spans.TimeSpans
import timing.TimeSpan
import timing.TimeSpanUnit
import tokens.NamedToken
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Has no fields, so every instance behaves the same.
 */
class Oooo000_2 : OooOOOO_2, FileStore {

    companion object {

        @JvmField
        val OooO = NamedToken("RESUME_TOKEN", 1)

        // True unless the HTTP method is GET or HEAD.
        @JvmStatic
        fun OooO(method: String): Boolean = !(method == "GET" || method == "HEAD")

        // Adds exception to e as a suppressed one, unless both are the same.
        @JvmStatic
        fun OooO0Oo(e: Throwable, exception: Throwable) {
            // The !== identity test links two distinct but equal exceptions and skips only the
            // very same object, since a throwable cannot suppress itself.
            if (e !== exception) PlatformSupport.instance.addSuppressed(e, exception)
        }

        // Device and app details placed above the user's feedback text.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun OooO0o(context: Context): String {

            // Each item is appended as a "Label:value" line, so the order of the steps below is
            // the order the user sees.
            var info = "Please do not delete this info: \n"
            info += "AppName" + ":"
            info += context.resources.getString(R.string.app_name) + "\n"
            info += "Platform" + ":"
            info += "Android" + "\n"
            info += "Android Version" + ":"
            info += Build.VERSION.RELEASE + "\n"
            info += "System Version" + ":"
            info += Build.VERSION.SDK_INT.toString() + "\n"
            info += "Brand" + ":"
            info += Build.BRAND + "\n"
            info += "Model" + ":"
            info += Build.MODEL + "\n"
            info += "AppVersion" + ":"
            // NameNotFoundException from this lookup is not caught here; it propagates to the
            // caller, as the @Throws declaration states.
            info += context.packageManager.getPackageInfo(context.packageName, 0).versionName + "\n"
            info += "UserId" + ":"

            val packageName: String = AppContext.get().getPackageName()
            // Stays -1 when the uid lookup below throws, so the header is still produced.
            var additionalInfo = -1

            try {
                additionalInfo = AppContext.get().getPackageManager().getApplicationInfo(packageName, 0).uid
            } catch (e: Exception) {
                e.printStackTrace()
            }
            info += additionalInfo.toString() + "\n"
            info += "Language" + ":"
            info += Locale.getDefault().getLanguage() + "\n"
            info += "Iso" + ":"
            // The country code is read through the context from ContextProvider, not the context
            // passed in.
            val tm: TelephonyManager =
                ContextProvider.instance.getContext().getSystemService("phone") as TelephonyManager
            info += tm.networkCountryIso + "\n"
            info += "InstallData" + ":"
            // firstInstallTime is in epoch milliseconds and is formatted with the default locale
            // and time zone.
            val installTimeInMillis: Long =
                context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            info += SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date(installTimeInMillis)) + "\n"
            info += "-----------Feedback your issue below -----------" + "\n"
            return info
        }

        // Converts dp to pixels with the system display density.
        @JvmStatic
        fun OooO0o0(dp: Float): Int {
            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28 px.
            return (dp * displayMetrics.density + 0.5f).toInt()
        }

        // Firebase performance console address for the given project and app.
        @JvmStatic
        fun OooO0oO(
            firebaseProjectId: String?,
            firebaseAppId: String?
        ): String {
            // Ids are inserted as given, so a null id prints as "null".
            return String.format(
                "%s/project/%s/performance/app/android:%s",
                "https://console.firebase.google.com",
                firebaseProjectId,
                firebaseAppId
            )
        }

        // Replaces each "%s" with the next argument; arguments left over go in square braces.
        @JvmStatic
        fun OooO0oo(template: String, vararg args: Any?): String {
            // the arguments are converted to strings in the given array itself
            @Suppress("UNCHECKED_CAST")
            val args = args as Array<Any?>
            // Kotlin's toString() on a null element yields "null", so only an object whose own
            // toString() throws reaches the catch, which substitutes its class name and identity
            // hash and logs a warning.
            for (i in args.indices) {
                val o = args[i]
                args[i] = try {
                    o.toString()
                } catch (e: Exception) {
                    val objectToString: String = (o!!.javaClass.getName() + '@'
                            + Integer.toHexString(System.identityHashCode(o)))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(
                            Level.WARNING,
                            "Exception during lenientFormat for $objectToString", e
                        )
                    "<$objectToString threw ${e.javaClass.getName()}>"
                }
            }

            // start substituting the arguments into the '%s' placeholders
            var builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // The loop stops early when placeholders run out, and surplus placeholders stay
                // literal: template "%s%s" with the single argument 1 gives "1%s".
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i++])
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Difference of two nanosecond readings as a time span, without overflowing.
        @JvmStatic
        fun OooOO0(later: Long, earlier: Long): Long {
            val difference: Long = later - earlier
            // The sign bit is set only when later and earlier differ in sign and the difference's
            // sign differs from later's. For later = Long.MAX_VALUE and earlier = -1, the
            // difference wraps to Long.MIN_VALUE, so the split path adds 9223372036854 ms and
            // 775807 - (-1) = 775808 ns.
            return if ((difference xor later) and (difference xor earlier).inv() < 0L) {
                // the subtraction overflowed: subtract milliseconds and the rest apart
                TimeSpan.plus(
                    TimeSpans.toTimeSpan(later / 1000000L - earlier / 1000000L, TimeSpanUnit.MILLISECONDS),
                    TimeSpans.toTimeSpan(later % 1000000L - earlier % 1000000L, TimeSpanUnit.NANOSECONDS)
                )
            } else {
                TimeSpans.toTimeSpan(difference, TimeSpanUnit.NANOSECONDS)
            }
        }

        // Stack trace of e as text.
        @JvmStatic
        fun OooOO0O(e: Exception): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            // flush moves anything the PrintWriter has buffered into the StringWriter before it is
            // read.
            pw.flush()
            return sw.toString()
        }

        // Throws for every field that is set in bitMask but not in seen1.
        @JvmStatic
        fun OooOO0o(
            seen1: Int,
            bitMask: Int,
            descriptor: SerialDescriptor
        ): Nothing {
            // Keeps the bits that are required but were not seen, where bit n stands for
            // descriptor element n. With seen1 0b0101 and bitMask 0b0111, 0b0010 is left, so
            // element 1 is reported.
            var bitMask = seen1.inv() and bitMask
            var missingField = 0
            val missingFields = ArrayList<String>()
            while (bitMask != 0) {
                if (bitMask and 1 != 0) {
                    missingFields.add(descriptor.getElementName(missingField))
                }
                // ushr shifts in zeros, so the loop ends even when bit 31 was set.
                bitMask = bitMask ushr 1
                ++missingField
            }
            val name = descriptor.serialName
            val msg =
                if (missingFields.size == 1) "Field '${missingFields[0]}' is required for type with serial name '$name', but it was missing" else "Fields ${missingFields} are required for type with serial name '$name', but they were missing"
            throw MissingFieldException(missingFields, msg, null)
        }
    }

    // Stores nothing.
    override fun OooO0OO(target: FileKey, event: FilePayload) {
    }

    // Never holds a file.
    override fun OooO0O0(target: FileKey): File? {
        // Callers get null for every key, the same as a cache miss.
        return null
    }

    // Nothing to clear.
    override fun OooO00o() {
    }
}
