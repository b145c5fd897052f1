package registry;

/** Builds one component from the container. */
public interface ComponentFactory {
    Object getComponent(ComponentContainer componentContainer);
}
