/*
 * Captures a result code and a Serializable payload when built and hands both to target.OooO0O0 on
 * whatever thread runs it.
 */
package profile;

import java.io.Serializable;

/**
 * 將結果代碼與資料轉發給回呼
 */
public final class ProfileTask implements Runnable {

    public final androidx.profileinstaller.OooO0O0_2 target;
    public final int id;
    public final Object payload;

    public ProfileTask(final androidx.profileinstaller.OooO0O0_2 callback, 
                       final int resultCode, 
                       final Serializable data) {
        this.target = callback;
        this.id = resultCode;
        this.payload = data;
    }

    @Override
    public void run() {
        target.OooO0O0.OooO0O0(id, payload);
    }
}
