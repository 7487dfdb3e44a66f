/*
 * A map that holds its entries itself, as an IndexedHashMap, while it has at most MAX_OWN_ENTRIES
 * of them, and moves them all into a backing LinkedHashMap once past that count. Clearing it goes
 * back to its own entries.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HybridHashMap implements Serializable {
    public static final int MAX_OWN_ENTRIES = 8;
    public final IndexedHashMap entries = new IndexedHashMap();
    public LinkedHashMap<Object, Object> backing;

    public final Map backingMapOrNull() {
        return this.backing;
    }

    public final int size() {
        return this.backing != null ? this.backing.size() : this.entries.length;
    }

    public final void put(Object key, Object value) {
        if (this.backing != null) {
            this.backing.put(key, value);
            return;
        }
        this.entries.put(key, value);
        if (this.entries.length > MAX_OWN_ENTRIES) {
            this.backing = new LinkedHashMap<>();
            for (int index = 0; index < this.entries.length; index++) {
                this.backing.put(this.entries.keys.get(index), this.entries.values.get(index));
            }
            this.entries.clearEntries();
        }
    }

    public final void clear() {
        this.backing = null;
        this.entries.clearEntries();
    }
}
