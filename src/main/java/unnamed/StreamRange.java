/*
 * A range of a source: the position it starts at and its length, -1 when unknown.
 */
package unnamed;

public final class StreamRange {
    public final long position;
    public final long length;

    public StreamRange(long position, long length) {
        this.position = position;
        this.length = length;
    }

    // The rest of this range from offset bytes in; an unknown length stays unknown.
    public final StreamRange withOffset(long offset) {
        return new StreamRange(this.position + offset, this.length == -1 ? -1 : this.length - offset);
    }
}
