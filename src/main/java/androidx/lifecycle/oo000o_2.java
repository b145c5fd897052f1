package androidx.lifecycle;

/**
 * Event live data of BaseViewModel (renamed piece): a MutableLiveData whose OooO0Oo(owner, observer)
 * observes it for the owner's lifecycle.
 */
public class oo000o_2<T> extends MutableLiveData<T> {
    public oo000o_2() {
        super();
    }

    public void OooO0Oo(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
