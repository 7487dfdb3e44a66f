/*
 * Holds a position that an extractor asks to seek to.
 */
package unnamed;

public final class PositionHolder {
    public long position;
}
