package path;

import android.graphics.Path;

/**
 * An edge of a graph from start to end, drawn as a path.
 */
public class Edge {
    public EdgePoint start;
    public EdgePoint end;
    public Path path;

    public Path getPath() {
        return path;
    }

    /** Whether the edge starts and ends at the same point. */
    public boolean isLoop() {
        return start != null && end != null && start.x == end.x && start.y == end.y;
    }
}
