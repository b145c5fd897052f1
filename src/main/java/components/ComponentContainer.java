package components;

/** The container a component factory reads its dependencies from (Firebase's component container). */
public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {
}
