/*
 * Request node typed 2 for primary sources and 3 otherwise, whose complete method records one
 * status and notifies its listeners.
 */
package app.pending;

public class PendingRequest extends RequestNode {
    public int retryCount;

    public PendingRequest(RequestSource request) {
        super(request);
        if (request instanceof PrimaryRequestSource) {
            type = 2;
        } else {
            type = 3;
        }
    }

    @Override
    public final void complete(int status) {
        // Later calls return early, so listeners only ever see the first status.
        if (resolved) {
            return;
        }
        resolved = true;
        value = status;
        for (RequestListener listener : listeners) {
            listener.update(this);
        }
    }
}
