/*
 * Walks an object array once, front to back, acting as both the Iterable and its own Iterator.
 */
package app.reflect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterable, Iterator {
    public final Object[] array;
    /**
     * Shared cursor for every loop over this object; it only ever advances.
     */
    public int index;

    /**
     * Constructs an instance of this class introducing to it the {@linkplain #array}.
     */
    public ArrayIterator(Object[] array) {
        this.array = array;
        index = 0;
    }

    @Override
    public Iterator iterator() {
        // Returns itself rather than a new iterator, so a second for-each after exhaustion sees no
        // elements.
        return (this);
    }

    @Override
    public Object next() {
        // Past the end it throws instead of returning null, following the Iterator contract.
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        // Returns the element, then advances; with length 2, calls return elements 0 and 1, and
        // the third call throws.
        return array[index++];
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public void remove() {
        // The backing array cannot shrink, so removal is refused.
        throw new UnsupportedOperationException();
    }
}
