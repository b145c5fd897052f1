/*
 * Mutable double holder that starts at 0.0, where toString prints the value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class o0OO00O_2 implements Serializable {
	public double element;

	@Override
	public final String toString() {
		return String.valueOf(element);
	}
}
