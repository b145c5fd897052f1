package androidx.activity;

/**
 * Renamed piece that no library has: a Runnable that runs the task it wraps (kind tells the
 * caller's use; 8: a delayed list-position task).
 */
public final class OooO0O0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public OooO0O0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
