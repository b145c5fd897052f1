/*
 * The handler drives the countdown by posting message 1 to itself again. Each delivery compares
 * the elapsed-realtime deadline stopTimeInFuture with now, then either ticks or finishes. start()
 * sets the deadline and posts the first message, and cancel() sets the flag and drops pending
 * messages. Both of them, like each delivery, hold the timer object's lock.
 */
package storage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Count-down timer on the main looper: after start(), onTick(millisUntilFinished) runs every
 * interval until millisInFuture has passed, then onFinish() once. cancel() (or setting cancelled
 * and removing message 1 from handler, as ProgressCountDownTimer does) stops it.
 */
public abstract class BaseCountDownTimer {
    private static final int MSG = 1;

    public final long millisInFuture;
    public final long countdownInterval;
    public long stopTimeInFuture;
    public boolean cancelled = false;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (BaseCountDownTimer.this) {
                // A message that was already taken off the queue when cancel() ran still arrives
                // here, and it stops on the flag.
                if (cancelled) {
                    return;
                }
                long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // onTick may call cancel(), and this second check keeps a cancelled timer from
                    // posting another tick.
                    if (cancelled) {
                        return;
                    }
                    // The time onTick took is subtracted so that ticks stay on the interval grid.
                    // With an interval of 1000, an onTick taking 250 gives a 750 ms delay. One
                    // taking 2300 gives -1300, which the loop raises to 700, skipping the missed
                    // ticks.
                    long delay = countdownInterval - (SystemClock.elapsedRealtime() - lastTickStart);
                    while (delay < 0) {
                        delay += countdownInterval;
                    }
                    // The delay is capped at the time left, so the last message arrives at the
                    // deadline and finishes the timer.
                    sendMessageDelayed(obtainMessage(MSG), Math.max(0, Math.min(delay, stopTimeInFuture - SystemClock.elapsedRealtime())));
                }
            }
        }
    };

    public BaseCountDownTimer(long millisInFuture, long countdownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public final synchronized BaseCountDownTimer start() {
        cancelled = false;
        // A zero or negative duration calls onFinish at once, on the caller's thread, and posts no
        // message.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }
}
