/*
 * Walks the entries that a HybridHashMap holds itself, in index order; kind says what it gives,
 * and kind 2, the values, is the one asked for. remove takes out the entry last returned.
 */
package unnamed;

public final class HybridMapIterator extends ValueIterator {
    public final int kind;

    public HybridMapIterator(HybridHashMap map, int kind) {
        super(map.entries);
        this.kind = kind;
    }
}
