package metadata;

/**
 * A metrics field's tag number.
 */
public final class ComponentProvider {
    public final int tag;

    public ComponentProvider(int tag) {
        this.tag = tag;
    }
}
