/*
 * Closes a source, ignoring the IOException that closing may throw.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing is left to do with a source that failed to close.
        }
    }
}
