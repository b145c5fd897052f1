package app.match;

import graph.Traversal;
import graph.Waypoint;
import path.Edge;
import path.EdgePoint;

/**
 * Visitor which looks for a waypoint equal to a given waypoint or, when not strict,
 * one whose edge starts within a tolerance of it.
 */
public final class SnapVisitor extends Traversal.Visitor<Waypoint, Waypoint> {

	// Constructor parameters.
	public final int limit;
	public final Waypoint target;
	public final boolean strict;
	public final int tolerance;

	// Number of visited waypoints
	public int count = 0;

	// Waypoint matched, if any.
	public Waypoint match;

	public SnapVisitor(int limit, Waypoint target, boolean strict, int tolerance) {
		this.limit = limit;
		this.target = target;
		this.strict = strict;
		this.tolerance = tolerance;
	}

	@Override
	public final int visit(Waypoint visited) {
		// count grows on every call, even past limit, so it can exceed limit.
		if (this.count++ < this.limit) {

			// Snap only on waypoint whose edge has a not-null path.
			Edge edge = visited.edge;
			if ((edge != null) && (edge.getPath() != null)) {
				if ((visited.x == this.target.x) && (visited.y == this.target.y)
						&& (visited.level == this.target.level) && (visited.key.equals(this.target.key))) {
					this.match = visited;
					return 1;
				} else if (!this.strict) {
					if (!visited.isOnEdge()) {
						return 1;
					} else {
						// Loop edges never snap by tolerance.
						if (!edge.isLoop()) {
							EdgePoint source = edge.start;
							float x = source.x - this.target.x;
							float y = source.y - this.target.y;
							// Window is one-sided: the edge start must lie 0 to tolerance units at
							// or beyond the target on both axes. Target (10,10), tolerance 2:
							// start (12,11) matches, (9,10) does not.
							if ((x >= 0) && (x <= this.tolerance) && (y >= 0) && (y <= this.tolerance)) {
								this.match = visited;
								return 1;
							}
						}
					}
				}
			}
			return 0;
		} else {
			return 1;
		}
	}
}
