/*
 * Builds AdGroupInfo values from lists of per-ad states, then checks the uris they derive, how
 * nextAdIndex skips ads, the check on array lengths, and equality by content.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdGroupInfoTest {
    /**
     * Gives a group with one ad per state, items whose uris carry their index, and zero-filled
     * arrays of the same length.
     */
    private static AdGroupInfo info(int... states) {
        MediaEntry[] items = new MediaEntry[states.length];
        for (int index = 0; index < items.length; index++) {
            // The item at index 1 is missing.
            items[index] = index == 1 ? null : new MediaEntry(new MediaEntry.Config(Uri.parse("ad://" + index)));
        }
        return new AdGroupInfo(1, states.length, states, items, new long[states.length], new String[states.length], new AdSlot[states.length]);
    }

    @Test
    public void derivesUrisAndFindsTheNextPlayableAd() {
        AdGroupInfo info = info(2, 3, 0, 1);
        // The null item at index 1 gives a null uri.
        assertArrayEquals(new Uri[] {Uri.parse("ad://0"), null, Uri.parse("ad://2"), Uri.parse("ad://3")}, info.uris);
        // nextAdIndex looks past the index it is given. From 0, index 1 (state 3) is skipped and
        // index 2 (state 0) is returned. From 3 nothing is left, so it answers the count, 4.
        assertEquals(2, info.nextAdIndex(0));
        assertEquals(3, info.nextAdIndex(2));
        assertEquals(4, info.nextAdIndex(3));
    }

    @Test
    public void refusesArraysOfOtherLengths() {
        // Both cases give a count of 2, with one array that has 1 or 3 items instead.
        assertThrows(IllegalArgumentException.class, () -> new AdGroupInfo(1, 2, new int[2], new MediaEntry[1], new long[2], new String[2], new AdSlot[2]));
        assertThrows(IllegalArgumentException.class, () -> new AdGroupInfo(1, 2, new int[2], new MediaEntry[2], new long[2], new String[2], new AdSlot[3]));
    }

    @Test
    public void comparesByContent() {
        // Each call makes new items and arrays, so equality must come from their contents.
        assertEquals(info(2, 3, 0), info(2, 3, 0));
        assertEquals(info(2, 3, 0).hashCode(), info(2, 3, 0).hashCode());
        assertNotEquals(info(2, 3, 0), info(2, 3, 1));
    }
}
