/*
 * Holds one integer resource ID constant; the private constructor prevents instances.
 */
package androidx.savedstate;

public final class R$id {
    public static final int view_tree_saved_state_registry_owner = 2131363417;

    private R$id() {
    }
}
