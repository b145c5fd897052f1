package refresh;

import android.graphics.PointF;
import android.view.View;

/**
 * Decides whether a content view sits at its start or end edge, so a pull can begin there.
 * touchPoint is the last touch point in the content's coordinates (null when unknown), and
 * allowWithoutScroll lets content that can't scroll at all count as being at its end.
 */
public abstract class ScrollBoundary {
    public PointF touchPoint;
    public boolean allowWithoutScroll = true;

    public abstract boolean isAtEnd(View view);

    public abstract boolean isAtStart(View view);
}
