/*
 * A collection of a map's values whose behaviour is picked by kind: 0 wraps an IndexedHashMap, 1 a
 * HybridHashMap, and any other value an AbstractMap. Each method switches on kind and forwards to
 * the map when it offers a direct call, otherwise it leans on AbstractCollection, which works
 * through iterator() and size(). Removals on the AbstractMap kind first try the iterator and, if
 * that is refused, redo the operation in terms of keys. Clearing the view clears the map itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesView extends AbstractCollection {
    public final int kind;
    public final Object source;

    /**
     * This constructor always selects kind 2.
     */
    public MapValuesView(AbstractMap abstractMap) {
        this.kind = 2;
        this.source = abstractMap;
    }

    @Override
    public final void clear() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                ((IndexedHashMap) obj).clearEntries();
                return;
            case 1:
                ((HybridHashMap) obj).clear();
                return;
            default:
                ((AbstractMap) obj).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object obj) {
        int i = this.kind;
        Object backing = this.source;
        switch (i) {
            case 0:
                return ((IndexedHashMap) backing).hasValue(obj);
            case 2:
                return ((AbstractMap) backing).containsValue(obj);
            default:
                // Kind 1 has no direct value lookup here, so it scans the values through
                // iterator().
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 2:
                return ((AbstractMap) obj).isEmpty();
            default:
                // Kinds 0 and 1 answer through size(), which reads the map's own count.
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new ValueIterator((IndexedHashMap) obj);
            case 1:
                HybridHashMap hybridMap = (HybridHashMap) obj;
                // When the hybrid map has a backing Map its values iterator is used directly;
                // otherwise a HybridMapIterator walks the map itself.
                Map backing = hybridMap.backingMapOrNull();
                if (backing != null) {
                    return backing.values().iterator();
                }
                return new HybridMapIterator(hybridMap, 2);
            default:
                return new MapValueIterator(((AbstractMap) obj).entrySet().iterator());
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 2:
                Map map = (AbstractMap) this.source;
                try {
                    // AbstractCollection.remove fails at its first iterator removal, so if that
                    // removal is refused the map is still untouched when the fallback starts.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (ObjectHelpers.areEqual(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            // Returning right after the single removal avoids continuing an entry
                            // walk over a map just changed; with {a=1, b=1}, remove(1) deletes
                            // only the first match met.
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                Map map = (AbstractMap) this.source;
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keys are gathered first and removed afterwards through keySet(), so the map
                    // is not changed while its entries are walked.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    // For {a=1, b=2, c=3} and collection [1, 3], keys a and c are removed and the
                    // result is true.
                    return map.keySet().removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                Map map = (AbstractMap) this.source;
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    // Retaining the keys whose values are in the collection keeps exactly those
                    // entries: {a=1, b=2} with [2] leaves {b=2}.
                    return map.keySet().retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Kind 0 reads the IndexedHashMap's length field instead of calling a method.
                return ((IndexedHashMap) obj).length;
            case 1:
                return ((HybridHashMap) obj).size();
            default:
                return ((AbstractMap) obj).size();
        }
    }

    /**
     * The caller picks kind and must pass a source of the matching map type, or later casts fail.
     */
    public MapValuesView(int kind, Serializable source) {
        this.kind = kind;
        this.source = source;
    }
}
