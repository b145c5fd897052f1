package app.pending;

/**
 * The primary source of requests.
 */
public class PrimaryRequestSource extends RequestSource {
}
