/*
 * Abstract property reference that takes only a receiver and fixes the owner to o00000OO_2, the
 * name to classSimpleName, its getter signature and flags 1. computeReflected returns itself, and
 * invoke() delegates to get().
 */
package kotlin.jvm.internal;

import kotlinx.coroutines.o00000OO_2;

public abstract class o00Ooo_2 extends o0OOO0o_2 implements o0OO00o.Oooo000_2 {
	public o00Ooo_2(Object receiver) {
		super(receiver, o00000OO_2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
	}

	@Override
	public final o0OO00o.OooO0o_2 computeReflected() {
		o000000_2.OooO00o.getClass();
		return this;
	}

	@Override
	public final o0OO00o.Oooo000_2.OooO00o_2 getGetter() {
		((o0OO00o.Oooo000_2) getReflected()).getGetter();
		return null;
	}

	@Override
	public final Object invoke() {
		return get();
	}
}
