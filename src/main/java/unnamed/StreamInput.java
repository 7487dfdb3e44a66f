/*
 * What an extractor reads from: a source opened at position, with length bytes available (-1 when
 * unknown). position moves on by every byte read.
 */
package unnamed;

import java.io.IOException;

public final class StreamInput {
    public final StreamSource source;
    public long position;
    public final long length;

    public StreamInput(StreamSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    // Returns how many bytes were read, or -1 at the end of the source.
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.source.read(buffer, offset, length);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
