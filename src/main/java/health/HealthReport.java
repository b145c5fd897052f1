package health;

/**
 * A summary of the event backend's health.
 */
public final class HealthReport {
    public final String text;

    public HealthReport(String text) {
        this.text = text;
    }
}
