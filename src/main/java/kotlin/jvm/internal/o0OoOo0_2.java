/*
 * Concrete o000oOoO_2 with no bound receiver, where the caller gives the owner, name and
 * signature.
 */
package kotlin.jvm.internal;

public final class o0OoOo0_2 extends o000oOoO_2 {
	public o0OoOo0_2(Class owner, String name, String signature) {
		super(OooO0OO_2.NO_RECEIVER, owner, name, signature);
	}
}
