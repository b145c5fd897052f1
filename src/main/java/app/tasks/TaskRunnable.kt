/*
 * Runs one action on a single stored target, chosen by the integer kind given at construction, and
 * casts the target per branch. Kind 2 trims a file cache. It clears a flag under the cache's lock,
 * deletes files until both limits hold, signals the cache's condition under the same lock, and
 * only then rethrows any failure. Kind 5 builds an app start metric with three subtraces and
 * passes it on. Kind 1 has no branch of its own and, like every kind above 7, reaches the last
 * branch.
 */
package app.tasks

import android.view.View

import androidx.core.widget.ContentLoadingProgressBar

import com.facebook.internal.o0000O0_2
import com.facebook.internal.oo0o0Oo_2
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.OooO0O0_2
import com.google.firebase.perf.v1.TraceMetric
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.vungle.ads.o0OOO0o_2
import com.zhpan.bannerview.BannerViewPager

import java.util.PriorityQueue

import core.SerializerInfo

import state.WatchlistRemoveAction

class TaskRunnable(private val target: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ContentLoadingProgressBar).visibility = View.GONE
            2 -> run {
                val cache = target as oo0o0Oo_2
                val lock = cache.OooO0o0
                // Unlock sits in finally, so an exception cannot leave the lock held.
                lock.lock()

                try {
                    cache.OooO0Oo = false
                } finally {
                    lock.unlock()
                }

                var error: Throwable? = null
                try {
                    val cacheTag = SerializerInfo.CACHE
                    val tagName = "oo0o0Oo"
                    o0000O0_2.OooO00o_2.OooO00o(cacheTag, tagName, "trim started")

                    // Every listed file is queued and counted, so the totals cover the whole
                    // listing. A null listing leaves both totals at zero, and nothing is removed.
                    val expired = PriorityQueue<oo0o0Oo_2.OooO_2>()
                    var totalSize = 0L
                    var count = 0L

                    val files = cache.OooO0OO.listFiles(oo0o0Oo_2.OooO00o_2.OooO00o)
                    if (files != null) {
                        for (file in files) {
                            val oldFile = oo0o0Oo_2.OooO_2(file)
                            expired.add(oldFile)
                            o0000O0_2.OooO00o_2.OooO00o(cacheTag, tagName, "  trim considering time=${oldFile.OooOO0} name=${file.name}")
                            totalSize += file.length()
                            count++
                        }
                    }

                    // Remove the oldest files until the cache is within 1 MiB and 1024 entries
                    while (totalSize > 1048576 || count > 1024) {
                        // For example, 1100 files totalling half a MiB pass the size test but fail
                        // the count test, so 76 files are removed. The length is read before
                        // delete because a deleted file reports zero.
                        val file = expired.remove().OooO
                        o0000O0_2.OooO00o_2.OooO00o(cacheTag, tagName, "${file.name}  trim removing ")
                        totalSize -= file.length()
                        count--
                        file.delete()
                    }
                } catch (t: Throwable) {
                    // The failure is held rather than thrown, so the signal below is still sent
                    // and waiters wake even when trimming fails.
                    error = t
                }

                lock.lock()
                try {
                    cache.OooO0o.signalAll()
                } finally {
                    lock.unlock()
                }

                // This rethrows only after the lock is released, and the caller receives the
                // original failure.
                error?.let { throw it }
            }
            3 -> DashMediaSource.OooO00o(target as DashMediaSource)
            4 -> SsMediaSource.OooO00o(target as SsMediaSource)
            5 -> {
                val trace = target as AppStartTrace
                val builder = TraceMetric.newBuilder()
                builder.OooOO0O(OooO0O0_2.APP_START_TRACE_NAME.toString())
                builder.OooO(trace.OooO00o().OooO)
                val appStart = trace.OooO00o()
                // Each duration is a difference of OooOO0 values. The total runs from the app
                // start point to OooOo00, and the three subtraces split that span at OooOOo_2 and
                // OooOOoo.
                builder.OooOO0(trace.OooOo00.OooOO0 - appStart.OooOO0)

                // For example, points at 0, 100, 250 and 300 give onCreate 100, onStart 150 and
                // onResume 50, which add up to the total of 300.
                val subtraces = ArrayList<TraceMetric>(3)

                val onCreate = TraceMetric.newBuilder()
                onCreate.OooOO0O(OooO0O0_2.ON_CREATE_TRACE_NAME.toString())
                onCreate.OooO(trace.OooO00o().OooO)
                val createStart = trace.OooO00o()
                onCreate.OooOO0(trace.OooOOo_2.OooOO0 - createStart.OooOO0)
                subtraces.add(onCreate.build() as TraceMetric)

                val onStart = TraceMetric.newBuilder()
                onStart.OooOO0O(OooO0O0_2.ON_START_TRACE_NAME.toString())
                onStart.OooO(trace.OooOOo_2.OooO)
                val startStart = trace.OooOOo_2
                onStart.OooOO0(trace.OooOOoo.OooOO0 - startStart.OooOO0)
                subtraces.add(onStart.build() as TraceMetric)

                val onResume = TraceMetric.newBuilder()
                onResume.OooOO0O(OooO0O0_2.ON_RESUME_TRACE_NAME.toString())
                onResume.OooO(trace.OooOOoo.OooO)
                val resumeStart = trace.OooOOoo
                onResume.OooOO0(trace.OooOo00.OooOO0 - resumeStart.OooOO0)
                subtraces.add(onResume.build() as TraceMetric)

                builder.OooO0O0(subtraces)
                builder.OooO0OO(trace.OooOoO.OooO00o())
                val metric = builder.build()
                trace.OooOO0.OooO0OO(metric, WatchlistRemoveAction.FOREGROUND_BACKGROUND)
            }
            6 -> BiddingBaseManager.OooO00o(target as BiddingBaseManager)
            7 -> o0OOO0o_2.OooO00o.OooO00o(target as o0OOO0o_2)
            // Only the type of the target is checked; nothing else runs here
            else -> target as BannerViewPager
        }
    }
}
