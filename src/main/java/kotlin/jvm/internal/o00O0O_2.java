/*
 * Thin PropertyReference subclass whose constructors pass the receiver, owner, name, signature and
 * flags straight up.
 */
package kotlin.jvm.internal;

public abstract class o00O0O_2 extends PropertyReference {
	public o00O0O_2() {
	}

	public o00O0O_2(Object receiver) {
		super(receiver);
	}

	public o00O0O_2(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}
}
