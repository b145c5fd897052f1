package com.facebook.appevents;

import app.ui.ViewUtils;

/**
 * Renamed task (no library has it). Role 1 (ViewUtils.floatEvaluator): re-enables clicks for
 * SingleClickListener, which posts it 350 ms after the last click.
 */
public final class OooOO0O_2 implements Runnable {
    public final int type;

    public OooOO0O_2(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 1) {
            ViewUtils.INSTANCE.setEnabled(false);
        }
    }
}
