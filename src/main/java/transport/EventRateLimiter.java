package transport;

import android.content.Context;

import com.google.firebase.perf.util.Rate;

/**
 * Limits how many performance events are sent (a rate of tokens per time).
 */
public final class EventRateLimiter {
    public final Context context;
    public final Rate rate;

    public EventRateLimiter(Context context, Rate rate) {
        this.context = context;
        this.rate = rate;
    }
}
