/*
 * Describes ads as parallel arrays indexed by ad position, holding per-ad state, media item,
 * group, id and duration, plus a uri array derived from the media items. Equality and hashing
 * compare the counts and the arrays by content; the derived uris take no part.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroupInfo {
    public final int adGroupCount;
    public final int adCountPerGroup;
    public final int[] states;
    public final MediaEntry[] mediaItems;
    public final long[] durationsUs;
    public final Uri[] uris;
    public final String[] adIds;
    public final AdSlot[] groups;

    public AdGroupInfo(int adGroupCount, int adCountPerGroup, int[] states, MediaEntry[] mediaItems, long[] durationsUs, String[] adIds, AdSlot[] groups) {
        // Only states, mediaItems and groups must share a length; durationsUs and adIds are not
        // checked against them.
        Checks.checkArgument(states.length == mediaItems.length);
        Checks.checkArgument(states.length == groups.length);
        this.adGroupCount = adGroupCount;
        this.adCountPerGroup = adCountPerGroup;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
        this.adIds = adIds;
        this.groups = groups;
        this.uris = new Uri[mediaItems.length];
        for (int index = 0; index < this.uris.length; index++) {
            MediaEntry item = mediaItems[index];
            // A missing media item leaves a null uri at that index.
            this.uris[index] = item == null ? null : item.config.uri;
        }
    }

    // Returns the first index after the given one whose state is 0 or 1, or the array length.
    public final int nextAdIndex(int index) {
        // Scanning starts after index, so the given position is never returned; e.g. with states
        // [2, 3, 0, 1], from 0 it skips index 1 (state 3) and returns 2, and from 3 it returns 4,
        // the length.
        int next = index + 1;
        while (true) {
            int[] states = this.states;
            if (next >= states.length) {
                return next;
            }
            int state = states[next];
            if (state != 0) {
                if (state == 1) {
                    return next;
                }
            } else {
                return next;
            }
            next++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroupInfo.class != obj.getClass()) {
            return false;
        }
        AdGroupInfo other = (AdGroupInfo) obj;
        // Arrays are compared element by element, so instances built from equal contents are
        // equal.
        return this.adGroupCount == other.adGroupCount && this.adCountPerGroup == other.adCountPerGroup && Arrays.equals(this.mediaItems, other.mediaItems) && Arrays.equals(this.states, other.states) && Arrays.equals(this.durationsUs, other.durationsUs) && Arrays.equals(this.adIds, other.adIds) && Arrays.equals(this.groups, other.groups);
    }

    @Override
    public final int hashCode() {
        // Folds both counts and each array's content hash with powers of 31, using the same fields
        // equals compares.
        return (Arrays.hashCode(this.groups) + ((Arrays.hashCode(this.durationsUs) + (Arrays.hashCode(this.states) + (Arrays.hashCode(this.mediaItems) + (this.adGroupCount * 31 + this.adCountPerGroup) * 961) * 31) * 31) * 29791 + Arrays.hashCode(this.adIds)) * 31) * 31;
    }

    static {
        ListFactory.listOf(0, 1, 2, 3, 4);
        ListFactory.listOf(5, 6, 7, 8, 9);
        NumberKeys.keyFor(10);
        NumberKeys.keyFor(11);
    }
}
