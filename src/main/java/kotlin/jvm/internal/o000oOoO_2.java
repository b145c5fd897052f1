/*
 * Abstract property reference built with flags 0, whose computeReflected returns itself. getGetter
 * forwards to the getter of getReflected() cast to o0OO00o.OooOo00_2.
 */
package kotlin.jvm.internal;

public abstract class o000oOoO_2 extends o00O0O_2 implements o0OO00o.OooOo00_2 {
	public o000oOoO_2(Object receiver, Class owner, String name, String signature) {
		super(receiver, owner, name, signature, 0);
	}

	@Override
	public final o0OO00o.OooO0o_2 computeReflected() {
		o000000_2.OooO00o.getClass();
		return this;
	}

	@Override
	public final void getGetter() {
		((o0OO00o.OooOo00_2) getReflected()).getGetter();
	}

	@Override
	public final Object invoke(Object receiver) {
		((o0OoOo0_2) this).getGetter();
		throw null;
	}
}
