package enums;

/**
 * Values of a small int-backed enumeration: values(n) gives 1..n in order (XProgressBar maps its
 * pb_mode attribute, 0-based, to mode 1..5 this way).
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
