package viewstate;

/**
 * A saved view state, registered under a key.
 */
public final class ViewStateHolder {
    public final String key;

    public ViewStateHolder(String key) {
        this.key = key;
    }
}
