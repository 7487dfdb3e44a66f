/*
 * Walks an IndexedHashMap's values in index order; remove takes out the entry last returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ValueIterator implements Iterator {
    public final IndexedHashMap map;
    public int index;
    public int last = -1;

    public ValueIterator(IndexedHashMap map) {
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.length;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.last = this.index++;
        return this.map.values.get(this.last);
    }

    @Override
    public final void remove() {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.last);
        // The entries after it moved down, so the walk goes on from the removed index.
        this.index = this.last;
        this.last = -1;
    }
}
