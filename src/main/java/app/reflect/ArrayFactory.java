/*
 * Allocates primitive arrays of a requested length, with the element type fixed by kind at
 * construction.
 */
package app.reflect;

import app.arrays.ArrayAllocator;

/**
 * {@link ArrayAllocator} implementations for various primitive arrays.
 */
public final class ArrayFactory extends ArrayAllocator {
    /**
     * Values 0 to 5 select boolean, byte, double, float, int and long. Value 6 and any other value
     * yield short.
     */
    public final int kind;

    public ArrayFactory(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object create(int length) {
        switch (kind) {
            case 0:
                return new boolean[length];
            case 1:
                return new byte[length];
            case 2:
                return new double[length];
            case 3:
                return new float[length];
            case 4:
                return new int[length];
            case 5:
                return new long[length];
            case 6:
            // Unknown kinds fall through to short rather than failing, so kind 9 also returns
            // short[].
            default:
                return new short[length];
        }
    }
}
