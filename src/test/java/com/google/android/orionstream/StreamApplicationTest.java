package com.google.android.orionstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.orionstream.bean.SearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.application.MainApplication;
import app.storage.MmkvHelper;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.internal.o00000_2;
import util.KVHelper;

/** The Application from the manifest runs its whole start. */
@RunWith(testsupport.AppTestRunner.class)
public class StreamApplicationTest extends testsupport.AppTest {

    @Test
    public void startOpensStorageAndInstallsHandlers() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof StreamApplication);
        // MainApplication's holder is set by the same chain, in the same process
        assertSame(app, MainApplication.ContextHolder.getContext());

        // MMKV (replacement) opened and stores for real
        assertNotNull(KVHelper.getKv());
        MmkvHelper.putBoolean("test:key", true);
        assertTrue(MmkvHelper.getBoolean("test:key"));

        // the ObjectBox store from MyObjectBox holds the app's entities
        assertNotNull(o00000_2.boxStore);
        assertEquals(0, o00000_2.boxStore.boxFor(SearchHistory.class).count());

        assertNotNull(RxJavaPlugins.getErrorHandler());
    }
}
