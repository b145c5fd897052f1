/*
 * Grid of bytes addressed as (x, y) but stored row by row as bits[y][x]; cells are written as
 * booleans or ints and read back as bytes, and toString draws the grid as text.
 */
package codec.matrix;

import java.lang.reflect.Array;

public final class ByteMatrix {
    public final byte[][] bits;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this.bits = (byte[][]) Array.newInstance(Byte.TYPE, height, width);
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.bits[y][x];
    }

    public final void setBoolean(int x, int y, boolean value) {
        this.bits[y][x] = (byte) (value ? 1 : 0);
    }

    /**
     * The int is narrowed to a byte, so only its low eight bits are kept; 257 is stored as 1.
     */
    public final void setBit(int x, int y, int value) {
        this.bits[y][x] = (byte) value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] row = this.bits[y];
            for (int x = 0; x < this.width; x++) {
                byte b = row[x];
                if (b == 0) {
                    sb.append(" 0");
                } else if (b != 1) {
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
