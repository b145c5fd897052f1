package callback;

/**
 * The work MultiTapTouchListener runs once enough quick taps arrive (it keeps it as a Runnable).
 */
public interface TapCallback extends Runnable {
}
