package payload;

/**
 * The JSON text of an upload request.
 */
public final class RequestBody {
    public final String json;

    public RequestBody(String json) {
        this.json = json;
    }
}
