/*
 * Mutable holder for one value of type T, where toString prints the value, or "null".
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class o000OOo_2<T> implements Serializable {
	public T element;

	@Override
	public final String toString() {
		return String.valueOf(element);
	}
}
