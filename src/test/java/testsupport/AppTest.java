package testsupport;

import androidx.work.impl.WorkManagerImpl;

import org.junit.After;

import kotlin.jvm.internal.o00000_2;

/**
 * Base of the Robolectric tests: each test starts the Application anew in one JVM, where Android would
 * start a new process; this ends what a process end would (WorkManager's singleton, the open
 * ObjectBox store), so the next start runs its whole body again.
 */
public abstract class AppTest {
    @After
    public void endProcess() {
        WorkManagerImpl.setDelegate(null);
        if (o00000_2.OooO0OO != null) {
            o00000_2.OooO0OO.close();
            o00000_2.OooO0OO = null;
        }
    }
}
