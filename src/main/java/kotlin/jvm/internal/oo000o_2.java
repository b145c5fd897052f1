/*
 * Concrete o00Ooo_2 that passes its receiver up to the superclass.
 */
package kotlin.jvm.internal;

public class oo000o_2 extends o00Ooo_2 {
	public oo000o_2(Object receiver) {
		super(receiver);
	}

	@Override
	public Object get() {
		getGetter();
		throw null;
	}
}
