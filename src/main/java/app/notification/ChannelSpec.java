package app.notification;

// Channel specifications class.
public abstract class ChannelSpec {
    public String title;

    public String body;

    // Channel specific data fields, set within the subclass constructor.
    public String channelId;
    public String channelName;
    public String channelDescription;
    public int importance;
    public boolean vibrationEnabled;

    /**
     * The notifier copies this onto the builder for every notification.
     */
    public int badgeCount;
}
