/*
 * Runs MapValuesView over an IndexedHashMap, a HybridHashMap and a plain HashMap. Each map is
 * filled through its own put, the view's size, contains, iteration, remove and clear are checked,
 * and then the map itself must be empty. A last case uses a map whose entries refuse removal, and
 * the removals made through the view must still reach it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import org.junit.Test;

public class MapValuesViewTest {
    // An AbstractMap whose entry iterator refuses removal, while its keys can still be removed.
    private static final class FixedEntriesMap extends AbstractMap<Object, Object> {
        final Map<Object, Object> inner = new LinkedHashMap<>();

        @Override
        public Set<Entry<Object, Object>> entrySet() {
            // The unmodifiable wrapper throws UnsupportedOperationException on removal through
            // this set or its iterator, so changes can reach inner only by keySet or remove(key).
            return Collections.unmodifiableMap(this.inner).entrySet();
        }

        @Override
        public Set<Object> keySet() {
            return this.inner.keySet();
        }

        @Override
        public Object remove(Object key) {
            return this.inner.remove(key);
        }
    }

    // Fills the map with a=1, b=2, c=1, then uses every method of its view.
    private static void checkView(BiConsumer<Object, Object> put, MapValuesView view, List<Object> values) {
        put.accept("a", 1);
        put.accept("b", 2);
        put.accept("c", 1);
        assertEquals(3, view.size());
        assertTrue(view.contains(2));
        assertFalse(view.contains(5));
        // Iteration follows insertion order a, b, c, giving [1, 2, 1], with the repeated value
        // kept twice.
        assertEquals(values, new ArrayList<Object>(view));
        // Only one of the two entries holding 1 goes, so the size drops from 3 to 2.
        assertTrue(view.remove(1));
        assertEquals(2, view.size());
        assertFalse(view.isEmpty());
        view.clear();
        assertTrue(view.isEmpty());
    }

    @Test
    public void indexedMapValues() {
        IndexedHashMap map = new IndexedHashMap();
        checkView(map::put, new MapValuesView(0, map), Arrays.asList(1, 2, 1));
        // Clearing the view must have emptied the map's own storage.
        assertEquals(0, map.length);
    }

    @Test
    public void hybridMapValues() {
        HybridHashMap map = new HybridHashMap();
        checkView(map::put, new MapValuesView(1, map), Arrays.asList(1, 2, 1));
        assertEquals(0, map.size());

        // Past its own count the map answers through its backing map.
        for (int index = 0; index <= HybridHashMap.MAX_OWN_ENTRIES; index++) {
            map.put(index, index);
        }
        assertNotNull(map.backingMapOrNull());
        MapValuesView view = new MapValuesView(1, map);
        assertEquals(HybridHashMap.MAX_OWN_ENTRIES + 1, view.size());
        // Value 3 is held only by key 3, so that key must leave the backing map.
        assertTrue(view.remove(3));
        assertFalse(map.backingMapOrNull().containsKey(3));
    }

    @Test
    public void abstractMapValues() {
        HashMap<Object, Object> map = new HashMap<>();
        checkView(map::put, new MapValuesView(map), Arrays.asList(1, 2, 1));
        assertTrue(map.isEmpty());
    }

    @Test
    public void removalsFallBackToKeysWhenEntriesRefuse() {
        FixedEntriesMap map = new FixedEntriesMap();
        map.inner.put("a", 1);
        map.inner.put("b", 1);
        // Both entries hold 1, and only the first in order, a, is removed.
        assertTrue(new MapValuesView(map).remove(1));
        assertEquals(Collections.singletonMap("b", 1), map.inner);

        map.inner.put("a", 1);
        map.inner.put("b", 2);
        map.inner.put("c", 3);
        // Every entry whose value is 1 or 3 goes, leaving b=2.
        assertTrue(new MapValuesView(map).removeAll(Arrays.asList(1, 3)));
        assertEquals(Collections.singletonMap("b", 2), map.inner);

        map.inner.put("a", 1);
        // Returns true because a=1 is dropped.
        assertTrue(new MapValuesView(map).retainAll(Collections.singletonList(2)));
        assertEquals(Collections.singletonMap("b", 2), map.inner);
    }
}
