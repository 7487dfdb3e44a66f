/*
 * A map whose entries sit at indexes 0 to length - 1, in the order they were first put; keys and
 * values are kept in two lists side by side. Removing an entry moves the later ones down by one.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class IndexedHashMap implements Serializable {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public int length;

    // A key already held keeps its index and takes the new value.
    public final void put(Object key, Object value) {
        int index = this.keys.indexOf(key);
        if (index < 0) {
            this.keys.add(key);
            this.values.add(value);
            this.length++;
        } else {
            this.values.set(index, value);
        }
    }

    public final boolean hasValue(Object value) {
        return this.values.contains(value);
    }

    public final void removeAt(int index) {
        this.keys.remove(index);
        this.values.remove(index);
        this.length--;
    }

    public final void clearEntries() {
        this.keys.clear();
        this.values.clear();
        this.length = 0;
    }
}
