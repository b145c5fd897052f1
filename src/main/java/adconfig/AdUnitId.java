package adconfig;

/** The id string a SCAR adapter (valmedor.GmaScarAdapter) is built with. */
public final class AdUnitId {
    public final String value;

    public AdUnitId(String value) {
        this.value = value;
    }
}
