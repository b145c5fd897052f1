package path;

/**
 * An end point of an edge.
 */
public class EdgePoint {
    public float x;
    public float y;

    public EdgePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
