package format;

/**
 * The type of an ad format, by name.
 */
public class AdFormatType {
    public final String name;

    public AdFormatType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
