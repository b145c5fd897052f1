package installations;

import com.google.android.gms.tasks.Task;

/**
 * Gives the app installation's id and auth token.
 */
public interface InstallationIdSource {
    Task<String> getId();

    Task<?> getToken();
}
