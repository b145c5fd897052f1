/*
 * Provides int helpers: checked and saturating narrowing from long, clamping to a fixed upper
 * bound, and copying a Number collection into an int array. The nested list type is a fixed-size,
 * writable Integer view over a slice of an int array. It reads and writes that array directly, and
 * its subList returns another view over the same array. ooOO recognises such a view and copies
 * just its slice with Arrays.copyOfRange instead of unboxing each element.
 */
package com.google.common.primitives;

import androidx.lifecycle.Oooo000_2;
import androidx.privacysandbox.ads.adservices.java.internal.OooO0OO_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import app.loadmore.codec.AbstractLoadMoreAdapter;

public final class OooO00o_2 extends AbstractLoadMoreAdapter {
    // Narrows a long to an int, failing if the value does not fit.
    public static int OoooooO(long value) {
        // The cast keeps only the low 32 bits, so the comparison detects loss: 2147483648L becomes
        // -2147483648, which differs from the input and throws.
        int result = (int) value;
        if (!(result == value)) {
            throw new IllegalArgumentException(Oooo000_2.OooO0oo("Out of range: %s", Long.valueOf(value)));
        }
        return result;
    }

    // Clamps value into [min, 1073741823]; min must not exceed that upper bound.
    public static int Ooooooo(int value, int min) {
        boolean valid = true;
        int max = 1073741823;
        // The upper bound is fixed at 1073741823 (2^30 - 1), so only min is checked. For example,
        // value 2000000000 with min 5 gives 1073741823, and value -4 with min 0 gives 0.
        if (min > 1073741823) {
            valid = false;
        }
        if (valid) {
            return Math.min(Math.max(value, min), 1073741823);
        }
        throw new IllegalArgumentException(Oooo000_2.OooO0oo("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), Integer.valueOf(max)));
    }

    // Narrows a long to an int, saturating at the int bounds.
    public static int o0OoOo0(long value) {
        // Values outside the int range are pinned, so 3000000000L returns Integer.MAX_VALUE;
        // anything in range is cast unchanged.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    // Copies a collection of numbers into a new int array.
    public static int[] ooOO(Collection<? extends Number> collection) {
        // A slice view is copied straight from its backing array, e.g. a view with start 1 and end
        // 3 over {1, 2, 3, 4} yields {2, 3}.
        if (collection instanceof OooO00o_3) {
            OooO00o_3 view = (OooO00o_3) collection;
            return Arrays.copyOfRange(view.array, view.start, view.end);
        }
        // Other collections are snapshotted through toArray and unboxed one by one; intValue
        // truncates fractional or wider values as Number defines.
        Object[] elements = collection.toArray();
        int length = elements.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object element = elements[i];
            // Calling getClass on a null element throws NullPointerException before any unboxing.
            element.getClass();
            result[i] = ((Number) element).intValue();
        }
        return result;
    }

    // Fixed-size list view over the slice [start, end) of an int array.
    public static final class OooO00o_3 extends AbstractList implements RandomAccess, Serializable {
        private static final long serialVersionUID = 0;
        /**
         * The array is stored by reference, not copied, so writes through set and changes made by
         * the array's owner are seen by every view sharing it; start is inclusive and end
         * exclusive.
         */
        final int[] array;
        final int end;
        final int start;

        public OooO00o_3(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        public final boolean contains(Object obj) {
            int index;
            // Only Integer arguments can match, so a Long 1L returns false even if 1 is present;
            // the scan covers array positions start to end - 1.
            if (!(obj instanceof Integer)) {
                return false;
            }
            int[] values = this.array;
            int target = ((Integer) obj).intValue();
            int i = this.start;
            int limit = this.end;
            while (true) {
                if (i >= limit) {
                    index = -1;
                    break;
                } else if (values[i] == target) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            if (index != -1) {
                return true;
            }
            return false;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Another view of this type is compared position by position on raw ints without
            // boxing; any other object falls back to AbstractList's element-wise comparison.
            if (!(obj instanceof OooO00o_3)) {
                return super.equals(obj);
            }
            OooO00o_3 other = (OooO00o_3) obj;
            int size = this.end - this.start;
            if (other.end - other.start != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != other.array[other.start + i]) {
                    return false;
                }
            }
            return true;
        }

        public final Object get(int index) {
            // The index is relative to the slice, so with start 2 index 0 reads array[2]; the
            // index and slice size are first passed to OooO0OO_2.OooO.
            OooO0OO_2.OooO(index, this.end - this.start);
            return Integer.valueOf(this.array[this.start + index]);
        }

        public final int hashCode() {
            int i = this.start;
            // Uses the List hash formula, and Integer.hashCode equals the int itself, so the
            // result matches any List holding the same Integers: for [1, 2], (31 * 1 + 1) * 31 + 2
            // = 994.
            int hash = 1;
            while (i < this.end) {
                hash = (hash * 31) + this.array[i];
                i++;
            }
            return hash;
        }

        public final int indexOf(Object obj) {
            int index;
            if (!(obj instanceof Integer)) {
                return -1;
            }
            int[] values = this.array;
            int target = ((Integer) obj).intValue();
            int i = this.start;
            int limit = this.end;
            while (true) {
                if (i >= limit) {
                    index = -1;
                    break;
                } else if (values[i] == target) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            // The match is an absolute array index converted back to a slice index: with start 2
            // and a match at array index 5, the result is 3.
            if (index >= 0) {
                return index - this.start;
            }
            return -1;
        }

        public final boolean isEmpty() {
            return false;
        }

        public final int lastIndexOf(Object obj) {
            int index;
            if (!(obj instanceof Integer)) {
                return -1;
            }
            int[] values = this.array;
            int target = ((Integer) obj).intValue();
            int first = this.start;
            // Scanning down from end - 1 makes the first hit the last occurrence in the slice.
            int i = this.end - 1;
            while (true) {
                if (i < first) {
                    index = -1;
                    break;
                } else if (values[i] == target) {
                    index = i;
                    break;
                } else {
                    i--;
                }
            }
            if (index >= 0) {
                return index - this.start;
            }
            return -1;
        }

        public final Object set(int index, Object obj) {
            // The cast throws ClassCastException for a non-Integer argument, and getClass throws
            // NullPointerException for null before the array is written; the old value is read
            // first so it can be returned.
            Integer value = (Integer) obj;
            OooO0OO_2.OooO(index, this.end - this.start);
            int[] values = this.array;
            int position = this.start + index;
            int old = values[position];
            value.getClass();
            values[position] = value.intValue();
            return Integer.valueOf(old);
        }

        public final int size() {
            return this.end - this.start;
        }

        public final List<Integer> subList(int fromIndex, int toIndex) {
            OooO0OO_2.OooOOO0(fromIndex, toIndex, this.end - this.start);
            // Equal indices return Collections.emptyList(), which is immutable and not tied to the
            // array.
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            int[] values = this.array;
            int offset = this.start;
            // The new view shares the same array, shifted by start: on a view with start 2,
            // subList(1, 3) covers array positions 3 to 4.
            return new OooO00o_3(values, fromIndex + offset, offset + toIndex);
        }

        public final String toString() {
            // Five characters per element is only the initial capacity. The first element is
            // appended before the loop so separators go only between elements.
            StringBuilder builder = new StringBuilder((this.end - this.start) * 5);
            builder.append('[');
            builder.append(this.array[this.start]);
            int i = this.start;
            while (true) {
                i++;
                if (i < this.end) {
                    builder.append(", ");
                    builder.append(this.array[i]);
                } else {
                    builder.append(']');
                    return builder.toString();
                }
            }
        }
    }
}
