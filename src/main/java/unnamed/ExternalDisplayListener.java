/*
 * Told by MainActivity each time it recomputes whether a display other than the default one is
 * attached.
 */
package unnamed;

public interface ExternalDisplayListener {
    void onExternalDisplayChanged(boolean hasExternalDisplay);
}
