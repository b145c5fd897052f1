package app.pending;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that completes once with a status and tells its listeners.
 */
public abstract class RequestNode {
    public final RequestSource source;
    public final List<RequestListener> listeners = new ArrayList<>();
    public int type;
    public boolean resolved;
    public int value;

    public RequestNode(RequestSource source) {
        this.source = source;
    }

    public abstract void complete(int status);
}
