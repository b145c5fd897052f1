/*
 * Factory that returns a fixed events string constant, exposed as one shared instance through a
 * nested holder class.
 */
package transport.storage;

public final class EventsAuthorityProvider implements provision.InstanceFactory {

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        public static final EventsAuthorityProvider INSTANCE = new EventsAuthorityProvider();
    }
}
