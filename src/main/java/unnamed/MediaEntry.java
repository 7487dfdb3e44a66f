/*
 * A media item, holding the config that gives its uri. Two items are equal when their uris are,
 * so ad descriptions built from the same uris compare equal.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class MediaEntry {
    public final Config config;

    public MediaEntry(Config config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaEntry && Objects.equals(this.config.uri, ((MediaEntry) obj).config.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.config.uri);
    }

    // What a media item is played from.
    public static final class Config {
        public final Uri uri;

        public Config(Uri uri) {
            this.uri = uri;
        }
    }
}
