package app.pending;

/**
 * Where a pending request comes from.
 */
public class RequestSource {
}
