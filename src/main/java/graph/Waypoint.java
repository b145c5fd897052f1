package graph;

import path.Edge;

/**
 * A point of a graph at a level, with a key, on an edge or not.
 */
public class Waypoint {
    public Edge edge;
    public float x;
    public float y;
    public int level;
    public String key = "";
    public boolean onEdge;

    public boolean isOnEdge() {
        return onEdge;
    }
}
