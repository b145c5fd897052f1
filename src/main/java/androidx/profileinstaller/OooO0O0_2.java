package androidx.profileinstaller;

/**
 * Renamed piece of profileinstaller that no library has: a result reporter; OooO0O0 holds the
 * callback told of a result code and its data.
 */
public class OooO0O0_2 {
    public final Callback OooO0O0;

    public OooO0O0_2(Callback callback) {
        this.OooO0O0 = callback;
    }

    public interface Callback {
        void OooO0O0(int resultCode, Object data);
    }
}
