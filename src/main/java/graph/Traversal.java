package graph;

/**
 * A walk over the waypoints of a graph; each Visitor sees waypoints and answers 1 to stop.
 */
public final class Traversal {
    private Traversal() {
    }

    public abstract static class Visitor<N, R> {
        public abstract int visit(N node);
    }
}
