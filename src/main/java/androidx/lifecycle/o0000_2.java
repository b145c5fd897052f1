package androidx.lifecycle;

/**
 * View-model lookup of the base screens (renamed piece): a ViewModelProvider over the owner's store
 * with the default factory. OooO00o(class) gets the model under its class name, OooO0O0(class, key)
 * under the given key.
 */
public class o0000_2 {
    private final ViewModelProvider provider;

    public o0000_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public <T extends ViewModel> T OooO00o(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    public <T extends ViewModel> T OooO0O0(Class<T> modelClass, String key) {
        return provider.get(key, modelClass);
    }
}
