package kotlin.jvm.internal;

import java.io.Serializable;

public final class oo0o0Oo_2 implements Serializable {
	/**
	 * Mutable int box. toString gives the decimal value, so -7 prints as "-7".
	 */
	public int element;

	@Override
	public final String toString() {
		return String.valueOf(element);
	}
}
