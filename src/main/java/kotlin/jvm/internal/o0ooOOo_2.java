/*
 * Unbound o00oO0o_2 that takes its owner from property.OooO0OO() and uses flags 0.
 */
package kotlin.jvm.internal;

public final class o0ooOOo_2 extends o00oO0o_2 {
	public o0ooOOo_2(OooO_2 property) {
		super(OooO0OO_2.NO_RECEIVER, property.OooO0OO(), 0);
	}
}
