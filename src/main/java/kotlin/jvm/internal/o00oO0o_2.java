/*
 * Abstract property reference named instance with a fixed getter signature, where the caller
 * supplies the receiver, owner and flags. computeReflected returns itself, and getGetter forwards
 * to the getter of getReflected() cast to o0OO00o.Oooo0_2.
 */
package kotlin.jvm.internal;

public abstract class o00oO0o_2 extends o0OOO0o_2 implements o0OO00o.Oooo0_2 {
	public o00oO0o_2(Object receiver, Class owner, int flags) {
		super(receiver, owner, "instance", "getInstance()Lcom/facebook/login/DeviceLoginManager;", flags);
	}

	@Override
	public final o0OO00o.OooO0o_2 computeReflected() {
		o000000_2.OooO00o.getClass();
		return this;
	}

	@Override
	public final void getGetter() {
		((o0OO00o.Oooo0_2) getReflected()).getGetter();
	}

	@Override
	public final Object invoke(Object receiver) {
		((o0ooOOo_2) this).getGetter();
		throw null;
	}
}
