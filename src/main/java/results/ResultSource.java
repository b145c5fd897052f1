package results;

/**
 * A source of outcomes; each ResultListener is told of one.
 */
public final class ResultSource {
    private ResultSource() {
    }

    public interface ResultListener {
        void dispatchResult(Outcome result);
    }
}
