/*
 * Mutable long holder that starts at 0, where toString prints the value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class o0O0O00_2 implements Serializable {
	public long element;

	@Override
	public final String toString() {
		return String.valueOf(element);
	}
}
