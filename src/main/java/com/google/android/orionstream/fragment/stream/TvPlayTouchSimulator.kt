package com.google.android.orionstream.fragment.stream

import android.os.SystemClock
import android.view.MotionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Once the episode page has loaded, taps the middle of the player WebView (down, then up) so the
 * page's video starts without the user finding its play button. [unused] stands for the
 * continuation slot of the call's form.
 */
class TvPlayTouchSimulator(
    private val fragment: TvPlayFragment,
    @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        withContext(Dispatchers.Main) {
            if (!fragment.isAdded || fragment.view == null) return@withContext
            val webView = fragment.binding.webView
            val x = webView.width / 2f
            val y = webView.height / 2f
            val downTime = SystemClock.uptimeMillis()
            val down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0)
            val up = MotionEvent.obtain(downTime, downTime + 100, MotionEvent.ACTION_UP, x, y, 0)
            webView.dispatchTouchEvent(down)
            webView.dispatchTouchEvent(up)
            down.recycle()
            up.recycle()
        }
    }
}
