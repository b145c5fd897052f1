/*
 * Singleton whose handler restarts AppLovin SDK initialization when SdkInitCallback asks for a
 * retry. Its retryCount is shared across attempts and bounds those retries.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitializer {

    public static final SdkInitializer instance = new SdkInitializer();

    public int retryCount = 0;

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public final void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Context context = (Context) msg.obj;
                boolean enableAdsLocal = msg.arg1 == 1;
                boolean useAltAdsLocal = msg.arg2 == 1;
                AppLovinSdk.initializeSdk(context, new SdkInitCallback(SdkInitializer.this, enableAdsLocal, useAltAdsLocal, context));
            }
        }
    };
}
