/*
 * Mutable boolean holder that starts false, where toString prints the value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class o0Oo0oo_2 implements Serializable {
	public boolean element;

	@Override
	public final String toString() {
		return String.valueOf(element);
	}
}
