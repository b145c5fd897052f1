package app.storage;

/** A count-down timer (onTick every interval, onFinish at the end), on the main looper. */
public abstract class CountDownTimerBase extends android.os.CountDownTimer {
    public CountDownTimerBase(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
