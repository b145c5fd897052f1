package app.pending;

/**
 * Told when a request it listens to is updated.
 */
public interface RequestListener {
    void update(RequestNode request);
}
